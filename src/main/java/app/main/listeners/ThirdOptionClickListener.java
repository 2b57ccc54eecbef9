/*
 * Handles a click on the main-screen card that leads to PrivacyPolicy. It first stores "privacy"
 * as the activity's pendingAction. It then shows the activity's interstitial, whose hidden
 * callback opens the policy, or opens the policy at once when no ad is ready.
 */
package app.main.listeners;

import android.content.Intent;
import android.view.View;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.pencil.sketch.photo.editor.pencil.sketch.art.KotlinMainActivity;
import com.pencil.sketch.photo.editor.pencil.sketch.art.privacy.PrivacyPolicy;

import kotlin.jvm.internal.Intrinsics;

public final class ThirdOptionClickListener implements View.OnClickListener {
    /**
     * The main screen whose interstitialAd and pendingAction this click reads and writes.
     */
    public final KotlinMainActivity activity;

    public ThirdOptionClickListener(final KotlinMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final KotlinMainActivity activity = this.activity;
        // Throws at once if the listener was built with a null activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Set before either branch, so the privacy policy opens once a shown ad is hidden.
        activity.pendingAction = "privacy";
        final MaxInterstitialAd interstitialAd = activity.interstitialAd;
        // Throws when interstitialAd is still null; onCreate creates it before it requests the
        // permissions that lead to the cards being wired.
        Intrinsics.checkNotNull(interstitialAd);
        if (interstitialAd.isReady()) {
            interstitialAd.showAd();
        } else {
            ChooseImageClickListener.startActivity(activity, new Intent(activity, PrivacyPolicy.class));
        }
    }
}
