/*
 * Sends intensity SeekBar changes to the current filter of NewFilterActivity. It looks up the
 * activity's intensityController on each change, so a controller swapped in by a later filter tap
 * takes effect right away.
 */
package filter.listener;

import android.widget.SeekBar;

import com.pencil.sketch.photo.editor.pencil.sketch.art.activities.NewFilterActivity;

import model.list.IntensityController;

public class FilterSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final NewFilterActivity activity;

    public FilterSeekBarListener(NewFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress,
                                  final boolean fromUser) {
        // Either the controller or its adjuster may be null; the change is then skipped, but the
        // preview still re-renders.
        IntensityController intensityController = activity.intensityController;
        if (intensityController != null) {
            IntensityController.Adjuster adjuster = intensityController.adjuster;
            if (adjuster != null) {
                // The raw progress value goes straight to the adjuster, which maps it onto the
                // filter's own range.
                adjuster.adjust(progress);
            }
        }
        // Needed because adjusting a filter does not redraw the GPUImageView by itself.
        activity.binding.previewView.requestRender();
    }
}
