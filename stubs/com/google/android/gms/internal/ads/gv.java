/** Stand-in for the ads SDK's list-capacity helper: returns a capacity that fits the needed size. */
package com.google.android.gms.internal.ads;

public class gv {
    public static int d(int length, int needed) {
        return needed > length ? Math.max(needed, length * 2) : length;
    }
}
