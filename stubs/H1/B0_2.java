/** Stand-in for the ads SDK's native ad request. */
package H1;

public class B0_2 {
    public B0_2(A0_2 builder) {
    }
}
