// Stand-in for the drawing library's DrawView, which no registry here serves: nothing calls it, so
// it is a plain view.
package com.divyanshu.draw.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing and lacks the library's undo and getBitmap.
 */
public class DrawView extends View {
    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
