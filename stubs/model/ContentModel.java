/** Stand-in for Lottie's content model: makes the drawable content for a layer. */
package model;

import content.Content;
import core.AnimationLayer;
import core.Composition;
import render.SceneDrawable;

public interface ContentModel {
    Content createContent(AnimationLayer layer, Composition composition, SceneDrawable drawable);
}
