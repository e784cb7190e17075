/** Stand-in for Lottie's float keyframe animation. */
package animation;

import java.util.List;

public class FloatKeyframeAnimation extends KeyframeAnimation {
    public FloatKeyframeAnimation(List keyframes) {
        super(keyframes);
    }
}
