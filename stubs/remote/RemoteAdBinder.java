package remote;

import android.os.RemoteException;

/** Stand-in for the ads SDK's remote interstitial binder. */
public interface RemoteAdBinder {
    void setContentCallback(ContentCallbackWrapper callback) throws RemoteException;
}
