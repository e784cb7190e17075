/** Stand-in for the consent SDK's info-update task: consent is not required, so it allows ads and calls the success callback. */
package startup;

import android.app.Activity;
import android.content.Context;

import cache.CacheConfig;
import caching.CacheFactory;
import consent.ConsentResult;
import container.AppContainer;
import fetch.FetcherFactory;

public class StartupTask implements Runnable {
    private final AppContainer container;
    private final Context context;
    private final FetcherFactory onSuccess;
    private final CacheFactory onFailure;

    public StartupTask(AppContainer container, Context context, CacheConfig params, FetcherFactory onSuccess,
            CacheFactory onFailure, int kind, boolean testing) {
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
