// Stand-in for the AppLovin MAX ad SDK: why an ad failed.
package com.applovin.mediation;

/**
 * Gives only a message, whereas the SDK's MaxError also has getCode.
 */
public interface MaxError {
    String getMessage();
}
