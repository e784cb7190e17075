/** Stand-in for the ads SDK's show error, handed to B1.t_2.c(..). */
package B1;

public class a_2 {
}
