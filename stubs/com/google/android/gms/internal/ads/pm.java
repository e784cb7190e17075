/** Stand-in for the ads SDK's disabled event-log setup task: does nothing. */
package com.google.android.gms.internal.ads;

public class pm implements Runnable {
    public pm(w2.e source, int kind) {
    }

    @Override
    public void run() {
    }
}
