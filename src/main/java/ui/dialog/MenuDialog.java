/*
 * Builds a plain white dialog panel in code from a MenuEntry and runs its fade animations. The
 * constructor lays out, in order, the heading, the subtitle, the entry's optional anchor view and
 * a row of equal-width buttons, one per DialogOptions item, each wired to a DialogClickListener
 * for this dialog. onStart hides the panel and starts a fade-in, and dismiss() only starts a
 * fade-out. Each fade hands an AnimationCallback with mode 0 or 1, and the window stays open until
 * dismissNow() is called.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog with a title, a subtitle, an optional view and a row of buttons. Its panel fades in
 * when shown; dismiss() fades it out and closes the dialog when the fade ends.
 */
public class MenuDialog extends Dialog {
    /**
     * Length of both the fade-in and the fade-out, in milliseconds.
     */
    public static final long FADE_MS = 250;

    public final MenuEntry entry;
    /**
     * The root vertical layout; both fades and setPanelShown act on it.
     */
    public final View panel;

    public MenuDialog(Context context, MenuEntry entry) {
        super(context);
        this.entry = entry;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // setPadding takes raw pixels, so this margin looks smaller on denser screens.
        layout.setPadding(32, 32, 32, 32);
        layout.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(context);
        title.setText(entry.heading);
        title.setTextColor(Color.BLACK);
        title.setTextSize(18);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        layout.addView(title);
        TextView subtitle = new TextView(context);
        subtitle.setText(entry.subtitle);
        subtitle.setTextColor(Color.DKGRAY);
        layout.addView(subtitle);
        if (entry.anchorView != null) {
            // A rebuilt dialog takes the view over from the one before.
            if (entry.anchorView.getParent() != null) {
                ((ViewGroup) entry.anchorView.getParent()).removeView(entry.anchorView);
            }
            layout.addView(entry.anchorView);
        }
        LinearLayout buttons = new LinearLayout(context);
        // entry.items is walked as plain Objects; each must be a DialogOptions or the cast below
        // throws ClassCastException.
        for (Object item : entry.items) {
            DialogOptions option = (DialogOptions) item;
            Button button = new Button(context);
            button.setText(option.title);
            // Style 3 gives a filled button, with the option's colour as background and white
            // text; any other style keeps the default background and uses the colour for the text.
            if (option.style == 3) {
                button.setBackgroundColor(option.color);
                button.setTextColor(Color.WHITE);
            } else {
                button.setTextColor(option.color);
            }
            button.setOnClickListener(new DialogClickListener(this, option));
            // Width 0 with weight 1 splits the row equally, so three options each get a third.
            buttons.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        layout.addView(buttons);
        setContentView(layout);
        panel = layout;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The panel starts invisible so the fade-in begins from a hidden panel rather than a fully
        // drawn one.
        setPanelShown(panel, false);
        fade(0f, 1f, new AnimationCallback(this, 0));
    }

    @Override
    public void dismiss() {
        // super.dismiss() is not called here, so the dialog stays open through the fade;
        // dismissNow() is what closes it.
        fade(1f, 0f, new AnimationCallback(this, 1));
    }

    /** Closes the dialog at once, once its fade-out has ended. */
    public void dismissNow() {
        super.dismiss();
    }

    private void fade(float from, float to, AnimationCallback callback) {
        Animation animation = new AlphaAnimation(from, to);
        animation.setDuration(FADE_MS);
        // The listener is attached before the animation starts, so its start and end events reach
        // the callback.
        animation.setAnimationListener(callback);
        panel.startAnimation(animation);
    }

    public static void setPanelShown(View panel, boolean shown) {
        // INVISIBLE rather than GONE keeps the panel's space, so the dialog keeps its size while
        // the panel is hidden.
        panel.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
    }
}
