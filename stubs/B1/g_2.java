/** Stand-in for the ads SDK's ad request. */
package B1;

public class g_2 {
    public g_2(f_2 builder) {
    }
}
