/** Stand-in for Glide's image view target: holds the view a load goes into. */
package t1;

import android.widget.ImageView;

public class a_2 {
    public final ImageView view;

    public a_2(ImageView view, int kind) {
        this.view = view;
    }
}
