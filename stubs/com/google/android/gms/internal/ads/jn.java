/** Stand-in for the ads SDK's event-log setup task: does nothing (nothing is logged). */
package com.google.android.gms.internal.ads;

import android.content.Context;

public class jn implements Runnable {
    public jn(Context context, int kind, w2.e source) {
    }

    @Override
    public void run() {
    }
}
