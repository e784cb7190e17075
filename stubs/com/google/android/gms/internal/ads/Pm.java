/** Stand-in for the ads SDK's audio attributes wrapper: a().i is the platform AudioAttributes. */
package com.google.android.gms.internal.ads;

import android.media.AudioAttributes;

public interface Pm {
    class Holder {
        public AudioAttributes i;
    }

    Holder a();
}
