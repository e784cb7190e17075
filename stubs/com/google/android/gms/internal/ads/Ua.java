/** Stand-in for the ads SDK's remote mediation listener. */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface Ua {
    void b() throws RemoteException;

    void c() throws RemoteException;

    void l() throws RemoteException;

    void r() throws RemoteException;
}
