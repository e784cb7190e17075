package L1;

/** Stand-in for the ads SDK's holder of a shared client (left null). */
public class e {
    public static com.google.android.gms.internal.ads.Nt b;
}
