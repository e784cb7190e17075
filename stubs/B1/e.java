/** Stand-in for the ads SDK's native ad loader: holds its context and loader service. */
package B1;

import android.content.Context;

public class e {
    public final Context a;
    public final H1.O0_2 b;

    public e(Context context, H1.O0_2 service) {
        a = context;
        b = service;
    }
}
