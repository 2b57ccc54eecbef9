/*
 * Shows a rate-the-app dialog built from an inflated layout. Its child views are looked up one by
 * one and wrapped in a binding object. The dialog is itself the click listener for the rate-now
 * and exit cards. Rate-now opens this app's store listing through a logged startActivity call, and
 * exit finishes the host activity and ends the process. If any expected view is missing from the
 * layout, onCreate throws with that view's resource name.
 */
package ui.rate;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.pencil.sketch.photo.editor.pencil.sketch.art.R;
import com.safedk.android.utils.Logger;

import filter.binding.LottieCardBinding;

public class RateDialog extends Dialog implements android.view.View.OnClickListener {
    public Activity activity;
    public LottieCardBinding binding;

    /**
     * Keeps the host activity for launching the store intent and for finishing on exit; the layout
     * is built later, in onCreate.
     */
    public RateDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView adds content, which is why
        // this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With a null parent and no attach, the root's layout params are ignored, so the window
        // size is set explicitly below.
        View inflate = getLayoutInflater().inflate(R.layout.custom_dialogue, null, false);

        // i always holds the ID of the view looked up next, so the exception below names the one
        // that was missing; for example, if tv is absent, i is R.id.tv when the chain falls
        // through.
        int i = R.id.exitbtn;
        CardView exitBtn = inflate.findViewById(R.id.exitbtn);
        if (exitBtn != null) {
            i = R.id.lav_actionBar;
            LottieAnimationView lav_actionBar = inflate.findViewById(R.id.lav_actionBar);
            if (lav_actionBar != null) {
                i = R.id.linearlayout;
                LinearLayout linearLayout = inflate.findViewById(R.id.linearlayout);
                if (linearLayout != null) {
                    i = R.id.maincardview;
                    CardView mainCardView = inflate.findViewById(R.id.maincardview);
                    if (mainCardView != null) {
                        i = R.id.questionanimation;
                        LottieAnimationView questionanimation = inflate.findViewById(R.id.questionanimation);
                        if (questionanimation != null) {
                            i = R.id.ratenow;
                            CardView ratenow = inflate.findViewById(R.id.ratenow);
                            if (ratenow != null) {
                                i = R.id.tv;
                                AppCompatTextView tv = inflate.findViewById(R.id.tv);
                                if (tv != null) {
                                    // The root is cast to LinearLayoutCompat, so the layout's root
                                    // element must be that type or the cast throws
                                    // ClassCastException.
                                    this.binding = new LottieCardBinding((LinearLayoutCompat) inflate, exitBtn, lav_actionBar, linearLayout, mainCardView, questionanimation, ratenow, tv);
                                    setContentView(inflate);



                                    // The cards route clicks to onClick below, which tells them
                                    // apart by view ID.
                                    this.binding.ratenow.setOnClickListener(this);

                                    this.binding.exitbtn.setOnClickListener(this);

                                    this.binding.ratenow.setOnClickListener(this);

                                    // A transparent window lets the card's own shape show
                                    // instead of the default window frame.
                                    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    // The dialog spans the screen width.
                                    getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null; getResourceName turns the ID held in i
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    // Logs the call, then starts the activity if an intent is given
    public static void startActivityWithLog(Activity activity, Intent intent) {
        // The log text is a fixed string and is written even when intent is null.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }


    @Override
    public void onClick(View v) {
        // The store listing is addressed by a market URI built from this app's package name. The
        // intent is never null here. With no app-store app, the dialog just stays open.
        if (v.getId() == R.id.ratenow) {
            try {
                startActivityWithLog(activity, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.activity.getPackageName())));
            } catch (ActivityNotFoundException e) {
                // Nothing can show the store listing.
            }

        } else if (v.getId() == R.id.exitbtn) {
            // Exit finishes the host activity, not just the dialog, then stops the process with
            // status 0.
            this.activity.finish();
            System.exit(0);
        }
    }

}
