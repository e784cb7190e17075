/** Stand-in for the ads SDK's native ad loader factory: d(..) builds a G_2. */
package H1;

import android.content.Context;

public class k_2 {
    public k_2(o_2 factory, Context context, String adUnitId, com.google.android.gms.internal.ads.Na adapter) {
    }

    public Object d(Context context, boolean unused) {
        return new G_2();
    }
}
