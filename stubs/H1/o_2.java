/** Stand-in for the ads SDK's client factory. */
package H1;

public class o_2 {
}
