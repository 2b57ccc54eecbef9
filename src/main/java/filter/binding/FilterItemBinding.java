/*
 * Holds the four views of one image_items row. FilterAdapter builds it with findViewById and keeps
 * it in each FilterViewHolder, so binds reach the views without new lookups.
 */
package filter.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class FilterItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ShapeableImageView imageView;
    @NonNull
    public final ImageView checkIcon;
    /**
     * In FilterAdapter this is the same object as rootView, so listeners set on it cover the whole
     * row.
     */
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final TextView nameText;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    public FilterItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView imageView,
            @NonNull ImageView checkIcon,
            @NonNull ConstraintLayout itemLayout,
            @NonNull TextView nameText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.checkIcon = checkIcon;
        this.itemLayout = itemLayout;
        this.nameText = nameText;
    }
}
