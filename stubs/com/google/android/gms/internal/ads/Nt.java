/** Stand-in for the ads SDK's banner-size helper type of L1.e.b. */
package com.google.android.gms.internal.ads;

public class Nt {
}
