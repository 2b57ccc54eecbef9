/*
 * Robolectric tests for the results screen, which lists the pictures saved in the app's external
 * Pictures folder. The @Before method writes the files each test reads, and the helpers reach list
 * items through the activity's binding. The tests cover listing, opening a picture in a viewer,
 * selecting by long press, deleting and closing.
 */
package com.pencil.sketch.photo.editor.pencil.sketch.art.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.pencil.sketch.photo.editor.pencil.sketch.art.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import filter.adapter.FilterAdapter;

@RunWith(RobolectricTestRunner.class)
public class ResultScreenTest {
    private File folder;

    /**
     * Writes three one-byte files. Only the two .png files may be listed, in name order, so the
     * text file checks that other files are left out.
     */
    @Before
    public void twoPicturesAndAnotherFile() throws Exception {
        folder = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        for (String name : new String[]{"a.png", "b.png", "notes.txt"}) {
            Files.write(new File(folder, name).toPath(), new byte[]{1});
        }
    }

    private static View item(FilterResultActivity activity, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads the check mark without idling the looper, so callers first call item to let the rebind
     * land.
     */
    private static int tick(FilterResultActivity activity, int position) {
        return ((FilterAdapter.FilterViewHolder) activity.binding.recyclerView
                .findViewHolderForAdapterPosition(position)).binding.checkIcon.getVisibility();
    }

    private static FilterResultActivity resultScreen() {
        return Robolectric.buildActivity(FilterResultActivity.class).setup().get();
    }

    @Test
    public void listsThePicturesOfTheResultsFolder() {
        FilterResultActivity activity = resultScreen();
        assertEquals(2, activity.adapter.getItemCount());
        assertEquals("a.png", activity.adapter.items.get(0).label);
        assertEquals("b.png", activity.adapter.items.get(1).label);
    }

    @Test
    public void aTapOpensThePictureForViewing() {
        FilterResultActivity activity = resultScreen();
        // With activity checks on, Robolectric throws when no app handles an intent, so this first
        // click passes only if the screen copes with having no viewer. With checks off, the second
        // click's intent is recorded instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        item(activity, 1).performClick();
        shadowOf(activity.getApplication()).checkActivities(false);
        item(activity, 1).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content://" + activity.getPackageName() + ".provider/results/b.png", view.getDataString());
    }

    @Test
    public void aLongPressSelectsAndDeleteRemovesTheSelectedPicture() {
        FilterResultActivity activity = resultScreen();
        item(activity, 0).performLongClick();
        item(activity, 0);
        assertEquals(View.VISIBLE, tick(activity, 0));
        // A second long press clears the mark again. The bare item call idles the looper so that
        // tick reads the rebound holder.
        item(activity, 0).performLongClick();
        item(activity, 0);
        assertEquals(View.GONE, tick(activity, 0));

        item(activity, 1).performLongClick();
        // Only b.png is selected when delete is clicked, so a.png must survive and the adapter
        // must drop to one item.
        shadowOf(activity).clickMenuItem(R.id.action_delete);
        assertTrue(new File(folder, "a.png").exists());
        assertFalse(new File(folder, "b.png").exists());
        assertEquals(1, activity.adapter.getItemCount());
    }

    @Test
    public void theCloseButtonFinishesTheScreen() {
        FilterResultActivity activity = resultScreen();
        activity.binding.closeButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
