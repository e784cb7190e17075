/** Stand-in for the ads SDK's settings source read by AdHolder(c4). */
package com.google.android.gms.internal.ads;

public interface c4 {
    void A();

    Object B();

    boolean E();

    Object z();
}
