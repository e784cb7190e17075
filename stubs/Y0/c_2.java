/** Stand-in for a disk cache: its directory and values per entry. */
package Y0;

import java.io.File;

public class c_2 {
    public int n;
    public File b;

    public static void a(c_2 cache, ads.adapter.AdManager editor, boolean success) {
    }
}
