/*
 * Holds the root LinearLayoutCompat and the two MaterialCardViews of a layout. The constructor
 * stores all three references, and callers reach them through the public final fields.
 */
package filter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class MaterialCardPairBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final MaterialCardView cardPhoto;
    @NonNull
    public final MaterialCardView cardGallery;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    public MaterialCardPairBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull MaterialCardView cardPhoto,
            @NonNull MaterialCardView cardGallery) {
        this.rootView = rootView;
        this.cardPhoto = cardPhoto;
        this.cardGallery = cardGallery;
    }
}
