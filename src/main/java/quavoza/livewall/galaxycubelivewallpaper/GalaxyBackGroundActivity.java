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

/**
 * Picks a background from a Gallery, previews it in img, and saves the choice when the save view
 * is clicked.
 */
public class GalaxyBackGroundActivity extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    public AdManager helper;
    public Gallery gallery;
    public ImageView img;
    public int bgsbg;
    public PrefsHelper pref;
    public BackgroundAdapter images;
    /**
     * The gallery position indexes this array directly, so positions must stay below its 20
     * entries.
     */
    public final int[] IMAGES;
    
    public GalaxyBackGroundActivity() {
        this.IMAGES = new int[] {2131165384, 2131165395, 2131165397, 2131165398, 2131165399, 2131165400, 2131165401, 2131165402, 2131165403, 2131165385, 2131165386, 2131165387, 2131165388, 2131165389, 2131165390, 2131165391, 2131165392, 2131165393, 2131165394, 2131165396};
        return;
    }
    
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        StoreLauncher.exit(this.helper, this);
        return;
    }
    
    @Override
    public void onClick(View view) {
        // backgrounds are stored 1-based
        String background = "" + (this.bgsbg + 1);
        this.pref.putString("wallpaper_bgs", background);
        Toast.makeText(this.getApplicationContext(), 2131689518, 0).show();
        // setFlags overwrites the two flags added just before. The intent starts with NEW_TASK,
        // CLEAR_TASK and CLEAR_TOP, so the current task is cleared before the menu opens.
        Intent intent = new Intent(this, GalaxyMainMenuActivity.class).addFlags(67108864).addFlags(536870912);
        intent.setFlags(335577088);
        this.startActivity(intent);
        return;
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131427377);
        this.helper = new AdManager(0);
        StoreLauncher.setup(this.helper, (((RelativeLayout) this.findViewById(2131230796))), this);
        this.gallery = ((Gallery) this.findViewById(2131230940));
        this.img = ((ImageView) this.findViewById(2131231127));
        this.images = new BackgroundAdapter(this);
        this.gallery.setAdapter(this.images);
        this.pref = new PrefsHelper(this);
        this.gallery.setOnItemSelectedListener(this);
        // bgsbg defaults to 0, matching this first selection, so a click before any change stores
        // "1".
        this.gallery.setSelection(0);
        this.findViewById(2131230847).setOnClickListener(this);
        return;
    }
    
    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        // This reads the gallery's own selected position rather than the position argument.
        this.bgsbg = this.gallery.getSelectedItemPosition();
        this.img.setImageResource(this.IMAGES[this.bgsbg]);
        this.images.notifyDataSetChanged();
        return;
    }
    
    @Override
    public final void onNothingSelected(AdapterView parent) {
        return;
    }
}
