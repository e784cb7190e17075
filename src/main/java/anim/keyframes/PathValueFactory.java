/*
 * Animatable value that builds a FloatKeyframeAnimation from its stored value.
 */
package anim.keyframes;

import animation.FloatKeyframeAnimation;
import animation.KeyframeAnimation;

import base.AbstractAnimatableValue;

import java.util.List;

public final class PathValueFactory extends AbstractAnimatableValue {
    public PathValueFactory(Object value, int size) {
        super(value, size);
    }

    @Override
    public KeyframeAnimation createValue() {
        // The stored value must be a List, so anything else fails here with ClassCastException
        // rather than at construction.
        return new FloatKeyframeAnimation((List) value);
    }
}
