/*
 * Loads the image whose URL arrives in the intent's "image_url" extra, shows it in a crop view,
 * and lets the user apply the cropped result as a wallpaper. Glide's callback sets croppedBitmap
 * and only then enables the set button. Pressing it snapshots the crop and opens a single-choice
 * dialog that records selectedOption. OK shows a progress dialog and, after a delay, hands the
 * bitmap, progress dialog and preloaded interstitial to WallpaperHelper with a target string.
 */
package com.ralnelin.superb.wallpapers.activities;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.main.AdManager;
import app.main.AppUtils;
import utils.WallpaperHelper;

import com.ralnelin.superb.wallpapers.R;
import com.ralnelin.superb.wallpapers.databases.prefs.AdsPref;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.canhub.cropper.CropImageView;
import com.google.android.material.snackbar.Snackbar;

public class ActivityCropWallpaper extends AppCompatActivity {

    CropImageView cropImageView;
    String imageUrl;
    /**
     * Holds the full loaded bitmap after Glide finishes, then is replaced by the cropped image
     * each time the dialog opens.
     */
    Bitmap croppedBitmap = null;
    ProgressDialog progressDialog;
    AdsPref adsPref;

    AdManager interstitialAd;
    /**
     * Set to the first dialog entry when the dialog opens, so pressing OK without tapping a choice
     * still uses that entry.
     */
    private String selectedOption;

    WallpaperHelper wallpaperHelper;
    CoordinatorLayout coordinatorLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.applyTheme(this);
        AppUtils.enableImmersiveMode(this);
        setContentView(R.layout.activity_set_wallpaper);
        AppUtils.onActivityStart(this);
        AppUtils.resetAppOpenToken(this);

        // Initialize necessary objects and variables
        adsPref = new AdsPref(this);
        progressDialog = new ProgressDialog(this);
        wallpaperHelper = new WallpaperHelper(this);
        interstitialAd = new AdManager(this);
        // The interstitial is loaded here so it is ready by the time WallpaperHelper receives it
        // in applyWallpaper.
        interstitialAd.loadInterstitial(adsPref.getInterstitialAdDetail(), 1);
        imageUrl = getIntent().getStringExtra("image_url");
        cropImageView = findViewById(R.id.cropImageView);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        loadCropImage();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every menu item, so each selection counts as handled, not only home.
        return true;
    }

    // Show the set wallpaper dialog
    @TargetApi(Build.VERSION_CODES.N)
    public void showSetWallpaperDialog() {
        final String[] items = getResources().getStringArray(R.array.dialog_set_crop_wallpaper);
        // Matches the pre-checked index 0 passed to setSingleChoiceItems below.
        selectedOption = items[0];
        // The crop is read once, when the dialog opens, so crop-frame changes made after this
        // point are not applied.
        croppedBitmap = cropImageView.getCroppedImage();
        new AlertDialog.Builder(this)
                .setTitle(R.string.dialog_set_title)
                .setSingleChoiceItems(items, 0, (dialog, which) -> saveSelectedOption(items, dialog, which))
                .setPositiveButton(R.string.dialog_option_ok, (dialog, which) -> prepareAndApply(dialog, which))
                .setNegativeButton(R.string.dialog_option_cancel, null)
                .show();
    }

    // Load the crop image using Glide
    @TargetApi(Build.VERSION_CODES.N)
    public void loadCropImage() {
        Glide.with(this)
                .load(imageUrl.replace(" ", "%20"))
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        croppedBitmap = ((BitmapDrawable) resource).getBitmap();
                        cropImageView.setImageBitmap(croppedBitmap);
                        // The click listener is attached only after a successful load, so the
                        // dialog cannot open before there is an image to crop; on failure the
                        // button stays without this listener.
                        findViewById(R.id.btn_set_wallpaper).setOnClickListener(this::onButtonClick);
                    }

                    private void onButtonClick(View view) {
                        showSetWallpaperDialog();
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        Snackbar.make(
                                coordinatorLayout,
                                getString(R.string.snack_bar_failed),
                                Snackbar.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        // Do Nothing
                    }
                });
    }

    private void saveSelectedOption(String[] items, DialogInterface dialog, int item) {
        selectedOption = items[item];
    }

    private void prepareAndApply(DialogInterface dialog, int which) {
        progressDialog.setMessage(getString(R.string.msg_preparing_wallpaper));
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The no-argument Handler posts to the calling thread's looper, here the main thread, so
        // applyWallpaper runs on the UI thread 2500 ms later while the non-cancelable progress
        // dialog blocks input.
        new Handler().postDelayed(this::applyWallpaper, 2500);
    }

    private void applyWallpaper() {
        // Compares against string resources, so the entries in the dialog array must equal these
        // texts exactly for a branch to run; the three branches differ only in the target passed
        // as "home_screen", "lock_screen" or "both".
        if (selectedOption.equals(getResources().getString(R.string.set_home_screen))) {
            wallpaperHelper.setWallpaper(coordinatorLayout, progressDialog, interstitialAd, croppedBitmap, "home_screen");
            progressDialog.setMessage(getString(R.string.msg_apply_wallpaper));
        } else if (selectedOption.equals(getResources().getString(R.string.set_lock_screen))) {
            wallpaperHelper.setWallpaper(coordinatorLayout, progressDialog, interstitialAd, croppedBitmap, "lock_screen");
            progressDialog.setMessage(getString(R.string.msg_apply_wallpaper));
        } else if (selectedOption.equals(getResources().getString(R.string.set_both))) {
            wallpaperHelper.setWallpaper(coordinatorLayout, progressDialog, interstitialAd, croppedBitmap, "both");
            progressDialog.setMessage(getString(R.string.msg_apply_wallpaper));
        }
    }

    /**
     * Only forwards to the superclass; results are handled no differently than the default.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
