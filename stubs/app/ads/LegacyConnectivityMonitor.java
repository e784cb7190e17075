/** Stand-in for the pre-API-24 connectivity monitor; does nothing. */
package app.ads;

import android.content.Context;

import memo.MemoizedSupplier;

public class LegacyConnectivityMonitor {
    public LegacyConnectivityMonitor(Context context, MemoizedSupplier supplier, ConnectivityCallback callback) {
    }
}
