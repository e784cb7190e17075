/** Stand-in for the ads SDK's ad listener wrapper: holds the listener. */
package H1;

public class Y0_2 {
    public final ads.AdListener a;

    public Y0_2(ads.AdListener listener) {
        a = listener;
    }
}
