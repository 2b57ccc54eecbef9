/*
 * Permission request callback that takes the result map of permission names to granted flags and
 * logs each entry. It also attaches click handlers to three cards on the activity's bound layout.
 * The handlers are attached whatever each flag says, and the wiring is repeated once per entry, so
 * an empty result map attaches none.
 */
package app.main.listeners;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import com.pencil.sketch.photo.editor.pencil.sketch.art.KotlinMainActivity;

import filter.binding.AdCardsBinding;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultListener implements ActivityResultCallback {
    public final KotlinMainActivity activity;

    public PermissionResultListener(final KotlinMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(final Object o) {
        final KotlinMainActivity activity = this.activity;
        // The untyped result is cast to a map from permission name to its granted flag.
        final Map<String, Boolean> map = (Map<String, Boolean>) o;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        for (final Map.Entry<String, Boolean> entry : map.entrySet()) {
            Log.e("DEBUG", entry.getKey() + " = " + entry.getValue().booleanValue());

            final AdCardsBinding binding = activity.binding;
            // The binding must be set before any result arrives; otherwise an uninitialized
            // property exception is thrown.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.cardStartDrawing.setOnClickListener(new ChooseImageClickListener(activity));
            final AdCardsBinding binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.cardNav.setOnClickListener(new SecondOptionClickListener(activity));
            final AdCardsBinding binding3 = activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.cardShowPrompt.setOnClickListener(new ThirdOptionClickListener(activity));
        }
    }
}
