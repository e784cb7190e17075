/** Stand-in for the ads SDK's background init task: does nothing. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Qw implements Runnable {
    public Qw(app.ads.AdHolder holder, int kind, Context context) {
    }

    @Override
    public void run() {
    }
}
