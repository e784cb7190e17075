/** Stand-in for the ads SDK's track info record. */
package com.google.android.gms.internal.ads;

public class gH {
    public gH(int renderer, sb group, int track, kH settings, int support, boolean flag, fH filter) {
    }
}
