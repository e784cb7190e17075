/** Stand-in for the ads SDK's background init task: starts the settings manager. */
package adclient;

import android.content.Context;

public class InitTask implements Runnable {
    private final MobileAdsSettingManager manager;
    private final Context context;

    public InitTask(MobileAdsSettingManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.start(context);
    }
}
