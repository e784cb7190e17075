/** Stand-in for Lottie's animatable value base: holds its value (a keyframe list); static when it has at most one keyframe. */
package base;

import anim.keyframes.AnimatableValue;

import java.util.Collections;
import java.util.List;

public abstract class AbstractAnimatableValue implements AnimatableValue {
    public final Object value;

    public AbstractAnimatableValue(Object value, int size) {
        this.value = value;
    }

    @Override
    public List getKeyframes() {
        return value instanceof List ? (List) value : Collections.singletonList(value);
    }

    @Override
    public boolean isStatic() {
        return getKeyframes().size() <= 1;
    }
}
