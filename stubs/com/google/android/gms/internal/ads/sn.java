/** Stand-in for the ads SDK's error report (source, error). */
package com.google.android.gms.internal.ads;

import adsclient.AdErrorInfo;

public class sn {
    public sn(int source, AdErrorInfo error) {
    }
}
