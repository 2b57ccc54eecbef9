// Stand-in for the AppLovin MAX ad SDK's configuration: no ad network here, so it holds nothing.
package com.applovin.sdk;

/**
 * Empty here, whereas the SDK's configuration reports values such as getCountryCode.
 */
public class AppLovinSdkConfiguration {
}
