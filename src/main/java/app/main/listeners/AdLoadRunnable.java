/*
 * Runnable that asks the activity's interstitial ad to load again. The ad is read from the
 * activity when the runnable runs, not when it is built.
 */
package app.main.listeners;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.pencil.sketch.photo.editor.pencil.sketch.art.KotlinMainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AdLoadRunnable implements Runnable {
    public final KotlinMainActivity activity;

    public AdLoadRunnable(final KotlinMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final KotlinMainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        final MaxInterstitialAd interstitialAd = activity.interstitialAd;
        // The activity's ad must already exist; if it is null, this check throws instead of
        // calling loadAd.
        Intrinsics.checkNotNull(interstitialAd);
        interstitialAd.loadAd();
    }
}
