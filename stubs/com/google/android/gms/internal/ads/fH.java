/** Stand-in for the ads SDK's track format filter. */
package com.google.android.gms.internal.ads;

public class fH {
    public fH(qH selector) {
    }
}
