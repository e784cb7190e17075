/** Stand-in for Lottie's split x/y animation: holds the two dimensions. */
package animation;

public class SplitDimensionAnimation extends KeyframeAnimation {
    public final FloatKeyframeAnimation x;
    public final FloatKeyframeAnimation y;

    public SplitDimensionAnimation(FloatKeyframeAnimation x, FloatKeyframeAnimation y) {
        super(null);
        this.x = x;
        this.y = y;
    }
}
