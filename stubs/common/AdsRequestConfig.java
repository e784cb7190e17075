/** Stand-in for the ads SDK's request configuration: holds the content rating, test device ids and child-directed tag. */
package common;

import java.util.List;

public class AdsRequestConfig {
    public final String maxAdContentRating;
    public final List<String> testDeviceIds;
    public final int tagForChildDirectedTreatment;

    public AdsRequestConfig(String maxAdContentRating, List<String> testDeviceIds, int tagForChildDirectedTreatment) {
        this.maxAdContentRating = maxAdContentRating;
        this.testDeviceIds = testDeviceIds;
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
    }
}
