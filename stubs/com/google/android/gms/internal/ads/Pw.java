/** Stand-in for the ads SDK's future callback: o on success, u on failure. */
package com.google.android.gms.internal.ads;

public interface Pw {
    void o(Object result);

    void u(Throwable error);
}
