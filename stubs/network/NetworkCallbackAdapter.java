/** Stand-in for the network callback a connectivity monitor registers; reacts to nothing. */
package network;

public class NetworkCallbackAdapter extends D0.g_2 {
    public NetworkCallbackAdapter(Object monitor, int kind) {
    }
}
