/** Stand-in for the ads SDK's native-ad media holder: no video controller, no content (no native ad ever loads). */
package adsclient;

import com.google.android.gms.internal.ads.L8;

import video.VideoController;

public class NativeAdWrapper {
    public VideoController videoController;
    public L8 content;

    public NativeAdWrapper(Object source) {
    }
}
