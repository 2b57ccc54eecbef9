/*
 * Holds the root and the two CardViews of a layout that also contains Lottie animations. Callers
 * reach the cards through these public final fields. getRoot returns the root.
 */
package filter.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final CardView exitbtn;
    @NonNull
    public final CardView ratenow;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Only rootView, exitbtn and ratenow are stored. The two Lottie views, linearlayout,
     * maincardview and tv are dropped.
     */
    public LottieCardBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull CardView exitbtn,
            @NonNull LottieAnimationView lavActionBar,
            @NonNull LinearLayout linearlayout,
            @NonNull CardView maincardview,
            @NonNull LottieAnimationView questionanimation,
            @NonNull CardView ratenow,
            @NonNull AppCompatTextView tv) {
        this.rootView = rootView;
        this.exitbtn = exitbtn;
        this.ratenow = ratenow;
    }
}
