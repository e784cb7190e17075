package animation;

import java.util.List;

/** Stand-in for Lottie's float keyframe animation. */
public class FloatKeyframeAnimation extends KeyframeAnimation {
    public FloatKeyframeAnimation(List keyframes) {
        super(keyframes);
    }
}
