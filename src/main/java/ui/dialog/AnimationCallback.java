/*
 * Listener that acts only when the animation ends. The start and repeat callbacks do nothing for
 * any type.
 */
package ui.dialog;

import tasks.DelayedStep;

import android.os.Handler;
import android.view.animation.Animation;

/**
 * animationType sets the end behaviour. Type 0 shows the panel and may schedule a delayed
 * DelayedStep, and any other value posts one at once.
 */
public final class AnimationCallback implements Animation.AnimationListener {
    public final int animationType;
    public final MenuDialog target;

    public AnimationCallback(MenuDialog target, int animationType) {
        this.animationType = animationType;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        switch (animationType) {
            case 0:
                MenuDialog target = this.target;
                // The panel is shown first. The DelayedStep with code 13 is posted only for a
                // positive delayMillis, so a delay of 0 or less schedules nothing.
                MenuDialog.setPanelShown(target.panel, true);
                if (target.entry.delayMillis > 0) {
                    (new Handler()).postDelayed(new DelayedStep(target, 13), target.entry.delayMillis);
                }
                return;
            default:
                (new Handler()).post(new DelayedStep(this, 12));
                return;
        }

    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        switch (animationType) {
            case 0:
            default:


        }

    }

    @Override
    public void onAnimationStart(Animation animation) {
        switch (animationType) {
            case 0:
            default:
        }
    }
}
