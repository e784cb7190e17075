/** Stand-in for the custom tabs colour scheme params: no toolbar colour set. */
package T0;

public class d_2 {
    public Object i;

    public d_2(int unused) {
    }
}
