/** Stand-in for the ads SDK's audio helper: channel count to output channel mask (0 = no layout). */
package com.google.android.gms.internal.ads;

public class no {
    public static int m(int channels) {
        return channels == 1 ? 4 : channels == 2 ? 12 : 0;
    }
}
