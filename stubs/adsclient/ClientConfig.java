/** Stand-in for the ads SDK's client config: one instance that is its own flag reader; every flag reads false. */
package adsclient;

import com.google.android.gms.internal.ads.G7;

public class ClientConfig {
    public static final ClientConfig instance = new ClientConfig();
    public final ClientConfig flags = this;

    public Object a(G7 flag) {
        return Boolean.FALSE;
    }
}
