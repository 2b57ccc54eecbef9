/*
 * Holds the views of a RelativeLayout-rooted layout: an ad slot, a close button and a RecyclerView
 * for a list. Its fields are public and final, so callers wire the adapter and click handling
 * straight on these references.
 */
package filter.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.applovin.mediation.ads.MaxAdView;

public final class AdFilterListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final MaxAdView nativeAd;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final RecyclerView recyclerView;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    public AdFilterListBinding(
            @NonNull RelativeLayout rootView,
            @NonNull MaxAdView nativeAd,
            @NonNull AppCompatImageView closeButton,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.nativeAd = nativeAd;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
    }
}
