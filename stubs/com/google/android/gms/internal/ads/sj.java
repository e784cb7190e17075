/** Stand-in for the ads SDK's native ad image: j is its drawable. */
package com.google.android.gms.internal.ads;

public class sj {
    public Object j;
}
