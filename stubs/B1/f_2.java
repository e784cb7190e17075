package B1;

/** Stand-in for the ads SDK's ad request builder. */
public class f_2 {
    public f_2(int unused) {
    }
}
