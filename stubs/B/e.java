/** Stand-in for the ads SDK's background native ad load task: runs the loader (which reports "no ad"). */
package B;

import android.os.RemoteException;

public class e implements Runnable {
    private final B1.e loader;
    private final H1.B0_2 request;

    public e(B1.e loader, int unused, H1.B0_2 request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.b.l3(H1.d1_2.a(loader.a, request));
        } catch (RemoteException ignored) {
        }
    }
}
