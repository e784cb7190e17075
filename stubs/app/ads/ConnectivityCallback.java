/** Stand-in for the ads SDK's connectivity-change callback of a holder; never called. */
package app.ads;

public class ConnectivityCallback {
    public ConnectivityCallback(AdHolder holder) {
    }
}
