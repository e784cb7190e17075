/** Stand-in for the ads SDK's remote interstitial binder. */
package remote;

import android.os.RemoteException;

public interface RemoteAdBinder {
    void setContentCallback(ContentCallbackWrapper callback) throws RemoteException;
}
