package o;

import android.os.IBinder;

/** Stand-in for the custom tabs session binder. */
public interface e extends IBinder {
}
