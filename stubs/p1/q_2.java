/** Stand-in for the ads SDK's native ad loaded listener (never called: no ad loads). */
package p1;

import android.app.Activity;

public class q_2 {
    public q_2(ads.adapter.AdManager manager, Activity activity, boolean full) {
    }
}
