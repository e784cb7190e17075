/*
 * Robolectric tests of the app's ad and consent flow, each starting from the state setUp builds. A
 * test drives an activity, a button or an ad callback directly, then runs the main looper with
 * main.idle() so queued load answers are delivered. It then checks the static AdManager flags, the
 * app-open manager's ad and load callback, container visibility and MobileAds.config. The static
 * and singleton state these tests read is reset in setUp, so no test depends on another's
 * leftovers.
 */
package quavoza.livewall.galaxycubelivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.h6;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicBoolean;

import adclient.MobileAdsSettingManager;
import ads.BannerView;
import ads.LoadError;
import ads.ShowError;
import ads.adapter.AdEventForwarder;
import ads.adapter.AdManager;
import ads.adapter.AdStateCallback;
import ads.adapter.AppOpenManager;
import ads.adapter.AppOpenShowCallback;
import container.AppContainer;
import fetch.ConsentSuccessListener;
import storage.StoragePaths;

/** Ads and consent through their stand-ins, every load answered "no ad". */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Shadow of the main looper; main.idle() runs the work the ad code queued, including its load
     * answers, so state can be checked both before and after.
     */
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());
    private final Application app = RuntimeEnvironment.getApplication();

    /** The state the splash leaves: ad settings that ask for every ad, the first interstitial load failed. */
    @Before
    public void setUp() {
        // Constructed for its side effects before any activity starts.
        new StoragePaths(app);
        // commit() writes at once, so activities created in a test already see every ad switch
        // turned on.
        MyApplication.preferences.edit().putBoolean("isShowAOpen", true).putBoolean("isShowABanner", true)
                .putBoolean("isShowAFull", true).putBoolean("isShowANative", true)
                .putBoolean("showOnBackPress", true).commit();
        // Pending and not loading is what a failed interstitial load leaves; the tests check that
        // a trigger moves the flags to loading and that the answer brings them back here.
        AdManager.fullAdPending = true;
        AdManager.fullAdLoading = false;
        // Consent not yet given, so ads wait for it; consentStartsAdsOnce turns this on.
        AppContainer.getInstance(app).canRequestAds = false;
        // Cleared so that a set value seen during a test comes from that test's own start of ads.
        MobileAdsSettingManager.getInstance().initialized = false;
        MobileAds.config = null;
    }

    /**
     * Hidden means both GONE and emptied of views, so a failed ad leaves nothing behind in its
     * container.
     */
    private static void assertHidden(RelativeLayout container) {
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
    }

    /** App-open load on the first start, consent then ads, native ad hidden, interstitial on a button. */
    @Test
    public void mainMenuAdsAnswerNoAdAndFlowsGoOn() {
        // setup() runs create, start, resume and visible; this first start requests the app-open
        // ad.
        GalaxyMainMenuActivity menu = Robolectric.buildActivity(GalaxyMainMenuActivity.class).setup().get();
        main.idle();
        AppOpenManager open = MyApplication.instance.appOpenManager;
        // A load callback but no ad means the load was requested and answered with no ad.
        assertNotNull(open.loadCallback);
        assertNull(open.appOpenAd);
        assertTrue(menu.adsInitialized.get());
        assertTrue(MobileAdsSettingManager.getInstance().initialized);
        // The native ad container inside the dialog's anchor view ends hidden and empty.
        assertHidden((RelativeLayout) menu.dialog.params.anchorView.findViewById(R.id.dialog_native_ad_layout));
        assertFalse(menu.adHelper.connected);

        // The button opens the settings screen at once and starts a fresh interstitial load,
        // moving the flags from pending to loading.
        menu.settingsBtn.performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(GalaxySettingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AdManager.fullAdLoading);
        assertFalse(AdManager.fullAdPending);
        // Once the no-ad answer runs, the flags return to the setUp state, so the next trigger can
        // retry.
        main.idle();
        assertFalse(AdManager.fullAdLoading);
        assertTrue(AdManager.fullAdPending);
    }

    /** A banner answered "no ad" ends hidden and emptied; back asks for the interstitial again. */
    @Test
    public void bannerHiddenOnNoAdAndBackReloadsInterstitial() {
        // Only created, so the banner container can be checked before any load has run.
        ActivityController<GalaxySettingActivity> controller = Robolectric.buildActivity(GalaxySettingActivity.class).create();
        RelativeLayout banner = controller.get().findViewById(R.id.bannerContainer);
        assertEquals(View.VISIBLE, banner.getVisibility());
        controller.start().resume().visible();
        main.idle();
        assertHidden(banner);

        // Back finishes the screen without waiting for the interstitial and starts its load again.
        controller.get().onBackPressed();
        assertTrue(AdManager.fullAdLoading);
        main.idle();
        assertTrue(AdManager.fullAdPending);
        assertTrue(controller.get().isFinishing());
    }

    /** A banner that loads after an earlier "no ad" in the same holder is shown. */
    @Test
    public void bannerLoadedAfterNoAdIsShown() {
        RelativeLayout holder = new RelativeLayout(app);
        // A fresh holder with forwarder index 0; the failure hides it, so the later load must show
        // it again with the banner as its only child.
        AdEventForwarder forwarder = new AdEventForwarder(holder, 0, new BannerView(app));
        forwarder.onAdLoadFailed(new LoadError());
        forwarder.onAdLoaded();
        assertEquals(View.VISIBLE, holder.getVisibility());
        assertEquals(1, holder.getChildCount());
    }

    /** An app-open ad that fails to show, on start or right after its load, is dropped and a new one asked for. */
    @Test
    public void appOpenAdFailingToShowIsReplaced() {
        AppOpenManager open = MyApplication.instance.appOpenManager;
        open.appOpenAd = new h6();
        // loadCallback is cleared first, so a non-null value afterwards shows a new load was
        // requested.
        open.loadCallback = null;
        // Mode 2 with the manager itself: a show failure drops the ad and asks for another.
        new AdStateCallback(open, 2).onAdShowFailed(new ShowError());
        assertNull(open.appOpenAd);
        assertNotNull(open.loadCallback);

        AtomicBoolean finished = new AtomicBoolean();
        open.appOpenAd = new h6();
        open.loadCallback = null;
        // Mode 1 wraps an AppOpenShowCallback; besides dropping the ad and reloading, the failure
        // must run its finish action so the flow waiting on the ad goes on.
        new AdStateCallback(new AppOpenShowCallback(open, () -> finished.set(true)), 1).onAdShowFailed(new ShowError());
        assertNull(open.appOpenAd);
        assertNotNull(open.loadCallback);
        assertTrue(finished.get());
    }

    /** Ads start once, though the session allows ads at start and consent answers later and again. */
    @Test
    public void consentStartsAdsOnce() {
        // Ads are allowed from the start of the session, so create() alone already starts them.
        AppContainer.getInstance(app).canRequestAds = true;
        ActivityController<GalaxyMainMenuActivity> controller = Robolectric.buildActivity(GalaxyMainMenuActivity.class).create();
        // The config made at create is kept so later checks can compare by identity.
        Object config = MobileAds.config;
        assertNotNull(config);
        controller.start().resume().visible();
        main.idle();
        // An extra consent success after the screen has run; if it started ads again,
        // MobileAds.config would be a different object.
        new ConsentSuccessListener(controller.get()).onConsentInfoUpdateSuccess();
        main.idle();
        assertSame(config, MobileAds.config);
    }
}
