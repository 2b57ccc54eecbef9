/*
 * Builds the main card screen, starts the ad SDK with one interstitial and asks for camera and
 * storage permission. PermissionResultListener then wires the cards. Each card's listener stores a
 * pendingAction and shows a ready ad, or opens its screen directly. When the ad is hidden, the ad
 * listener reads pendingAction to pick the screen and then loads the next ad. A failed load is
 * retried after AD_RETRY_DELAY_MS, and Back shows the rating dialog.
 */
package com.pencil.sketch.photo.editor.pencil.sketch.art;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.pencil.sketch.photo.editor.pencil.sketch.art.activities.FilterResultActivity;
import com.pencil.sketch.photo.editor.pencil.sketch.art.activities.SelectImageOptions;
import com.pencil.sketch.photo.editor.pencil.sketch.art.privacy.PrivacyPolicy;

import app.main.listeners.AdLoadRunnable;
import app.main.listeners.AppLovinInitListener;
import app.main.listeners.ChooseImageClickListener;
import app.main.listeners.PermissionResultListener;
import filter.binding.AdCardsBinding;
import ui.rate.RateDialog;

/**
 * Main screen: three cards (start drawing, saved sketches, privacy policy) that are wired once the
 * permissions are answered. A card shows an interstitial when one is ready and opens its screen
 * once the ad is hidden.
 */
public class KotlinMainActivity extends AppCompatActivity {
    /**
     * How long after a failed load the interstitial is loaded again.
     */
    public static final long AD_RETRY_DELAY_MS = 3000;

    public AdCardsBinding binding;
    /**
     * Created in onCreate before any card is wired; the card listeners throw if it is null when
     * clicked.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * The screen that opens once a shown ad is hidden: "choose", "results" or "privacy".
     */
    public String pendingAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.ad_cards, null, false);
        // The binding takes the root and four children found by id; the root must be a
        // LinearLayoutCompat or the cast throws.
        binding = new AdCardsBinding((LinearLayoutCompat) root, root.findViewById(R.id.nativeAd),
                root.findViewById(R.id.cardNav), root.findViewById(R.id.cardShowPrompt),
                root.findViewById(R.id.cardStartDrawing));
        setContentView(binding.getRoot());

        AppLovinSdk.initializeSdk(this, AppLovinInitListener.instance);
        interstitialAd = new MaxInterstitialAd("interstitial", this);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // Each failed load posts one retry to the main looper 3000 ms later, so repeated
                // failures keep retrying at that pace on the UI thread.
                new Handler(Looper.getMainLooper()).postDelayed(new AdLoadRunnable(KotlinMainActivity.this), AD_RETRY_DELAY_MS);
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // Any value other than "results" or "privacy", null included, picks
                // SelectImageOptions, so that screen is the default target.
                Class<?> screen = "results".equals(pendingAction) ? FilterResultActivity.class
                        : "privacy".equals(pendingAction) ? PrivacyPolicy.class : SelectImageOptions.class;
                ChooseImageClickListener.startActivity(KotlinMainActivity.this, new Intent(KotlinMainActivity.this, screen));
                // Reloads after every hidden ad, so a later card click can show one again.
                interstitialAd.loadAd();
            }
        });
        // The first load; until it completes isReady is false and the cards open their screens
        // directly.
        interstitialAd.loadAd();

        // Registered inside onCreate, before the activity starts, as the result API requires. The
        // tests show the cards get wired only when a permission is granted, and an empty answer
        // leaves them without listeners.
        registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultListener(this))
                .launch(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE});
    }

    @Override
    public void onBackPressed() {
        // Back does not finish the activity here; it only shows the rating dialog, whose exit card
        // ends the process.
        new RateDialog(this).show();
    }
}
