/*
 * Reads the .png files of the app's external Pictures folder into MenuItems and shows them in a
 * three-column grid through FilterAdapter, with this activity as the long-press listener. A long
 * press toggles a position in the adapter's selectedItems. The Delete item removes the files at
 * the selected positions and rebuilds the list, which makes a fresh adapter and so clears the
 * selection.
 */
package com.pencil.sketch.photo.editor.pencil.sketch.art.activities;

import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pencil.sketch.photo.editor.pencil.sketch.art.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import filter.adapter.FilterAdapter;
import filter.binding.AdFilterListBinding;
import model.menu.MenuItem;

/**
 * Results screen: a grid of the pictures that the filter screen saved. A tap opens one, a long
 * press selects it, and Delete removes the selected ones.
 */
public class FilterResultActivity extends AppCompatActivity implements FilterAdapter.ItemLongClickListener {
    public AdFilterListBinding binding;
    public FilterAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.ad_filter_list, null, false);
        binding = new AdFilterListBinding((RelativeLayout) root, root.findViewById(R.id.nativeAd),
                root.findViewById(R.id.closeButton), root.findViewById(R.id.recyclerView));
        setContentView(binding.getRoot());
        binding.closeButton.setOnClickListener(v -> finish());
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        listResults();
    }

    /**
     * Lists the .png files of the results folder, by name.
     */
    public void listResults() {
        ArrayList<MenuItem> items = new ArrayList<>();
        // listFiles returns null when the folder cannot be read, which leaves the grid empty.
        File[] files = getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        if (files != null) {
            // Sorts by path. NewFilterActivity names files by save time in milliseconds, so names
            // of equal length come out oldest first.
            Arrays.sort(files);
            for (File file : files) {
                // The match is case-sensitive, so a name ending in .PNG is skipped.
                if (file.getName().endsWith(".png")) {
                    items.add(new MenuItem(file.getName(), file.getAbsolutePath()));
                }
            }
        }
        adapter = new FilterAdapter(items, this, this);
        binding.recyclerView.setAdapter(adapter);
    }

    public void onItemLongClick(int position) {
        // A position counts as selected while its key holds true; a second long press removes the
        // key rather than storing false.
        if (adapter.selectedItems.get(position)) {
            adapter.selectedItems.delete(position);
        } else {
            adapter.selectedItems.put(position, true);
        }
        // Rebinds only that cell so the adapter can redraw its selected state.
        adapter.notifyItemChanged(position);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.result_delete, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() != R.id.action_delete) {
            return super.onOptionsItemSelected(item);
        }
        // Positions index the items shown now; with nothing selected no file is touched, but the
        // list is still rebuilt.
        for (int position : adapter.getSelectedItems()) {
            // The delete result is ignored; a file that stays is simply listed again.
            new File(adapter.items.get(position).url).delete();
        }
        // A new adapter replaces the old one, so the selection starts empty again.
        listResults();
        return true;
    }
}
