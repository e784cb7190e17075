/** Stand-in for the ads SDK's app-open ad: every load reports "no ad" to its callback; nothing is shown. */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class h6 {
    public static class Callbacks {
        public ads.FullScreenCallback b;
    }

    public final Callbacks b = new Callbacks();

    public static void a(Context context, String adUnitId, B1.g_2 request, D1.a_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new B1.l_2()));
    }

    public void b(Activity activity) {
    }
}
