/** Stand-in for the ads SDK's mediation listener bridge: holds its remote listener and adapter. */
package com.google.android.gms.internal.ads;

import ads.LoadError;

public class er implements mediation.BannerListener, mediation.InterstitialListener {
    public Object i;
    public Object j;
    public Object k;

    public void l(LoadError error) {
    }
}
