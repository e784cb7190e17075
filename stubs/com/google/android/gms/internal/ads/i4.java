/** Stand-in for the ads SDK's default-state factory: there is no state. */
package com.google.android.gms.internal.ads;

public class i4 {
    public static Object z() {
        return null;
    }
}
