/** Stand-in for the ads SDK's ad request naming its source a. */
package com.google.android.gms.internal.ads;

public class qn {
    public String a;
}
