/** Stand-in for the ads SDK's no-op continuation chained when event logging is off. */
package com.google.android.gms.internal.ads;

public class Cq {
    public Cq(int kind, byte unused) {
    }
}
