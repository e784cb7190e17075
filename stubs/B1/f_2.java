/** Stand-in for the ads SDK's ad request builder. */
package B1;

public class f_2 {
    public f_2(int unused) {
    }
}
