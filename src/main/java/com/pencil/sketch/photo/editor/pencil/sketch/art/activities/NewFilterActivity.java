/*
 * Loads the picture whose Uri arrives as the intent data into the GPUImage preview. It shows one
 * FilterAdapter tile per entry of filter_labels in a horizontal strip. The save item renders the
 * preview, with the filter it holds, into a PNG in the app's external Pictures folder, which is
 * the folder FilterResultActivity lists. It then opens that screen.
 */
package com.pencil.sketch.photo.editor.pencil.sketch.art.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pencil.sketch.photo.editor.pencil.sketch.art.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import filter.adapter.FilterAdapter;
import filter.binding.FilterEditBinding;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import model.list.IntensityController;
import model.menu.MenuItem;

/**
 * Filter screen: shows the picture from the intent, a tile per filter and, for a filter with a
 * strength, the intensity bar. Save writes the filtered picture into the results folder.
 */
public class NewFilterActivity extends AppCompatActivity implements FilterAdapter.ItemClickListener {
    public FilterEditBinding binding;
    public final ArrayList<MenuItem> filterItems = new ArrayList<>();
    public GPUImageFilter currentFilter;
    public IntensityController intensityController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.filter_edit, null, false);
        binding = new FilterEditBinding((ConstraintLayout) root, root.findViewById(R.id.prompts),
                root.findViewById(R.id.guide), root.findViewById(R.id.previewView),
                root.findViewById(R.id.rightGuide), root.findViewById(R.id.size));
        setContentView(binding.getRoot());
        // The Uri is the one SelectImageOptions.openFilter set with setData, from the camera file
        // or the gallery pick.
        binding.previewView.setImage(getIntent().getData());

        // One shared placeholder drawable serves every tile.
        Drawable icon = ContextCompat.getDrawable(this, R.drawable.filter_placeholder);
        // A tile's position equals its label's index in the array, in array order.
        for (String label : getResources().getStringArray(R.array.filter_labels)) {
            filterItems.add(new MenuItem(label, icon));
        }
        binding.prompts.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.prompts.setAdapter(new FilterAdapter(filterItems, this, this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filter_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() != R.id.action_save) {
            return super.onOptionsItemSelected(item);
        }
        // The name is the save time in milliseconds, so every save makes a new file, and names of
        // equal length sort in save order.
        File picture = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".png");
        // try-with-resources closes the stream whether the write succeeds or throws.
        try (OutputStream out = new FileOutputStream(picture)) {
            // The bitmap is the preview with its current filter applied; the quality of 100 has no
            // effect for PNG, which is lossless.
            binding.previewView.getGPUImage().getBitmapWithFilterApplied().compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // On a write failure only the toast shows; the results screen is not opened.
            Toast.makeText(this, R.string.save_failed, Toast.LENGTH_LONG).show();
            return true;
        }
        // Starts a new results screen above this one; it lists the folder again and so includes
        // the new file.
        startActivity(new Intent(this, FilterResultActivity.class));
        return true;
    }
}
