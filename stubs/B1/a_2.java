package B1;

/** Stand-in for the ads SDK's show error, handed to B1.t_2.c(..). */
public class a_2 {
}
