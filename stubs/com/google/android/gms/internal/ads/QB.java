/** Stand-in for the ads SDK's message builder: i is the message being built. */
package com.google.android.gms.internal.ads;

public class QB {
    public Object i = new h4();

    public void d() {
    }
}
