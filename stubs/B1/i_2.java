/** Stand-in for the ads SDK's banner view: stores its ad unit id; every load reports "no ad". */
package B1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class i_2 extends ads.BannerView {
    public String adUnitId;
    private ads.AdListener listener;

    public i_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setAdSize(h size) {
    }

    public void setAdListener(ads.AdListener l) {
        listener = l;
    }

    public void a(g_2 request) {
        ads.AdListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onAdLoadFailed(new ads.LoadError()));
        }
    }
}
