/*
 * Static tables of attribute ids. The second table mixes three framework attributes with one
 * literal id.
 */
package app.splash;

public abstract class AttrIds {
    public static final int[] attrIds = new int[]{
            2130903562,
            2130903563,
            2130903564,
            2130903565,
            2130903566
    };

    public static final int[] styleIds = new int[]{
            android.R.attr.fadingEdgeLength,
            android.R.attr.divider,
            android.R.attr.requiresFadingEdge,
            2130903271
    };

}
