/** Stand-in for the ads SDK's custom-tabs session: l is its component, k its binder. */
package com.google.android.gms.internal.ads;

public class nd {
    public Object k;
    public Object l;
}
