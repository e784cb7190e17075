/** Stand-in for the ads SDK's media format: MIME type m, channel count B, sample rate C. */
package com.google.android.gms.internal.ads;

public class q_2 {
    public String m;
    public int B;
    public int C;
}
