/*
 * Closes the given privacy-policy screen on any click. It finishes that activity and the
 * activities below it that share its affinity, then ends the process.
 */
package ui.privacy;

import android.app.Activity;
import android.view.View;

import com.pencil.sketch.photo.editor.pencil.sketch.art.privacy.PrivacyPolicy;

public final class ExitClickListener implements View.OnClickListener {
    public final PrivacyPolicy policyScreen;

    public ExitClickListener(PrivacyPolicy policyScreen) {
        this.policyScreen = policyScreen;
    }

    @Override
    public final void onClick(View close) {
        policyScreen.finish();
        policyScreen.finishAffinity();
        System.exit(0);
    }
}
