/*
 * Wraps a layout that has no views by id, keeping only its LinearLayoutCompat root for getRoot.
 */
package filter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class SingleRootBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    public SingleRootBinding(
            @NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }
}
