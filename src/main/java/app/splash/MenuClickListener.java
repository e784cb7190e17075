/*
 * Handles the main menu's popup items. The rate item opens the app's store page, the privacy item
 * opens the privacy policy screen, and every click is reported as handled.
 */
package app.splash;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;

import quavoza.livewall.galaxycubelivewallpaper.GalaxyMainMenuActivity;
import quavoza.livewall.galaxycubelivewallpaper.GalaxyPrivacyPolicyActivity;
import quavoza.livewall.galaxycubelivewallpaper.R;

public final class MenuClickListener implements PopupMenu.OnMenuItemClickListener{

    public final GalaxyMainMenuActivity activity;

    public MenuClickListener(GalaxyMainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        final int itemId = item.getItemId();
        Context context = this.activity;

        if (itemId == R.id.menu_rate) {
            // Any failure to start the market intent, such as no app handling market links, is
            // swallowed.
            try{
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
                context.startActivity(intent);
            }catch (Exception ignored){}

        } else if (itemId == R.id.menu_privacy) {
            final Intent intent = new Intent(context.getApplicationContext(), GalaxyPrivacyPolicyActivity.class);

            // CLEAR_TOP together with SINGLE_TOP reuses an existing policy screen on the stack
            // instead of adding another copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        }


        return true;
    }
}
