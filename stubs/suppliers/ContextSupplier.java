/** Stand-in for a supplier of the ConnectivityManager system service of a context. */
package suppliers;

import android.content.Context;

public class ContextSupplier {
    private final Context context;

    public ContextSupplier(Context context, int kind) {
        this.context = context;
    }

    public Object get() {
        return context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
