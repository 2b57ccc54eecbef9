// Stand-in for the AppLovin MAX ad SDK's ad view: no ad network here, so it stays an empty view.
package com.applovin.mediation.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing and has no loadAd, unlike the SDK's banner view.
 */
public class MaxAdView extends View {
    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
