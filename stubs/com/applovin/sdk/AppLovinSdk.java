// Stand-in for the AppLovin MAX ad SDK, which no registry here serves: there is no ad network,
// so initialising only reports back at once with a configuration that holds nothing.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {
    private AppLovinSdk() {
    }

    /**
     * Ignores the context and calls back at once, whereas the SDK initialises asynchronously.
     */
    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        listener.onSdkInitialized(new AppLovinSdkConfiguration());
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
