package filter.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds a root and two cards.
 */
public final class LottieCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final CardView card1;
    @NonNull
    public final CardView card2;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Only rootView, card1 and card2 are stored. The two Lottie views, animFirst, card3 and showTv
     * are dropped.
     */
    public LottieCardBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull CardView card1,
            @NonNull LottieAnimationView lottieArrowsLeft,
            @NonNull LinearLayout animFirst,
            @NonNull CardView card3,
            @NonNull LottieAnimationView lottie2,
            @NonNull CardView card2,
            @NonNull AppCompatTextView showTv) {
        this.rootView = rootView;
        this.card1 = card1;
        this.card2 = card2;
    }
}
