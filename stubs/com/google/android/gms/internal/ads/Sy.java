/** Stand-in for the ads SDK's class holding the initial state b. */
package com.google.android.gms.internal.ads;

public class Sy {
    public static Object b;
}
