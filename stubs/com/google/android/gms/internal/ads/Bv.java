/** Stand-in for the ads SDK's immutable list: an opaque result value. */
package com.google.android.gms.internal.ads;

public class Bv {
}
