/** Stand-in for the ads SDK's app-open load callback: b(..) failed, d(..) loaded. */
package D1;

public abstract class a_2 {
    public abstract void b(B1.l_2 error);

    public abstract void d(Object ad);
}
