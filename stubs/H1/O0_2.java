/** Stand-in for the ads SDK's native ad loader service: every load reports "no ad" to its listener. */
package H1;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class O0_2 {
    public Y0_2 a;

    public O0_2(P0_2 unused) {
    }

    public void l3(Object request) throws RemoteException {
        Y0_2 l = a;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.a.onAdLoadFailed(new ads.LoadError()));
        }
    }
}
