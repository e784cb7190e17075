/*
 * Shows a Gallery of backgrounds with a large preview of the selected one, and saves the choice
 * when the save button is pressed. Each selection updates selectedPosition and sets the preview
 * from IMAGES. A click writes that position plus one, as a string, under "wallpaper_bgs" through
 * PrefsHelper, shows a toast and restarts GalaxyMainMenuActivity. Gallery positions must stay
 * below 20, the length of IMAGES.
 */
package quavoza.livewall.galaxycubelivewallpaper;

import ads.adapter.AdManager;
import ads.adapter.StoreLauncher;

import app.splash.BackgroundAdapter;

import prefs.PrefsHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

public class GalaxyBackGroundActivity extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    public AdManager helper;
    public Gallery gallery;
    public ImageView img;
    public int selectedPosition;
    public PrefsHelper pref;
    public BackgroundAdapter images;
    /**
     * Indexed by gallery position: position 0 shows bg1 and position 19 shows bg20.
     */
    public final int[] IMAGES;
    
    public GalaxyBackGroundActivity() {
        this.IMAGES = new int[] {R.drawable.bg1, R.drawable.bg2, R.drawable.bg3, R.drawable.bg4, R.drawable.bg5, R.drawable.bg6, R.drawable.bg7, R.drawable.bg8, R.drawable.bg9, R.drawable.bg10, R.drawable.bg11, R.drawable.bg12, R.drawable.bg13, R.drawable.bg14, R.drawable.bg15, R.drawable.bg16, R.drawable.bg17, R.drawable.bg18, R.drawable.bg19, R.drawable.bg20};
    }
    
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        StoreLauncher.exit(this.helper, this);
    }
    
    @Override
    public void onClick(View view) {
        // backgrounds are stored 1-based
        String background = "" + (this.selectedPosition + 1);
        this.pref.putString("wallpaper_bgs", background);
        Toast.makeText(this.getApplicationContext(), R.string.background_saved, Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, GalaxyMainMenuActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // setFlags replaces everything added with addFlags, so the intent ends with NEW_TASK,
        // CLEAR_TASK and CLEAR_TOP only, and SINGLE_TOP is not kept.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(intent);
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_background);
        this.helper = new AdManager(0);
        StoreLauncher.setup(this.helper, this.findViewById(R.id.bannerContainer), this);
        this.gallery = this.findViewById(R.id.gallery);
        this.img = this.findViewById(R.id.preview_img);
        this.images = new BackgroundAdapter(this);
        this.gallery.setAdapter(this.images);
        this.pref = new PrefsHelper(this);
        this.gallery.setOnItemSelectedListener(this);
        // selectedPosition defaults to 0, matching this first selection, so a click before any
        // change stores "1".
        this.gallery.setSelection(0);
        this.findViewById(R.id.save_btn).setOnClickListener(this);
    }
    
    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        // The position is read back from the gallery rather than from the argument; an index of 20
        // or more would throw in the IMAGES lookup below.
        this.selectedPosition = this.gallery.getSelectedItemPosition();
        this.img.setImageResource(this.IMAGES[this.selectedPosition]);
        // Asks the adapter to redraw its items after every selection change.
        this.images.notifyDataSetChanged();
    }
    
    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
