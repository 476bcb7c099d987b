/*
 * Applies a bitmap through WallpaperManager, then dismisses the caller's progress dialog, shows a
 * success or failure Snackbar and asks the ad manager for an interstitial. These steps run in that
 * order whatever the outcome.
 */
package utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.ralnelin.superb.wallpapers.R;

import java.io.IOException;

import app.main.AdManager;

/**
 * Applies a bitmap as the home screen, lock screen or both wallpapers.
 */
public class WallpaperHelper {

    private final Activity activity;

    public WallpaperHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param setAs "home_screen", "lock_screen" or "both".
     */
    @TargetApi(Build.VERSION_CODES.N)
    public void setWallpaper(View view, ProgressDialog progressDialog, AdManager adManager, Bitmap bitmap, String setAs) {
        // Any setAs other than "home_screen" or "lock_screen", including "both", sets both
        // screens. A null setAs throws from the switch.
        int which;
        switch (setAs) {
            case "home_screen":
                which = WallpaperManager.FLAG_SYSTEM;
                break;
            case "lock_screen":
                which = WallpaperManager.FLAG_LOCK;
                break;
            default:
                which = WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK;
                break;
        }
        int message;
        try {
            // A null crop hint applies the whole bitmap. The four-argument setBitmap needs API 24,
            // which TargetApi marks.
            WallpaperManager.getInstance(activity).setBitmap(bitmap, null, true, which);
            message = R.string.snack_bar_applied;
        } catch (IOException e) {
            e.printStackTrace();
            message = R.string.snack_bar_failed;
        }
        progressDialog.dismiss();
        Snackbar.make(view, activity.getString(message), Snackbar.LENGTH_SHORT).show();
        adManager.showInterstitial();
    }
}
