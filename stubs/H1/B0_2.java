package H1;

/** Stand-in for the ads SDK's native ad request. */
public class B0_2 {
    public B0_2(A0_2 builder) {
    }
}
