/** Stand-in for the ads SDK's spatializer listener: state changes are ignored. */
package com.google.android.gms.internal.ads;

import android.media.Spatializer;

public class lH implements Spatializer.OnSpatializerStateChangedListener {
    public lH(qH selector) {
    }

    @Override
    public void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
    }

    @Override
    public void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
    }
}
