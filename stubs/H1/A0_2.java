/** Stand-in for the ads SDK's native ad request builder: collects test device ids. */
package H1;

import java.util.ArrayList;
import java.util.List;

public class A0_2 {
    public final List<String> d = new ArrayList<>();
}
