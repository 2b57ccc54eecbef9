/*
 * Holds the views of a LinearLayoutCompat-rooted editing screen. The screen has a toolbar row of
 * image buttons and a DrawView canvas. It also has a filter name label, share and save buttons,
 * and an intensity row with a SeekBar. The constructor stores every view it takes except two, and
 * each stored view becomes a public final field used to wire clicks and updates.
 */
package filter.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.divyanshu.draw.widget.DrawView;

public final class NewFilterBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final AppCompatImageView btBack;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView btUndo;
    @NonNull
    public final AppCompatImageView btErase;
    /**
     * The drawing surface, from the DrawView library.
     */
    @NonNull
    public final DrawView drawView;
    @NonNull
    public final AppCompatTextView filterName;
    @NonNull
    public final AppCompatImageView btShare;
    @NonNull
    public final AppCompatImageView btSave;
    /**
     * Container of the intensity SeekBar; seekBarIntensity is a separate field, so the bar can be
     * reached without going through this layout.
     */
    @NonNull
    public final LinearLayout intensityLayout;
    @NonNull
    public final SeekBar seekBarIntensity;
    @NonNull
    public final AppCompatImageView btShowOriginal;
    @NonNull
    public final AppCompatImageView append;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * filterLayout and toolbar are accepted but not stored, so they are reachable only through
     * rootView.
     */
    public NewFilterBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView btBack,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatImageView btUndo,
            @NonNull AppCompatImageView btErase,
            @NonNull DrawView drawView,
            @NonNull LinearLayoutCompat filterLayout,
            @NonNull AppCompatTextView filterName,
            @NonNull AppCompatImageView btShare,
            @NonNull AppCompatImageView btSave,
            @NonNull LinearLayout intensityLayout,
            @NonNull SeekBar seekBarIntensity,
            @NonNull AppCompatImageView btShowOriginal,
            @NonNull Toolbar toolbar,
            @NonNull AppCompatImageView append) {
        this.rootView = rootView;
        this.btBack = btBack;
        this.titleText = titleText;
        this.btUndo = btUndo;
        this.btErase = btErase;
        this.drawView = drawView;
        this.filterName = filterName;
        this.btShare = btShare;
        this.btSave = btSave;
        this.intensityLayout = intensityLayout;
        this.seekBarIntensity = seekBarIntensity;
        this.btShowOriginal = btShowOriginal;
        this.append = append;
    }
}
