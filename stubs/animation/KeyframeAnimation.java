/** Stand-in for Lottie's keyframe animation base: holds its keyframes. */
package animation;

import java.util.List;

public class KeyframeAnimation {
    public final List keyframes;

    public KeyframeAnimation(List keyframes) {
        this.keyframes = keyframes;
    }
}
