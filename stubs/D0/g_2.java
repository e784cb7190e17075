/** Stand-in for a network callback base: a plain ConnectivityManager.NetworkCallback. */
package D0;

import android.net.ConnectivityManager;

public class g_2 extends ConnectivityManager.NetworkCallback {
}
