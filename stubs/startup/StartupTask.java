/** Stand-in for the consent SDK's info-update task: consent is not required, so it allows ads and calls the success callback. */
package startup;

import android.app.Activity;
import android.content.Context;

import cache.CacheConfig;
import caching.ConsentFailureListener;
import consent.ConsentResult;
import container.AppContainer;
import fetch.ConsentSuccessListener;

public class StartupTask implements Runnable {
    private final AppContainer container;
    private final Context context;
    private final ConsentSuccessListener onSuccess;
    private final ConsentFailureListener onFailure;

    public StartupTask(AppContainer container, Context context, CacheConfig params, ConsentSuccessListener onSuccess,
            ConsentFailureListener onFailure, int kind, boolean testing) {
        this.container = container;
        this.context = context;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    /** Runs on the main thread (TaskExecutor posts it there). A finishing activity gets the failure callback. */
    @Override
    public void run() {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            onFailure.onConsentInfoUpdateFailure(new ConsentResult(1, "Activity is finishing"));
            return;
        }
        container.canRequestAds = true;
        onSuccess.onConsentInfoUpdateSuccess();
    }
}
