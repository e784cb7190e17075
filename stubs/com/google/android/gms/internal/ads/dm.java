/** Stand-in for the ads SDK's load-error reporter: converts the error and ignores the report. */
package com.google.android.gms.internal.ads;

import ads.LoadError;

public class dm {
    public static Object y3(LoadError error) {
        return error;
    }

    public void z3(Object error, String tag) {
    }
}
