/** Stand-in for the ads SDK's interstitial ad: every load reports "no ad" to its callback. */
package M1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a_2 {
    public static void a(Context context, String adUnitId, B1.g_2 request, loading.LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoadFailed(new ads.LoadError()));
    }
}
