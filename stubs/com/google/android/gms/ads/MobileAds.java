/** Stand-in for the ads SDK's entry point: a(config) keeps the request configuration. */
package com.google.android.gms.ads;

import common.AdsRequestConfig;

public class MobileAds {
    public static AdsRequestConfig config;

    public static void a(AdsRequestConfig requestConfig) {
        config = requestConfig;
    }
}
