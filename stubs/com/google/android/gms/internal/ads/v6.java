/** Stand-in for the ads SDK's service client (never created here). */
package com.google.android.gms.internal.ads;

public class v6 extends gmsclient.BaseClient {
}
