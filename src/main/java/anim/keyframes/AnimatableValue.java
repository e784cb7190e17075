/*
 * Contract for a value that can build a KeyframeAnimation and describe its keyframes.
 */
package anim.keyframes;

import animation.KeyframeAnimation;

import java.util.List;

public interface AnimatableValue {
    KeyframeAnimation createValue();

    List getKeyframes();

    boolean isStatic();

}
