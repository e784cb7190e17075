package quavoza.livewall.galaxycubelivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import ads.adapter.AdManager;

/** The splash's permission answer, its ad-settings fetch and its progress dots. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * The main looper, advanced by hand to move the splash's timers.
     */
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());
    private final AtomicInteger hits = new AtomicInteger();
    /**
     * volatile because the server's handler thread reads it while the test thread may replace it,
     * as at the second half of badNumberStoresNothingAndBlanksFallBack.
     */
    private volatile String answer;
    private HttpServer server;

    /** Serves the ad settings on R.string.ads_settings_url's port; a null answer is a 404 (no settings). */
    private void serve(String body) throws Exception {
        answer = body;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8089), 0);
        server.createContext("/adsettings", exchange -> {
            hits.incrementAndGet();
            byte[] bytes = answer == null ? new byte[0] : answer.getBytes(StandardCharsets.UTF_8);
            // A length of -1 sends a 404 with no body; a 200 declares the exact byte count.
            exchange.sendResponseHeaders(answer == null ? 404 : 200, answer == null ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private static String stubAnswer() throws Exception {
        // The path is relative to the working directory the tests run in.
        return new String(Files.readAllBytes(Paths.get("stubs/server/adsettings")), StandardCharsets.UTF_8);
    }

    private static GalaxySplashScreenActivity splash() {
        return Robolectric.buildActivity(GalaxySplashScreenActivity.class).setup().get();
    }

    /** Answers the splash's permission request (code 201) as the system would. */
    private static void answer(Activity activity, boolean allow) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(201, request.requestCode);
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            // On Allow each permission is granted, so permission checks agree, and its result
            // stays 0 (PERMISSION_GRANTED); on Deny it becomes -1 (PERMISSION_DENIED).
            if (allow) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions[i]);
            } else {
                results[i] = -1;
            }
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** Lets the main looper run until the answer from the background thread has arrived (10 s at most). */
    private void await(BooleanSupplier done) throws InterruptedException {
        // Uses wall-clock time because the background thread runs in real time.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            main.idle();
            // The sleep gives the network thread time between idles.
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static BooleanSupplier logged(String tag) {
        return () -> !ShadowLog.getLogsForTag(tag).isEmpty();
    }

    /** Counts the main-menu starts since the last call (the permission dialog is a started activity too). */
    private static int menuStarts(Activity splash) {
        int count = 0;
        // Each getNextStartedActivity call removes one intent, so the loop empties the queue.
        for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
            // Starts with no explicit component, such as the permission request, are skipped.
            if (next.getComponent() != null && next.getComponent().getClassName().equals(GalaxyMainMenuActivity.class.getName())) {
                count++;
            }
        }
        return count;
    }

    private void assertMenuOpenedOnce(Activity splash) {
        assertEquals(1, menuStarts(splash));
        assertTrue(splash.isFinishing());
        // Three more seconds of looper time must bring no second start.
        main.idleFor(Duration.ofSeconds(3));
        assertEquals(0, menuStarts(splash));
    }

    /** On Allow the splash opens the main menu after 2 s, once, and finishes. */
    @Test
    public void allowOpensMenuOnceAfterTwoSeconds() throws Exception {
        serve(null);
        GalaxySplashScreenActivity splash = splash();
        answer(splash, true);
        // Nothing has started after 1900 ms, and the menu has started at 2100 ms.
        main.idleFor(Duration.ofMillis(1900));
        assertEquals(0, menuStarts(splash));
        assertFalse(splash.isFinishing());
        main.idleFor(Duration.ofMillis(200));
        assertEquals(1, menuStarts(splash));
        assertTrue(splash.isFinishing());
        // The 404 sends the splash down its failure path; once that is logged, three more seconds
        // must still bring no second menu.
        await(logged("onFailure ads...."));
        main.idleFor(Duration.ofSeconds(3));
        assertEquals(0, menuStarts(splash));
    }

    /** On Deny the splash shows "Permission not granted", finishes and opens nothing. */
    @Test
    public void denyShowsToastAndFinishes() throws Exception {
        serve(null);
        GalaxySplashScreenActivity splash = splash();
        answer(splash, false);
        assertEquals("Permission not granted", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
        await(logged("onFailure ads...."));
        main.idleFor(Duration.ofSeconds(3));
        assertEquals(0, menuStarts(splash));
    }

    /** The splash's selected dot moves one place a tick, turns at both ends and redraws. */
    @Test
    public void dotsTurnAtTheEnds() throws Exception {
        serve(null);
        ViewGroup root = (ViewGroup) ((ViewGroup) splash().findViewById(android.R.id.content)).getChildAt(0);
        DotsProgressBar bar = null;
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof DotsProgressBar) {
                bar = (DotsProgressBar) root.getChildAt(i);
            }
        }
        // Records the index before the first tick and after each of 12 ticks of 300 ms.
        StringBuilder seen = new StringBuilder().append(bar.currentIndex);
        for (int tick = 0; tick < 12; tick++) {
            shadowOf(bar).clearWasInvalidated();
            main.idleFor(Duration.ofMillis(300));
            assertTrue(shadowOf(bar).wasInvalidated());
            seen.append(bar.currentIndex);
        }
        // The index climbs from 0 to 5, turns back to 0, and turns again.
        assertEquals("0123454321012", seen.toString());
    }

    /** One GET; the stand-in's 22 fields are stored, ads set up, app-open "no ad" goes on to the menu once. */
    @Test
    public void adSettingsAreStoredAndMenuOpensOnce() throws Exception {
        serve(stubAnswer());
        // These flags are static and live on between tests, so they are reset before the splash
        // sets them.
        AdManager.fullAdPending = false;
        AdManager.fullAdLoading = false;
        GalaxySplashScreenActivity splash = splash();
        SharedPreferences prefs = MyApplication.preferences;
        // Waits for ShowNativeBottom before reading the other stored keys.
        await(() -> prefs.contains("ShowNativeBottom"));
        assertEquals("ca-app-pub-0000000000000000~0000000010", prefs.getString("AAppId", null));
        assertEquals("ca-app-pub-0000000000000000/0000000012", prefs.getString("ABanner", null));
        assertEquals("ca-app-pub-0000000000000000/0000000015", prefs.getString("AReward", null));
        assertTrue(prefs.getBoolean("isShowAFull", false));
        assertFalse(prefs.getBoolean("isShowAReward", true));
        assertEquals("admob", prefs.getString("isSplash", null));
        assertEquals("none", prefs.getString("AppUrl", null));
        assertTrue(prefs.getBoolean("showOnBackPress", false));
        assertEquals(3, prefs.getInt("ClickCount", 0));
        assertEquals("bottom", prefs.getString("ShowNativeBottom", null));
        // The idle runs the ad set-up posted to the main thread, after which a full ad is pending
        // and not loading.
        main.idle();
        assertTrue(AdManager.fullAdPending);
        assertFalse(AdManager.fullAdLoading);
        assertMenuOpenedOnce(splash);
        // The splash must make exactly one GET.
        assertEquals(1, hits.get());
    }

    /** A bad number stores nothing and the menu still opens once; blank fields, an empty last one too, store the defaults. */
    @Test
    public void badNumberStoresNothingAndBlanksFallBack() throws Exception {
        // Fields are separated by '@', so this turns the field holding 3 into a non-number.
        serve(stubAnswer().replace("@3@", "@3x@"));
        GalaxySplashScreenActivity splash = splash();
        await(logged("onSuccess ads........"));
        main.idleFor(Duration.ofSeconds(2));
        // After a failed parse no key at all is stored.
        assertTrue(MyApplication.preferences.getAll().isEmpty());
        assertMenuOpenedOnce(splash);

        // 21 blanks joined by '@' plus a trailing '@' give 22 fields, the last of them empty; the
        // running server picks up the new answer.
        answer = String.join("@", Collections.nCopies(21, " ")) + "@";
        splash = splash();
        SharedPreferences prefs = MyApplication.preferences;
        await(() -> prefs.contains("ShowNativeBottom"));
        // Blank fields fall back to the app-id resource, "" for AOpen, false for isShowABanner,
        // "none" for the string settings, 3 clicks and "bottom".
        assertEquals(splash.getString(R.string.admob_app_id), prefs.getString("AAppId", null));
        assertEquals("", prefs.getString("AOpen", null));
        assertFalse(prefs.getBoolean("isShowABanner", true));
        assertEquals("none", prefs.getString("isSplash", null));
        assertEquals("none", prefs.getString("AllNative", null));
        assertEquals("none", prefs.getString("AppUrl", null));
        assertEquals(3, prefs.getInt("ClickCount", 0));
        assertEquals("bottom", prefs.getString("ShowNativeBottom", null));
        main.idleFor(Duration.ofSeconds(2));
        assertMenuOpenedOnce(splash);
    }

    /** With no server nothing is stored, and the menu still opens once. */
    @Test
    public void noServerStoresNothingAndMenuOpensOnce() throws Exception {
        // No server is started, so the request fails and the splash follows its failure path.
        GalaxySplashScreenActivity splash = splash();
        await(logged("onFailure ads...."));
        main.idleFor(Duration.ofSeconds(2));
        assertTrue(MyApplication.preferences.getAll().isEmpty());
        assertMenuOpenedOnce(splash);
    }
}
