/*
 * Click handler that records a pending "choose" action on the activity. It then shows the
 * interstitial ad if one is ready, or opens the image selection screen directly when none is.
 */
package app.main.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.pencil.sketch.photo.editor.pencil.sketch.art.KotlinMainActivity;
import com.pencil.sketch.photo.editor.pencil.sketch.art.activities.SelectImageOptions;
import com.safedk.android.utils.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class ChooseImageClickListener implements View.OnClickListener {
    public final KotlinMainActivity activity;

    public ChooseImageClickListener(final KotlinMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final KotlinMainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Set even when the ad is shown instead of navigating, so the activity keeps a record of
        // which action was requested.
        activity.pendingAction = "choose";
        final MaxInterstitialAd interstitialAd = activity.interstitialAd;
        Intrinsics.checkNotNull(interstitialAd);
        if (interstitialAd.isReady()) {
            interstitialAd.showAd();
        } else {
            startActivity(activity, new Intent(activity, SelectImageOptions.class));
        }
    }

    /**
     * Logs the call, then starts the given intent; a null intent is skipped after logging.
     */
    public static void startActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
