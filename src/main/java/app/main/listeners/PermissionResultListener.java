package app.main.listeners;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import com.pencil.sketch.photo.editor.pencil.sketch.art.KotlinMainActivity;

import filter.binding.AdCardsBinding;

import java.util.Map;

public final class PermissionResultListener implements ActivityResultCallback {
    public final KotlinMainActivity activity;

    public PermissionResultListener(final KotlinMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(final Object o) {
        final KotlinMainActivity activity = this.activity;
        // Expects the result to be a Map from String to Boolean; any other type fails the cast.
        final Map<String, Boolean> map = (Map<String, Boolean>) o;
        int $i$f$observeForever = KotlinMainActivity.classInitTrigger;
        j.j.c.i_2.e(activity, "this$0");
        // The button listeners are set inside the loop, so an empty result map leaves them unset.
        // Each further entry replaces them with new instances.
        for (final Map.Entry<String, Boolean> entry : map.entrySet()) {
            Log.e("DEBUG", entry.getKey() + " = " + entry.getValue().booleanValue());

            final AdCardsBinding binding = activity.binding;
            if (binding == null) {
                j.j.c.i_2.j("binding");
                // Throws NullPointerException when binding is not set yet.
                throw null;
            }
            binding.chooseButton.setOnClickListener(new ChooseImageClickListener(activity));
            final AdCardsBinding binding2 = activity.binding;
            if (binding2 == null) {
                j.j.c.i_2.j("binding");
                throw null;
            }
            binding2.secondOptionButton.setOnClickListener(new SecondOptionClickListener(activity));
            final AdCardsBinding binding3 = activity.binding;
            if (binding3 == null) {
                j.j.c.i_2.j("binding");
                throw null;
            }
            binding3.thirdOptionButton.setOnClickListener(new ThirdOptionClickListener(activity));
        }
    }
}
