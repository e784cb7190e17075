/*
 * Holds the animatable parts of a transform as public final fields that callers read directly. The
 * no-argument constructor leaves every part null, and the full constructor stores each argument as
 * given, without checks. As a ContentModel it produces no drawable content, since createContent
 * returns null.
 */
package anim.keyframes;

import content.AnchorPoint;
import content.Content;
import core.AnimationLayer;
import core.Composition;
import model.ContentModel;
import render.SceneDrawable;

public final class AnimatableTransform implements ContentModel {
    public final AnimatableValue position;
    public final AnchorPoint anchorPoint;
    public final KeyframeValueFactory scale;
    public final PathValueFactory rotation;
    public final KeyframeValueFactory opacity;
    public final PathValueFactory skew;
    public final PathValueFactory skewAngle;

    public final PathValueFactory startOpacity;
    public final PathValueFactory endOpacity;
    public boolean dirty = false;


    public AnimatableTransform() {
        // Delegates with nine nulls, so any part read from an instance built this way must be
        // null-checked first.
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * The parameter order differs from the field order: the anchor point comes first and the
     * position second.
     */
    public AnimatableTransform(AnchorPoint anchorPoint, AnimatableValue position, KeyframeValueFactory scale, PathValueFactory rotation, KeyframeValueFactory opacity, PathValueFactory skew,
                                PathValueFactory skewAngle, PathValueFactory startOpacity, PathValueFactory endOpacity) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.skew = skew;
        this.skewAngle = skewAngle;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
    }

    @Override
    public Content createContent(AnimationLayer layer, Composition compositionToUse, SceneDrawable lottieDrawable) {
        return null;
    }
}
