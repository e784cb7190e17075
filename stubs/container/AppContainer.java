/** Stand-in for the consent SDK's app-wide state: one instance; consent is never required, the form never shown. */
package container;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.splash.ConsentListener;

public class AppContainer {
    private static AppContainer instance;
    public final Object sessionProvider = new ContainerProvider(this);
    public final Object executor = new TaskExecutor();
    public volatile boolean canRequestAds;

    public static synchronized AppContainer getInstance(Context context) {
        if (instance == null) {
            instance = new AppContainer();
        }
        return instance;
    }

    /** No form is required: the listener hears "no error" (null) on the main thread. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentResult(null));
    }
}
