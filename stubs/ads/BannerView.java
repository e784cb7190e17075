/** Stand-in for the ads SDK's banner view base: a plain FrameLayout that shows nothing. */
package ads;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    public BannerView(Context context) {
        super(context);
    }
}
