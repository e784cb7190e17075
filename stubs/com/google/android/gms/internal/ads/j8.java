/** Stand-in for the ads SDK's boolean flags a, b, c: each reads false. */
package com.google.android.gms.internal.ads;

public class j8 {
    public static final j8 a = new j8();
    public static final j8 b = a;
    public static final j8 c = a;

    public Object s() {
        return Boolean.FALSE;
    }
}
