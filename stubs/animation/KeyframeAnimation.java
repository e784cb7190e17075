package animation;

import java.util.List;

/** Stand-in for Lottie's keyframe animation base: holds its keyframes. */
public class KeyframeAnimation {
    public final List keyframes;

    public KeyframeAnimation(List keyframes) {
        this.keyframes = keyframes;
    }
}
