/** Stand-in for the ads SDK's native media content: g() gives its video controller. */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface L8 {
    Object g() throws RemoteException;
}
