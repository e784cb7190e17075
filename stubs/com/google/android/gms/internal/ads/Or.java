/** Stand-in for the ads SDK's request completion listener. */
package com.google.android.gms.internal.ads;

public interface Or {
    void a(Kr request);

    void h();
}
