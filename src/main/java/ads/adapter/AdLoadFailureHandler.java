/*
 * On a failed load, marks the manager as not connected, then clears, empties and hides the primary
 * RelativeLayout so that no stale banner stays visible.
 */
package ads.adapter;

import ads.AdListener;
import ads.LoadError;

import android.view.View;
import android.widget.RelativeLayout;

public final class AdLoadFailureHandler extends AdListener {
    public final AdManager manager;

    public AdLoadFailureHandler(AdManager adManager) {
        this.manager = adManager;
    }

    @Override
    public final void onAdLoadFailed(LoadError error) {
        AdManager adManager = this.manager;
        adManager.connected = false;
        ((RelativeLayout) adManager.primary).setBackgroundColor(0);
        ((RelativeLayout) this.manager.primary).removeAllViews();
        ((RelativeLayout) this.manager.primary).setVisibility(View.GONE);
    }
}
