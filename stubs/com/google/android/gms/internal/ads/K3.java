/** Stand-in for the ads SDK's source handed to AdManager(K3). */
package com.google.android.gms.internal.ads;

public class K3 {
}
