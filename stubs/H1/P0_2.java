package H1;

/** Stand-in for the ads SDK's empty loader service body. */
public class P0_2 {
}
