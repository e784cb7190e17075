/** Stand-in for the ads SDK's native ad listener wrapper (never called: native loads report "no ad" through the ad listener). */
package com.google.android.gms.internal.ads;

public class u9 {
    public u9(p1.q_2 listener, int kind) {
    }
}
