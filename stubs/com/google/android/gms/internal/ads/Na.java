/** Stand-in for the ads SDK's initialization settings (no options). */
package com.google.android.gms.internal.ads;

public class Na {
}
