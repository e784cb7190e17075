/** Stand-in for a disk cache entry. */
package Y0;

import java.io.File;

public class b_2 {
    public boolean e;
    public Object f;
    public File[] d;
}
