/** Stand-in for the ads SDK's activity lifecycle listener kept by X5. */
package com.google.android.gms.internal.ads;

public class Y5 {
}
