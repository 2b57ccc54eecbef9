/*
 * Robolectric tests of the main screen's flow. start builds and resumes KotlinMainActivity and
 * then answers its permission request with the given grants. opened reads the class of the next
 * started activity, and assertExits catches a process exit with a temporary SecurityManager. The
 * tests cover card wiring, each card's target with and without a ready ad, the delayed retry of a
 * failed load, the rating dialog shown on Back and the privacy close.
 */
package com.pencil.sketch.photo.editor.pencil.sketch.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.pencil.sketch.photo.editor.pencil.sketch.art.activities.FilterResultActivity;
import com.pencil.sketch.photo.editor.pencil.sketch.art.activities.SelectImageOptions;
import com.pencil.sketch.photo.editor.pencil.sketch.art.privacy.PrivacyPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;
import java.time.Duration;

import ui.rate.RateDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static KotlinMainActivity start(String... grantedPermissions) {
        KotlinMainActivity activity = Robolectric.buildActivity(KotlinMainActivity.class).setup().get();
        // The request code comes from the shadow's record of the launch in onCreate, so the answer
        // reaches the registered PermissionResultListener.
        int requestCode = shadowOf(activity).getLastRequestedPermission().requestCode;
        // A new int array holds only PERMISSION_GRANTED, so every listed permission counts as
        // granted; calling start with no arguments sends an empty answer.
        activity.onRequestPermissionsResult(requestCode, grantedPermissions, new int[grantedPermissions.length]);
        return activity;
    }

    private static String opened(Activity activity) {
        // Pops the next recorded intent, so successive calls see successive starts.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Runs the click and checks that it ends the process, without ending the test's JVM.
     */
    private static void assertExits(View button) {
        SecurityManager before = System.getSecurityManager();
        // checkPermission allows everything, so only exit is blocked.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                // Turns System.exit into an exception carrying the status, which the catch
                // requires to be 0.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            button.performClick();
            fail("the process was not ended");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // Restored in finally so later tests run with the previous manager.
            System.setSecurityManager(before);
        }
    }

    @Test
    public void permissionResultWiresTheCardsAndAnEmptyOneDoesNot() {
        KotlinMainActivity activity = start();
        assertFalse(activity.binding.cardStartDrawing.hasOnClickListeners());

        activity = start(Manifest.permission.CAMERA);
        assertTrue(activity.binding.cardStartDrawing.hasOnClickListeners());
        assertTrue(activity.binding.cardNav.hasOnClickListeners());
        assertTrue(activity.binding.cardShowPrompt.hasOnClickListeners());
    }

    @Test
    public void withNoAdReadyEachCardOpensItsScreen() {
        KotlinMainActivity activity = start(Manifest.permission.CAMERA);
        activity.binding.cardStartDrawing.performClick();
        assertEquals(SelectImageOptions.class.getName(), opened(activity));
        activity.binding.cardNav.performClick();
        assertEquals(FilterResultActivity.class.getName(), opened(activity));
        activity.binding.cardShowPrompt.performClick();
        assertEquals(PrivacyPolicy.class.getName(), opened(activity));
    }

    @Test
    public void aReadyAdIsShownAndTheScreenOpensOnceItIsHidden() {
        KotlinMainActivity activity = start(Manifest.permission.CAMERA);
        // After this the click must take the showAd branch: the ad is then no longer ready, and
        // PrivacyPolicy still opens through the hidden callback.
        activity.interstitialAd.makeReadyForTest();
        activity.binding.cardShowPrompt.performClick();
        assertFalse(activity.interstitialAd.isReady());
        assertEquals(PrivacyPolicy.class.getName(), opened(activity));
    }

    @Test
    public void aFailedLoadIsTriedAgainOnceTheDelayHasPassed() {
        KotlinMainActivity activity = start();
        int[] loads = {0};
        // Swaps in an ad that only counts loadAd calls, so the test can see the retry happen.
        activity.interstitialAd = new MaxInterstitialAd("interstitial", activity) {
            @Override
            public void loadAd() {
                loads[0]++;
            }
        };
        // Advances the main looper by exactly the retry delay and expects one load in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(KotlinMainActivity.AD_RETRY_DELAY_MS));
        assertEquals(1, loads[0]);
    }

    @Test
    public void backShowsTheRateDialogWhoseCardsRateOrExit() {
        KotlinMainActivity activity = start();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RateDialog && dialog.isShowing());
        // With activity checks on, the first rate click starts an intent that nothing handles; the
        // test goes on only if the dialog survives that.
        shadowOf(activity.getApplication()).checkActivities(true);
        dialog.findViewById(R.id.ratenow).performClick();
        shadowOf(activity.getApplication()).checkActivities(false);

        // With checks off, the same click records the market intent for this package.
        dialog.findViewById(R.id.ratenow).performClick();
        assertEquals("market://details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());

        // The exit card must end the process with status 0 and finish the activity.
        assertExits(dialog.findViewById(R.id.exitbtn));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePrivacyPolicyCloseEndsTheApp() {
        PrivacyPolicy policy = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        assertExits(policy.findViewById(R.id.close));
        assertTrue(policy.isFinishing());
    }
}
