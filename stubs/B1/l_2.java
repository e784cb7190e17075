package B1;

/** Stand-in for the ads SDK's load error, handed to D1.a_2.b(..). */
public class l_2 {
}
