/** Stand-in for a Lottie keyframe animation of one value kind: holds its keyframes and kind. */
package animation;

import java.util.List;

public class KeyframeValueAnimation extends KeyframeAnimation {
    public final int kind;

    public KeyframeValueAnimation(List keyframes, int kind) {
        super(keyframes);
        this.kind = kind;
    }
}
