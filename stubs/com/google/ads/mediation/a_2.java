/** Stand-in for the ads SDK's mediation adapter flags: m overrides impressions, n clicks. */
package com.google.ads.mediation;

public class a_2 {
    public boolean m;
    public boolean n;
}
