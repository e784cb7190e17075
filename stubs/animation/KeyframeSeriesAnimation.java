package animation;

import java.util.List;

/** Stand-in for Lottie's keyframe series animation. */
public class KeyframeSeriesAnimation extends KeyframeAnimation {
    public KeyframeSeriesAnimation(List keyframes) {
        super(keyframes);
    }
}
