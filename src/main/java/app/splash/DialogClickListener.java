/*
 * Routes clicks from several dialogs by mode and casts obj to the type each mode needs. Modes 0 to
 * 2 expect the main menu activity, and any other mode expects a PickImageCallback. Each main menu
 * mode dismisses the dialog itself before acting.
 */
package app.splash;

import tasks.DelayedStep;

import android.content.DialogInterface;
import android.os.Handler;

import quavoza.livewall.galaxycubelivewallpaper.GalaxyMainMenuActivity;

import picker.PickImageCallback;

import source.ImageSource;

import ads.adapter.StoreLauncher;

public final class DialogClickListener implements DialogInterface.OnClickListener{
    public final int mode;
    public final Object obj;

    public DialogClickListener(Object obj,int mode) {
        this.mode = mode;
        this.obj = obj;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                final GalaxyMainMenuActivity closingActivity = (GalaxyMainMenuActivity) this.obj;

                dialog.dismiss();
                (new Handler()).postDelayed(new DelayedStep(closingActivity, 10), 300L);
                break;
            case 1:
                GalaxyMainMenuActivity exitActivity = (GalaxyMainMenuActivity) this.obj;

                dialog.dismiss();
                exitActivity.showExitDialog();
                break;
            case 2:
                GalaxyMainMenuActivity rateActivity = (GalaxyMainMenuActivity) this.obj;

                dialog.dismiss();

                // Failures opening the store page are swallowed, so the exit dialog still appears.
                try {
                    StoreLauncher.openStorePage(rateActivity,  rateActivity.getPackageName());
                } catch (Exception ignored) {
                }

                rateActivity.showExitDialog();
                break;
            // Button index 0 picks the camera, and any other index picks the gallery.
            default:
                ((PickImageCallback) this.obj).onSourceSelected(which == 0 ? ImageSource.CAMERA : ImageSource.GALLERY);
        }
    }
    }
