/*
 * Handles a long press on a thumbnail row. It passes the row's bound position to
 * FilterResultActivity, then gives haptic feedback.
 */
package filter.adapter;

import android.view.HapticFeedbackConstants;
import android.view.View;

import com.pencil.sketch.photo.editor.pencil.sketch.art.activities.FilterResultActivity;

public class FilterLongClickListener implements View.OnLongClickListener {
    public final FilterAdapter adapter;
    public final int position;

    public FilterLongClickListener(FilterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        ((FilterResultActivity) adapter.longClickListener).onItemLongClick(position);
        v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        // Returning true consumes the long press, so the row's click listener does not also fire
        // for it.
        return true;
    }
}
