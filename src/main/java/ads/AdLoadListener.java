/*
 * Single-method callback that is handed a Jb instance through onAdLoaded.
 */
package ads;

import com.google.android.gms.internal.ads.Jb;

public interface AdLoadListener {
    void onAdLoaded(Jb interstitialAd);
}
