/** Stand-in for the ads SDK's flag table: the flags read false and a(Context) does nothing. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public class K7 {
    public static final G7 i5 = new G7();
    public static final G7 T0 = new G7();
    public static final G7 Ka = new G7();
    public static final G7 La = new G7();

    public static void a(Context context) {
    }
}
