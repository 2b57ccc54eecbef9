// Stand-in for the AppLovin MAX ad SDK: what an interstitial reports to its listener.
package com.applovin.mediation;

/**
 * Declares two callbacks; the SDK's listener also has onAdLoaded, onAdDisplayed and onAdClicked.
 */
public interface MaxAdListener {
    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdHidden(MaxAd ad);
}
