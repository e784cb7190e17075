/** Stand-in for the ads SDK's native ad source: h() gives its remote native ad. */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface q9 {
    Object h() throws RemoteException;
}
