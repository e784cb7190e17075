package keys;

/** Stand-in for Glide's option keys. */
public class OptionKeys {
    public static final Object ANIMATE_FLAG = "ANIMATE_FLAG";
}
