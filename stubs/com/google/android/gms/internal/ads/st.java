/** Stand-in for the ads SDK's argument check: rejects a negative value. */
package com.google.android.gms.internal.ads;

public class st {
    public static void o(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative");
        }
    }
}
