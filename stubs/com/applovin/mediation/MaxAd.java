// Stand-in for the AppLovin MAX ad SDK: the ad that a listener is told about.
package com.applovin.mediation;

/**
 * Declares only the ad unit id, whereas the SDK's MaxAd also reports format and network.
 */
public interface MaxAd {
    String getAdUnitId();
}
