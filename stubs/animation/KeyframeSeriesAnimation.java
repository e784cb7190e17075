/** Stand-in for Lottie's keyframe series animation. */
package animation;

import java.util.List;

public class KeyframeSeriesAnimation extends KeyframeAnimation {
    public KeyframeSeriesAnimation(List keyframes) {
        super(keyframes);
    }
}
