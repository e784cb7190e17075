/** Stand-in for the ads SDK's loaded interstitial: c is its remote binder. */
package com.google.android.gms.internal.ads;

import remote.RemoteAdBinder;

public class ha extends M1.a_2 {
    public RemoteAdBinder c;
}
