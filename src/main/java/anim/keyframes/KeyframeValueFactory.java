/*
 * Chooses one of three keyframe animation classes by an integer type code and hands the stored
 * list to it.
 */
package anim.keyframes;

import animation.KeyframeAnimation;
import animation.KeyframeListAnimation;
import animation.KeyframeSeriesAnimation;
import animation.KeyframeValueAnimation;

import base.AbstractAnimatableValue;

import java.util.List;

public final class KeyframeValueFactory extends AbstractAnimatableValue {
    public final int type;

    /**
     * Passes 2 as the size to the base whatever the type, and createValue later reads the list
     * back from the base's value field.
     */
    public KeyframeValueFactory(List list, int type) {
        super(list, 2);
        this.type = type;
    }

    @Override
    public KeyframeAnimation createValue() {
        // Types 0 and 2 give a list animation with second argument 0 or 1, types 1, 3 and 4 give a
        // value animation with 0, 1 or 2, and type 5 gives a series animation. Any other code,
        // such as 6 or -1, falls through to a list animation with 2.
        switch (this.type) {
            case 0:
                return new KeyframeListAnimation((List) this.value, 0);

            case 1:
                return new KeyframeValueAnimation((List) this.value, 0);

            case 2:
                return new KeyframeListAnimation((List) this.value, 1);

            case 3:
                return new KeyframeValueAnimation((List) this.value, 1);

            case 4:
                return new KeyframeValueAnimation((List) this.value, 2);

            case 5:
                return new KeyframeSeriesAnimation((List) this.value);
            default:
                return new KeyframeListAnimation((List) this.value, 2);
        }
    }
}
