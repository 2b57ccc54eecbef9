/*
 * Inflates single_root, wraps it in a SingleRootBinding and shows it. The close view, found by id,
 * gets an ExitClickListener; MainScreenTest checks that this finishes the screen and ends the
 * process with status 0.
 */
package com.pencil.sketch.photo.editor.pencil.sketch.art.privacy;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.pencil.sketch.photo.editor.pencil.sketch.art.R;

import filter.binding.SingleRootBinding;
import ui.privacy.ExitClickListener;

/**
 * Shows the privacy policy; its close button ends the app.
 */
public class PrivacyPolicy extends AppCompatActivity {
    public SingleRootBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new SingleRootBinding((LinearLayoutCompat) getLayoutInflater().inflate(R.layout.single_root, null, false));
        setContentView(binding.getRoot());
        findViewById(R.id.close).setOnClickListener(new ExitClickListener(this));
    }
}
