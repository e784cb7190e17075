/** Stand-in for the ads SDK's native ad loader builder: keeps the ad listener for the loader it builds. */
package H1;

import android.os.RemoteException;

public class G_2 {
    private Y0_2 listener;

    public void a3(com.google.android.gms.internal.ads.u9 adListener) throws RemoteException {
    }

    public void r3(Y0_2 l) throws RemoteException {
        listener = l;
    }

    public O0_2 b() throws RemoteException {
        O0_2 service = new O0_2(new P0_2());
        service.a = listener;
        return service;
    }
}
