/** Stand-in for the ads SDK's holder of a shared client (left null). */
package L1;

public class e {
    public static com.google.android.gms.internal.ads.Nt b;
}
