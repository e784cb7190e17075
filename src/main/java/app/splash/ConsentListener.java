/*
 * Receives a consent outcome for the main menu, logs any error and then starts mobile ads whenever
 * the session allows ad requests.
 */
package app.splash;

import android.util.Log;

import quavoza.livewall.galaxycubelivewallpaper.GalaxyMainMenuActivity;

import consent.ConsentResult;

public final class ConsentListener {

    public final GalaxyMainMenuActivity activity;

    public ConsentListener(GalaxyMainMenuActivity activity) {
        this.activity = activity;
    }

    public final void onConsentResult(ConsentResult resultNullable) {
        GalaxyMainMenuActivity activity = this.activity;

        // A null result means no error. An error is only logged and does not block the ad check.
        if (resultNullable != null) {
            Log.w("Consent", resultNullable.errorCode + ": " + resultNullable.message);
        }

        if (activity.session.canRequestAds()) {
            activity.initMobileAds();
        }

    }
}
