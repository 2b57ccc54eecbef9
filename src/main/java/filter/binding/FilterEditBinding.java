/*
 * Holds the views of a ConstraintLayout screen with a RecyclerView, a GPUImageView preview and a
 * SeekBar named size.
 */
package filter.binding;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public final class FilterEditBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView prompts;

    @NonNull
    public final GPUImageView previewView;
    @NonNull
    public final SeekBar size;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The two Guideline arguments are accepted but not stored, so no field gives access to them.
     */
    public FilterEditBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView prompts,
            @NonNull Guideline guide,
            @NonNull GPUImageView previewView,
            @NonNull Guideline rightGuide,
            @NonNull SeekBar size) {
        this.rootView = rootView;
        this.prompts = prompts;
        this.previewView = previewView;
        this.size = size;
    }
}
