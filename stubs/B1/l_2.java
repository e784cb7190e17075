/** Stand-in for the ads SDK's load error, handed to D1.a_2.b(..). */
package B1;

public class l_2 {
}
