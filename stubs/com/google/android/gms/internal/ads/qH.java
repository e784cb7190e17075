/** Stand-in for the ads SDK's track selector. */
package com.google.android.gms.internal.ads;

public class qH {
}
