/** Stand-in for the ads SDK's full-screen content callback: a() dismissed, c(..) show failed, e() shown. */
package B1;

public abstract class t_2 {
    public abstract void a();

    public abstract void c(a_2 error);

    public abstract void e();
}
