/** Stand-in for the custom tabs session binder. */
package o;

import android.os.IBinder;

public interface e extends IBinder {
}
