/** Stand-in for the ads SDK's request with a success flag and a failure cause. */
package com.google.android.gms.internal.ads;

public interface Kr {
    void f(Throwable cause);

    void g(boolean success);

    boolean k();
}
