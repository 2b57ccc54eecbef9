/*
 * Offers two ways to get a picture, each through an Activity Result launcher held as a field. The
 * camera card builds a content Uri for camera.jpg in the cache folder and has the camera write
 * there. The gallery card asks for any image. A result that arrives goes to openFilter, which
 * starts NewFilterActivity with the Uri as intent data; a cancelled shot or empty pick opens
 * nothing.
 */
package com.pencil.sketch.photo.editor.pencil.sketch.art.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.FileProvider;

import com.pencil.sketch.photo.editor.pencil.sketch.art.R;

import java.io.File;

import filter.binding.MaterialCardPairBinding;

/**
 * Picture choice: the camera card takes a picture, the gallery card picks one; either picture
 * opens the filter screen.
 */
public class SelectImageOptions extends AppCompatActivity {
    public MaterialCardPairBinding binding;
    /**
     * Where the camera writes its picture.
     */
    public Uri photoUri;

    /**
     * Field initialisers register both launchers before onCreate, since registration must happen
     * before the activity is started.
     */
    public final ActivityResultLauncher<Uri> takePicture = registerForActivityResult(
            new ActivityResultContracts.TakePicture(), saved -> {
                if (saved) {
                    openFilter(photoUri);
                }
            });
    public final ActivityResultLauncher<String> pickImage = registerForActivityResult(
            new ActivityResultContracts.GetContent(), uri -> {
                if (uri != null) {
                    openFilter(uri);
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.material_card_pair, null, false);
        binding = new MaterialCardPairBinding((LinearLayoutCompat) root, root.findViewById(R.id.cardPhoto),
                root.findViewById(R.id.cardGallery));
        setContentView(binding.getRoot());
        binding.cardPhoto.setOnClickListener(v -> {
            // The same cache file is reused, so each shot overwrites the previous one. The
            // authority is the package name plus ".provider" and must match the FileProvider the
            // app declares.
            photoUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(getCacheDir(), "camera.jpg"));
            takePicture.launch(photoUri);
        });
        // The MIME pattern lets the picker offer an image of any type.
        binding.cardGallery.setOnClickListener(v -> pickImage.launch("image/*"));
    }

    public void openFilter(Uri picture) {
        startActivity(new Intent(this, NewFilterActivity.class).setData(picture));
    }
}
