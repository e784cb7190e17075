/** Stand-in for the ads SDK's track group: a is its track count. */
package com.google.android.gms.internal.ads;

public class sb {
    public int a;
}
