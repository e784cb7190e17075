/** Stand-in for AndroidX's Toolbar: a horizontal bar with a navigation button and a title. */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Unlike AndroidX's Toolbar, which extends ViewGroup with its own layout, this stub is a
 * LinearLayout that adds its button and title at construction.
 */
public class Toolbar extends LinearLayout {
    private final ImageButton navButton;
    private final TextView titleView;

    public Toolbar(Context context) {
        this(context, null);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        navButton = new ImageButton(context);
        titleView = new TextView(context);
        titleView.setTextSize(20);
        addView(navButton);
        addView(titleView);
    }

    public void setNavigationIcon(int resId) {
        navButton.setImageResource(resId);
    }

    public void setNavigationOnClickListener(OnClickListener listener) {
        navButton.setOnClickListener(listener);
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitleTextColor(int color) {
        titleView.setTextColor(color);
    }
}
