/** Stand-in for the ads SDK's class holding the static zza. */
package com.google.android.gms.internal.ads;

public class k4 {
    public static int zza;
}
