/** Stand-in for the ads SDK's track selection settings. */
package com.google.android.gms.internal.ads;

public class kH {
}
