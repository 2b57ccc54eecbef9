/*
 * Shared, stateless SDK initialization callback that does nothing when initialization finishes;
 * pass the single static instance wherever the listener is needed.
 */
package app.main.listeners;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {
    public static final AppLovinInitListener instance;

    static {
        instance = new AppLovinInitListener();
    }

    @Override
    public final void onSdkInitialized(final AppLovinSdkConfiguration appLovinSdkConfiguration) {
    }
}
