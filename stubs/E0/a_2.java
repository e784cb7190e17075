/** Stand-in for the ads SDK's delayed interstitial task: nothing is ever loaded, so it shows nothing. */
package E0;

import android.app.Activity;
import android.content.Context;

public class a_2 implements Runnable {
    public a_2(ads.adapter.AdManager manager, Activity activity, Context context, int mode) {
    }

    @Override
    public void run() {
    }
}
