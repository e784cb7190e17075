/** Stand-in for the ads SDK's interstitial ad (loads through M1.a_2, which reports "no ad"). */
package interstitial;

public class InterstitialAd extends M1.a_2 {
}
