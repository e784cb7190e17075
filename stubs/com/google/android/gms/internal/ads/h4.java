/** Stand-in for the ads SDK's event-log message: its setters keep nothing (nothing is logged). */
package com.google.android.gms.internal.ads;

public class h4 {
    public static QB y() {
        return new QB();
    }

    public static void z(h4 m, String v) {
    }

    public static void A(h4 m, String v) {
    }

    public static void B(h4 m, String v) {
    }

    public static void C(h4 m, String v) {
    }

    public static void D(h4 m, long v) {
    }

    public static void E(h4 m, String v) {
    }

    public static void F(h4 m, int v) {
    }
}
