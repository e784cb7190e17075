/** Stand-in for the ads SDK's result holder that receives error reports. */
package com.google.android.gms.internal.ads;

public interface Qd {
    void b(Object value);

    void c(sn report);
}
