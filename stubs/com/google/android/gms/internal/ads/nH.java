/** Stand-in for the ads SDK's track-info factory interface. */
package com.google.android.gms.internal.ads;

public interface nH {
    Bv b(int renderer, sb group, int[] support);
}
