/*
 * Reads the chosen wallpaper from the shared WallpaperState in onCreate, so a caller must fill the
 * list and position before starting it. It shows the image with a thumbnail first, titles the
 * toolbar with the image name, and wires the tags to a search and the buttons to their actions.
 * Download, share, set with and setting a GIF all go through saveImage, which lets Glide fetch the
 * file and passes its bytes with an action string to AppUtils. Setting any other image opens
 * ActivityCropWallpaper instead.
 */
package com.ralnelin.superb.wallpapers.activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.snackbar.Snackbar;
import com.ralnelin.superb.wallpapers.R;
import com.ralnelin.superb.wallpapers.models.Wallpaper;

import java.io.File;
import java.io.IOException;

import app.main.AppUtils;
import app.main.WallpaperState;

/**
 * Shows WallpaperState.wallpapers at WallpaperState.position, with set, download, share and set
 * with.
 */
public class ActivityWallpaperDetail extends AppCompatActivity {

    /**
     * Fixed in onCreate; later changes to WallpaperState do not change this screen.
     */
    Wallpaper wallpaper;
    /**
     * The address with spaces escaped, used for loading, the GIF check and the saved file name.
     */
    String imageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.applyTheme(this);
        setContentView(R.layout.activity_wallpaper_detail);
        wallpaper = WallpaperState.wallpapers.get(WallpaperState.position);
        imageUrl = wallpaper.image_url.replace(" ", "%20");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(wallpaper.image_name);
        Glide.with(this)
                .load(imageUrl)
                .thumbnail(AppUtils.thumbnailRequest(this))
                .into((ImageView) findViewById(R.id.image));
        TextView txtTags = findViewById(R.id.txt_tags);
        txtTags.setText(wallpaper.tags);
        txtTags.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), ActivitySearch.class);
            // The search screen gets the whole tags string plus the same "key.EXTRA_OBJC" value
            // that the home screen's search button sends.
            intent.putExtra("tags", wallpaper.tags);
            intent.putExtra("key.EXTRA_OBJC", "wallpaper");
            startActivity(intent);
        });
        findViewById(R.id.btn_set_wallpaper).setOnClickListener(v -> setWallpaper());
        findViewById(R.id.btn_download).setOnClickListener(v -> saveImage("download"));
        findViewById(R.id.btn_share).setOnClickListener(v -> saveImage("share"));
        findViewById(R.id.btn_set_with).setOnClickListener(v -> saveImage("setWith"));
    }

    /** A GIF becomes the live wallpaper; any other image is cropped first. */
    private void setWallpaper() {
        // Case-insensitive suffix check on the escaped address, so ".GIF" matches too, but
        // "x.gif?v=1" does not end with ".gif" and goes to cropping.
        if (imageUrl.toLowerCase().endsWith(".gif")) {
            saveImage("setGif");
        } else {
            Intent intent = new Intent(getApplicationContext(), ActivityCropWallpaper.class);
            // The crop screen gets the raw image_url, not the escaped imageUrl.
            intent.putExtra("image_url", wallpaper.image_url);
            startActivity(intent);
        }
    }

    /** Downloads the image, then hands its bytes to AppUtils.saveAndShareImage with the action. */
    private void saveImage(String action) {
        // downloadOnly makes Glide hand back the downloaded file rather than a decoded image, so
        // the original bytes are saved.
        Glide.with(this)
                .downloadOnly()
                .load(imageUrl)
                .into(new CustomTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        try {
                            // Reading the file can throw; the catch sends that to onLoadFailed, so
                            // the user sees the same failure snackbar as for a failed download.
                            AppUtils.saveAndShareImage(ActivityWallpaperDetail.this, AppUtils.readFileBytes(resource), AppUtils.fileNameOf(imageUrl), action);
                        } catch (IOException e) {
                            onLoadFailed(null);
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        Snackbar.make(findViewById(android.R.id.content), getString(R.string.snack_bar_failed), Snackbar.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        // Do Nothing
                    }
                });
    }
}
