/** Stand-in for the ads SDK's empty loader service body. */
package H1;

public class P0_2 {
}
