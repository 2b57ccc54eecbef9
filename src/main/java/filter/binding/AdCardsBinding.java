/*
 * Holds the views of a layout whose root is a LinearLayoutCompat. It contains a MaxAdView ad slot
 * and three CardViews, and the constructor stores each reference as it is given. getRoot hands the
 * root to whatever attaches the layout. The fields are final, so a binding always refers to the
 * one inflated layout it was built for.
 */
package filter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.applovin.mediation.ads.MaxAdView;

public final class AdCardsBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final MaxAdView nativeAd;
    @NonNull
    public final CardView cardNav;
    @NonNull
    public final CardView cardShowPrompt;
    @NonNull
    public final CardView cardStartDrawing;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    public AdCardsBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull MaxAdView nativeAd,
            @NonNull CardView cardNav,
            @NonNull CardView cardShowPrompt,
            @NonNull CardView cardStartDrawing) {
        this.rootView = rootView;
        this.nativeAd = nativeAd;
        this.cardNav = cardNav;
        this.cardShowPrompt = cardShowPrompt;
        this.cardStartDrawing = cardStartDrawing;
    }
}
