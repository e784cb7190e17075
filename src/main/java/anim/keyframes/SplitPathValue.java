/*
 * Combines two separately animated dimensions into one value by building one animation per
 * dimension and joining them.
 */
package anim.keyframes;

import animation.FloatKeyframeAnimation;
import animation.KeyframeAnimation;
import animation.SplitDimensionAnimation;

import java.util.List;

public final class SplitPathValue implements AnimatableValue {
    public final PathValueFactory xDimension;
    public final PathValueFactory yDimension;

    public SplitPathValue(PathValueFactory xDimension, PathValueFactory yDimension) {
        this.xDimension = xDimension;
        this.yDimension = yDimension;
    }

    @Override
    public KeyframeAnimation createValue() {
        // Each cast holds because PathValueFactory.createValue returns a FloatKeyframeAnimation.
        return new SplitDimensionAnimation((FloatKeyframeAnimation) xDimension.createValue(), (FloatKeyframeAnimation) yDimension.createValue());
    }

    @Override
    public List getKeyframes() {
        // The keyframes live in the two dimensions, so there is no single list to return, and
        // callers must read xDimension or yDimension instead.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public boolean isStatic() {
        return xDimension.isStatic() && yDimension.isStatic();
    }
}
