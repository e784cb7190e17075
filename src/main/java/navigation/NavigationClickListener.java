package navigation;

import android.app.Activity;
import android.view.View;

/** A toolbar or back view's click: goes back as the system back key does. */
public class NavigationClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int mode;

    public NavigationClickListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
