/*
 * Covers the privacy-policy screen and the main menu's exit dialog. With no active network the
 * policy screen loads the bundled asset page and shows a toast; otherwise it loads the policy URL
 * resource, and in both cases loadingDialog stays up until the WebView client reports the page
 * finished. The exit dialog opens on back, and the tests advance the main looper by
 * MenuDialog.FADE_MS so its fade-in ends. They then reach its buttons through the panel's view
 * tree, so they rely on its child order: title, message, ad slot and button row. Each button's
 * action is checked by advancing looper time.
 */
package quavoza.livewall.galaxycubelivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import dialogs.MenuDialogBuilder;
import storage.StoragePaths;
import ui.dialog.MenuDialog;

/** Privacy policy screen and the main menu's exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyExitTest {
    private static GalaxyPrivacyPolicyActivity policy() {
        return Robolectric.buildActivity(GalaxyPrivacyPolicyActivity.class).setup().get();
    }

    /** Offline: loading dialog, bundled page, toast; a finished page closes the dialog; back goes back. */
    @Test
    public void privacyOffline() {
        Application app = RuntimeEnvironment.getApplication();
        // Clearing the active network makes the screen take its offline branch.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        GalaxyPrivacyPolicyActivity a = policy();
        WebView web = a.findViewById(R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals("file:///android_asset/Privacypolicy.html", url);
        assertEquals("Please connect to internet! ", ShadowToast.getTextOfLatestToast());
        assertTrue(a.loadingDialog.isShowing());
        // Robolectric's WebView loads nothing, so the test calls the installed client's
        // onPageFinished itself to mark the page as loaded.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertFalse(a.loadingDialog.isShowing());
        a.findViewById(R.id.back).performClick();
        assertTrue(a.isFinishing());
    }

    /** Online it loads the policy URL resource, shows the dialog and no offline toast. */
    @Test
    public void privacyOnline() {
        GalaxyPrivacyPolicyActivity a = policy();
        // The network is left as Robolectric reports it by default, connected, so the online URL
        // is expected.
        assertEquals(a.getString(R.string.app_privacy_policy_url),
                shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(a.loadingDialog.isShowing());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    private static GalaxyMainMenuActivity menu() {
        // Sets StoragePaths.folderPath, which the main menu needs when it starts.
        new StoragePaths(RuntimeEnvironment.getApplication());
        GalaxyMainMenuActivity menu = Robolectric.buildActivity(GalaxyMainMenuActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return menu;
    }

    /** Opens the exit dialog with back and lets its fade-in end. */
    private static MenuDialog open(GalaxyMainMenuActivity menu) {
        menu.onBackPressed();
        // Advancing the looper by FADE_MS lets the fade-in run to its end before the panel is
        // inspected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MenuDialog.FADE_MS));
        return (MenuDialog) ShadowDialog.getLatestDialog();
    }

    /** Button i of the dialog's last row: Yes, No, Rate Us. */
    private static Button button(MenuDialog d, int i) {
        ViewGroup panel = (ViewGroup) d.panel;
        // The panel's last child is the button row; index 0, 1 and 2 give Yes, No and Rate Us.
        return (Button) ((ViewGroup) panel.getChildAt(panel.getChildCount() - 1)).getChildAt(i);
    }

    /** Back shows the built dialog; Yes closes it after its fade and the app 300 ms later. */
    @Test
    public void exitDialogYes() {
        GalaxyMainMenuActivity menu = menu();
        MenuDialog d = open(menu);
        ViewGroup panel = (ViewGroup) d.panel;
        assertTrue(d.isShowing());
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("Are You Want to Exit?", ((TextView) panel.getChildAt(0)).getText().toString());
        assertEquals("Exit Dialog", ((TextView) panel.getChildAt(1)).getText().toString());
        // The third child is the native ad slot, which stays hidden here.
        assertEquals(R.id.dialog_native_ad_layout, panel.getChildAt(2).getId());
        assertEquals(View.GONE, panel.getChildAt(2).getVisibility());
        ViewGroup row = (ViewGroup) panel.getChildAt(3);
        assertEquals(3, row.getChildCount());
        String[] names = {"Yes", "No", "Rate Us"};
        int[] colours = {R.color.black, R.color.blue, R.color.red};
        for (int i = 0; i < 3; i++) {
            Button b = button(d, i);
            assertEquals(names[i], b.getText().toString());
            int colour = menu.getColor(colours[i]);
            // Yes is checked by its background colour and the other two by their text colour.
            assertEquals(colour, i == 0 ? ((ColorDrawable) b.getBackground()).getColor() : b.getCurrentTextColor());
        }
        assertEquals(Color.WHITE, button(d, 0).getCurrentTextColor());
        button(d, 0).performClick();
        // Clicking Yes schedules a task 300 ms ahead on the main looper; until it runs the dialog
        // stays shown and the activity is not finishing.
        assertEquals(SystemClock.uptimeMillis() + 300, shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis());
        assertTrue(d.isShowing());
        assertFalse(menu.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(d.isShowing());
        assertTrue(menu.isFinishing());
    }

    /** No closes the dialog and builds it again; Rate Us opens the store page and builds it again. */
    @Test
    public void exitDialogNoAndRate() {
        GalaxyMainMenuActivity menu = menu();
        // Keeps the current builder, because after No and after Rate Us the activity must hold a
        // new one, ready for the next back press.
        MenuDialogBuilder before = menu.dialog;
        MenuDialog d = open(menu);
        button(d, 1).performClick();
        // One second of looper time lets the dismiss and any delayed work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(d.isShowing());
        assertFalse(menu.isFinishing());
        assertNotSame(before, menu.dialog);
        before = menu.dialog;
        d = open(menu);
        button(d, 2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent store = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Rate Us opens the store page for this app's package name.
        assertEquals("market://details?id=" + menu.getPackageName(), store.getDataString());
        assertFalse(d.isShowing());
        assertNotSame(before, menu.dialog);
        assertFalse(menu.isFinishing());
    }
}
