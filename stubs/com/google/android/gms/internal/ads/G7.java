/** Stand-in for the ads SDK's flag descriptor; flag readers answer false for every one. */
package com.google.android.gms.internal.ads;

public class G7 {
}
