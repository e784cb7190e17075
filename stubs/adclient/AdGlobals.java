/** Stand-in for the ads SDK's global settings: its flags are the client config's, all reading false. */
package adclient;

import adsclient.ClientConfig;

public class AdGlobals {
    public static final AdGlobals settings = new AdGlobals();
    public final ClientConfig flags = ClientConfig.instance;
}
