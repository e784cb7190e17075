package H1;

/** Stand-in for the ads SDK's client factory. */
public class o_2 {
}
