package p1;

import android.app.Activity;

/** Stand-in for the ads SDK's native ad loaded listener (never called: no ad loads). */
public class q_2 {
    public q_2(ads.adapter.AdManager manager, Activity activity, boolean full) {
    }
}
