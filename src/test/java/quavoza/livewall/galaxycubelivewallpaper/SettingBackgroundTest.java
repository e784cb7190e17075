/*
 * Exercises the settings screen and the background picker through the real activities, reading
 * results straight from the "SharePrefCube" shared preferences. The settings tests map each radio
 * button to a key and value: they click it on a fresh screen, then open another screen to see the
 * value read back, and they check that unknown stored values fall back to defaults. The background
 * tests move the gallery's selection and then check the preview drawable, the stored index, the
 * toast, the restart of the main menu and which cells carry the highlight colour.
 */
package quavoza.livewall.galaxycubelivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Settings screen and background screen, driven through the real activities. */
@RunWith(RobolectricTestRunner.class)
public class SettingBackgroundTest {
    private static SharedPreferences store() {
        // Mode 0 is Context.MODE_PRIVATE; this is the file the screens write to.
        return RuntimeEnvironment.getApplication().getSharedPreferences("SharePrefCube", 0);
    }

    private static GalaxySettingActivity settings() {
        return Robolectric.buildActivity(GalaxySettingActivity.class).setup().get();
    }

    private static boolean checked(GalaxySettingActivity a, int id) {
        return ((RadioButton) a.findViewById(id)).isChecked();
    }

    /** Toolbar, each radio writes its value at once and is checked again on reopening; back arrow goes back. */
    @Test
    public void settingsWriteAndReopen() {
        GalaxySettingActivity first = settings();
        ViewGroup bar = first.findViewById(R.id.toolbar);
        // Child 1 of the toolbar is its title and child 0 its navigation button.
        assertEquals("Setting", ((TextView) bar.getChildAt(1)).getText().toString());
        assertNotNull(((ImageButton) bar.getChildAt(0)).getDrawable());
        assertEquals(View.GONE, first.findViewById(R.id.bannerContainer).getVisibility());
        // Each row holds a radio id, the preferences key it writes, and the value a click must
        // store.
        Object[][] radios = {
                {R.id.r_small, "cube_size", "small"}, {R.id.r_large, "cube_size", "large"},
                {R.id.r_medium, "cube_size", "medium"}, {R.id.r_none_cube_movement, "cube_rotated", "none"},
                {R.id.r_spin_cube_movement, "cube_rotated", "spin"}, {R.id.r_bounce_cube_movement, "cube_rotated", "bounce"},
                {R.id.r_yes_back_rotation, "background_rotated", "yes"}, {R.id.r_no_back_rotation, "background_rotated", "no"},
                {R.id.r_cube1, "cube_number", "1"}, {R.id.r_cube2, "cube_number", "2"}, {R.id.r_cube3, "cube_number", "3"},
                {R.id.r_cube4, "cube_number", "4"}, {R.id.r_cube5, "cube_number", "5"}, {R.id.r_cube0, "cube_number", "0"}};
        for (Object[] r : radios) {
            // A fresh screen for each click keeps earlier screens out of it; the second settings()
            // call builds yet another instance to show the stored value is read back when the
            // screen is created.
            GalaxySettingActivity screen = settings();
            screen.findViewById((Integer) r[0]).performClick();
            assertEquals(r[2], store().getString((String) r[1], null));
            assertTrue(r[2] + " checked on reopening", checked(settings(), (Integer) r[0]));
        }
        bar.getChildAt(0).performClick();
        assertTrue(first.isFinishing());
    }

    /** Nothing stored checks No, Bounce, Medium, 0; unknown values fall back as onCreate says. */
    @Test
    public void settingsFallBacks() {
        GalaxySettingActivity a = settings();
        assertTrue(checked(a, R.id.r_no_back_rotation) && checked(a, R.id.r_bounce_cube_movement)
                && checked(a, R.id.r_medium) && checked(a, R.id.r_cube0));
        // commit() writes at once, so the next screen sees the unknown values.
        store().edit().putString("background_rotated", "x").putString("cube_rotated", "x")
                .putString("cube_size", "x").putString("cube_number", "7").commit();
        a = settings();
        // Unknown strings fall back to No, Bounce and Medium, while cube_number "7" checks the
        // Cube 5 button, not Cube 0.
        assertTrue(checked(a, R.id.r_no_back_rotation) && checked(a, R.id.r_bounce_cube_movement)
                && checked(a, R.id.r_medium) && checked(a, R.id.r_cube5));
        // The fallback changes only which button is checked; the stored "7" is left as it was.
        assertEquals("7", store().getString("cube_number", null));
    }

    private static int highlight(View cell) {
        // The highlight is the background colour of img_view, and 0 (transparent) means the cell
        // is not highlighted.
        ColorDrawable bg = (ColorDrawable) ((ImageView) cell.findViewById(R.id.img_view)).getBackground();
        return bg.getColor();
    }

    private static GalaxyBackGroundActivity select(GalaxyBackGroundActivity a, int position) {
        // The idle lets the selection listener and the grid's redraw run before anything is
        // checked.
        a.gallery.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** 20 backgrounds; selecting P previews drawable P; save stores P+1, toasts and opens the menu. */
    @Test
    public void backgroundSelectAndSave() {
        GalaxyBackGroundActivity a = Robolectric.buildActivity(GalaxyBackGroundActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(20, a.gallery.getAdapter().getCount());
        assertEquals(View.GONE, a.findViewById(R.id.bannerContainer).getVisibility());
        select(a, 6);
        assertEquals(6, a.selectedPosition);
        // The preview must be built from IMAGES[6], the drawable at the selected position.
        assertEquals(a.IMAGES[6], shadowOf(a.img.getDrawable()).getCreatedFromResId());
        a.findViewById(2131230847).performClick();
        // The stored index is one-based, so position 6 becomes "7".
        assertEquals("7", store().getString("wallpaper_bgs", null));
        assertEquals(a.getString(0x7f0f002e), ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GalaxyMainMenuActivity.class.getName(), next.getComponent().getClassName());
        // These flags clear the task, so the main menu starts in a fresh task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
    }

    /** Only the selected cell shown is highlighted, a recycled cell too, and it follows a new selection. */
    @Test
    public void backgroundHighlightFollowsSelection() {
        GalaxyBackGroundActivity a = Robolectric.buildActivity(GalaxyBackGroundActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        int on = a.getResources().getColor(R.color.selected_bckcolor);
        // The order 0, 2, 1 moves the highlight forward and then back.
        for (int selected : new int[] {0, 2, 1}) {
            select(a, selected);
            for (int i = 0; i < a.gallery.getChildCount(); i++) {
                // Child i of the grid shows adapter position firstVisible + i.
                int position = a.gallery.getFirstVisiblePosition() + i;
                assertEquals("cell " + position, position == selected ? on : 0, highlight(a.gallery.getChildAt(i)));
            }
        }
        // Builds a cell for position 1, the selected one, and then rebinds it to position 3; the
        // recycled cell must lose its highlight.
        View cell = a.images.getView(1, null, a.gallery);
        assertEquals(0, highlight(a.images.getView(3, cell, a.gallery)));
    }
}
