package tasks;

import android.app.Activity;
import android.content.Intent;

import quavoza.livewall.galaxycubelivewallpaper.DotsProgressBar;
import quavoza.livewall.galaxycubelivewallpaper.GalaxyMainMenuActivity;
import ui.dialog.AnimationCallback;
import ui.dialog.MenuDialog;

/**
 * One Runnable for the app's delayed steps; mode picks the step and what target is: 9 moves the
 * splash dots (DotsProgressBar), 10 closes the app (Activity), 11 leaves the splash for the main
 * menu (Activity), 12 ends a dialog whose exit animation finished (AnimationCallback), 13 dismisses
 * a dialog after its delay (MenuDialog).
 */
public class DelayedStep implements Runnable {
    /** Time between two moves of the splash dots. */
    public static final long DOTS_TICK_MS = 300;

    public final Object target;
    public final int mode;

    public DelayedStep(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 9:
                DotsProgressBar bar = (DotsProgressBar) target;
                // The dot bounces between the two ends of the row.
                bar.currentIndex += bar.step;
                if (bar.currentIndex >= bar.dotsCount - 1) {
                    bar.step = -1;
                } else if (bar.currentIndex <= 0) {
                    bar.step = 1;
                }
                bar.invalidate();
                bar.handler.postDelayed(this, DOTS_TICK_MS);
                break;
            case 10:
                ((Activity) target).finishAndRemoveTask();
                break;
            case 11:
                // The permission answer and the ad settings both schedule this; the first run wins.
                Activity splash = (Activity) target;
                if (!splash.isFinishing()) {
                    splash.startActivity(new Intent(splash, GalaxyMainMenuActivity.class));
                    splash.finish();
                }
                break;
            case 12:
                ((AnimationCallback) target).target.dismissNow();
                break;
            default:
                ((MenuDialog) target).dismiss();
        }
    }
}
