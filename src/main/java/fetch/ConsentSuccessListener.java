package fetch;

import android.content.Context;

import app.splash.ConsentListener;
import container.AppContainer;
import quavoza.livewall.galaxycubelivewallpaper.GalaxyMainMenuActivity;

/** The main menu's consent success callback: shows the consent form if one is required. */
public class ConsentSuccessListener {
    public final GalaxyMainMenuActivity activity;

    public ConsentSuccessListener(Context context) {
        this.activity = (GalaxyMainMenuActivity) context;
    }

    public void onConsentInfoUpdateSuccess() {
        AppContainer.loadAndShowConsentFormIfRequired(activity, new ConsentListener(activity));
    }
}
