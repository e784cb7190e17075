/** Stand-in for the ads SDK's value handed to AdManager(Object, y3). */
package com.google.android.gms.internal.ads;

public class y3 {
}
