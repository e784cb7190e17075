/** Stand-in for Glide's option keys. */
package keys;

public class OptionKeys {
    public static final Object ANIMATE_FLAG = "ANIMATE_FLAG";
}
