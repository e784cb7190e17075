/*
 * Settings screen for the cube wallpaper. onCreate reads four string preferences and checks the
 * matching radio buttons, with a fallback for unknown values. Each button click writes its value
 * back at once, so there is no separate save step. The keys and values are background_rotated
 * yes/no, cube_rotated none/spin/bounce, cube_size small/medium/large and cube_number "0" to "5".
 * A banner is set up through StoreLauncher, and back leaves through StoreLauncher.exit.
 */
package quavoza.livewall.galaxycubelivewallpaper;

import navigation.NavigationClickListener;

import ads.adapter.AdManager;
import ads.adapter.StoreLauncher;

import prefs.PrefsHelper;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

public class GalaxySettingActivity extends Activity implements View.OnClickListener {
    public AdManager adhelper;
    public Toolbar toolbar;
    public PrefsHelper prefs;

    /**
     * Each button maps to exactly one preference key and value in onClick.
     */
    public RadioButton smallsize, mediumsize, largesize, backgroundNo, backgroundYes,
            cubeNone, Bounce, Spin, fivecube, fourcube, threecube, twocube,
            onecube, zerocube;
    /**
     * Read once in onCreate; clicks update the stored preferences but not these fields.
     */
    public String backgrondrotated, cuberotated, cubenumber,
            cubesize;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super finishes the activity first, then StoreLauncher.exit runs with the banner's
        // AdManager.
        StoreLauncher.exit(adhelper,GalaxySettingActivity.this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        smallsize = (RadioButton) findViewById(R.id.r_small);
        mediumsize = (RadioButton) findViewById(R.id.r_medium);
        largesize = (RadioButton) findViewById(R.id.r_large);
        cubeNone = (RadioButton) findViewById(R.id.r_none_cube_movement);
        Spin = (RadioButton) findViewById(R.id.r_spin_cube_movement);
        Bounce = (RadioButton) findViewById(R.id.r_bounce_cube_movement);
        backgroundYes = (RadioButton) findViewById(R.id.r_yes_back_rotation);
        backgroundNo = (RadioButton) findViewById(R.id.r_no_back_rotation);
        fivecube = (RadioButton) findViewById(R.id.r_cube5);
        fourcube = (RadioButton) findViewById(R.id.r_cube4);
        threecube = (RadioButton) findViewById(R.id.r_cube3);
        twocube = (RadioButton) findViewById(R.id.r_cube2);
        onecube = (RadioButton) findViewById(R.id.r_cube1);
        zerocube = (RadioButton) findViewById(R.id.r_cube0);
        adhelper=new AdManager(0);
        RelativeLayout child = (RelativeLayout) findViewById(R.id.bannerContainer);
        // The banner goes into the bannerContainer layout, using the same AdManager instance that
        // back uses.
        StoreLauncher.setup(adhelper,child,GalaxySettingActivity.this);
        prefs = new PrefsHelper(this);
        toolbar.setTitle("Setting");
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.setNavigationIcon(R.drawable.back_dw);

        backgrondrotated = prefs.getString("background_rotated");
        cuberotated = prefs.getString("cube_rotated");
        // Unlike the other three keys, cube_number is read straight from the underlying
        // SharedPreferences with an explicit default of "0".
        cubenumber = ((SharedPreferences) prefs.preferences).getString("cube_number", "0");
        cubesize = prefs.getString("cube_size");

        // Unknown or missing values fall back to no background rotation.
        if (backgrondrotated.equals("yes")) {
            backgroundYes.setChecked(true);
        } else if (backgrondrotated.equals("no")) {
            backgroundNo.setChecked(true);
        } else {
            backgroundNo.setChecked(true);
        }

        // Any value other than none, bounce or spin checks Bounce.
        if (cuberotated.equals("none")) {
            cubeNone.setChecked(true);
        } else if (cuberotated.equals("bounce")) {
            Bounce.setChecked(true);
        } else if (cuberotated.equals("spin")) {
            Spin.setChecked(true);
        } else {
            Bounce.setChecked(true);
        }

        // Sizes other than small or large, including "medium", check medium and preview "M".
        if (cubesize.equals("small")) {
            smallsize.setChecked(true);
            setPreview("S");
        } else if (cubesize.equals("large")) {
            largesize.setChecked(true);
            setPreview("L");
        } else {
            mediumsize.setChecked(true);
            setPreview("M");
        }

        // Anything outside "0" to "4" checks fivecube; a stored "7" shows five cubes, but the
        // stored value is left unchanged until a click.
        if (cubenumber.equals("0")) {
            zerocube.setChecked(true);
        } else if (cubenumber.equals("1")) {
            onecube.setChecked(true);
        } else if (cubenumber.equals("2")) {
            twocube.setChecked(true);
        } else if (cubenumber.equals("3")) {
            threecube.setChecked(true);
        } else if (cubenumber.equals("4")) {
            fourcube.setChecked(true);
        } else {
            fivecube.setChecked(true);
        }

        backgroundYes.setOnClickListener(this);
        backgroundNo.setOnClickListener(this);
        cubeNone.setOnClickListener(this);
        Spin.setOnClickListener(this);
        Bounce.setOnClickListener(this);
        smallsize.setOnClickListener(this);
        mediumsize.setOnClickListener(this);
        largesize.setOnClickListener(this);
        fivecube.setOnClickListener(this);
        fourcube.setOnClickListener(this);
        threecube.setOnClickListener(this);
        twocube.setOnClickListener(this);
        onecube.setOnClickListener(this);
        zerocube.setOnClickListener(this);

        // The toolbar navigation icon uses NavigationClickListener with mode 3.
        toolbar.setNavigationOnClickListener(new NavigationClickListener(
                GalaxySettingActivity.this, 3));


    }

    public void setPreview(final String previewSizeType) {
        final DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        if (previewSizeType.equals("S")) {
        } else if (previewSizeType.equals("M")) {
        } else if (previewSizeType.equals("L")) {
        }
    }

    /**
     * Example: tapping r_cube3 stores "3" under cube_number, and the next onCreate maps that back
     * to threecube.
     */
    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.r_small:
                prefs.putString("cube_size", "small");
                setPreview("S");
                break;
            case R.id.r_medium:
                prefs.putString("cube_size", "medium");
                setPreview("M");
                break;
            case R.id.r_large:
                prefs.putString("cube_size", "large");
                setPreview("L");
                break;
            case R.id.r_none_cube_movement:
                prefs.putString("cube_rotated", "none");
                break;
            case R.id.r_spin_cube_movement:
                prefs.putString("cube_rotated", "spin");
                break;
            case R.id.r_bounce_cube_movement:
                prefs.putString("cube_rotated", "bounce");
                break;
            case R.id.r_yes_back_rotation:
                prefs.putString("background_rotated", "yes");
                break;
            case R.id.r_no_back_rotation:
                prefs.putString("background_rotated", "no");
                break;
            case R.id.r_cube0:
                prefs.putString("cube_number", "0");
                break;
            case R.id.r_cube1:
                prefs.putString("cube_number", "1");
                break;
            case R.id.r_cube2:
                prefs.putString("cube_number", "2");
                break;
            case R.id.r_cube3:
                prefs.putString("cube_number", "3");
                break;
            case R.id.r_cube4:
                prefs.putString("cube_number", "4");
                break;
            case R.id.r_cube5:
                prefs.putString("cube_number", "5");
                break;

            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
