/** Stand-in for the ads SDK's immutable-list factory. */
package com.google.android.gms.internal.ads;

public class mv {
    public static Bv k(int size, Object[] elements) {
        return new Bv();
    }
}
