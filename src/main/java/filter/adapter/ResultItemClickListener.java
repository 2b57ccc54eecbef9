/*
 * Built per grid cell with the adapter and that cell's position. A click turns the item's file
 * path into a content Uri through the package's FileProvider and starts a view intent for it as
 * image/png. It grants read access so an outside viewer can open a file kept in app storage.
 */
package filter.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Opens a saved picture in a viewer, through the app's FileProvider.
 */
public class ResultItemClickListener implements View.OnClickListener {
    /**
     * Supplies both the context used to start the viewer and the items list the position indexes.
     */
    public final FilterAdapter adapter;
    /**
     * Read at click time, so it must still index the adapter's current items.
     */
    public final int position;

    public ResultItemClickListener(FilterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Context context = adapter.context;
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider",
                new File(adapter.items.get(position).url));
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "image/png")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        } catch (ActivityNotFoundException e) {
            // With no image viewer, the tap does nothing.
        }
    }
}
