// Stand-in for the AppLovin MAX ad SDK's interstitial. There is no ad network here: every load
// reports a failure and no ad is ever ready, unless a test's own call to makeReadyForTest() makes
// one ready; showing that ad reports it hidden at once.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /**
     * Reports a failure at once and never readies an ad by itself, whereas the SDK loads
     * asynchronously.
     */
    public void loadAd() {
        if (!ready) {
            listener.onAdLoadFailed(adUnitId, () -> "no ad network");
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (ready) {
            ready = false;
            listener.onAdHidden(() -> adUnitId);
        }
    }

    public void makeReadyForTest() {
        ready = true;
    }
}
