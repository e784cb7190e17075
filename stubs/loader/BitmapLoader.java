/** Stand-in for Glide's registry factory: the registry is the list of modules it is given. */
package loader;

import java.util.ArrayList;

public class BitmapLoader {
    public static Object createRegistry(com.bumptech.glide.b_2 glide, ArrayList modules) {
        return modules;
    }
}
