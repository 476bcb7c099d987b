package app.main;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.ralnelin.superb.wallpapers.R;
import com.ralnelin.superb.wallpapers.activities.ActivityNotificationDetail;
import com.ralnelin.superb.wallpapers.activities.ActivityWebView;
import com.ralnelin.superb.wallpapers.activities.MainActivity;
import com.ralnelin.superb.wallpapers.databases.prefs.SharedPref;
import com.ralnelin.superb.wallpapers.services.SetGIFAsWallpaperService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Utility methods for the app.
 */
public class AppUtils {

    // region UI Utilities

    /**
     * Retrieve the filename segment from a full path.
     * @param path Full file path.
     * @return Filename including extension.
     */
    public static String fileNameOf(String path) {
        // lastIndexOf returns -1 when there is no '/', so the whole string comes back. A trailing
        // '/' gives an empty name, and a null path throws.
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Set navigation bar to dark color constant.
     * @param a Activity context.
     */
    public static void setDarkNavigationBar(Activity a) {
        a.getWindow().setNavigationBarColor(a.getResources().getColor(R.color.colorToolbarDark));
    }

    /**
     * Set dark navigation bar and light status bar style on supported APIs.
     * @param a Activity context.
     */
    public static void applyLightNavigationBar(Activity a) {
        // On releases before M, both the colour and the visibility flag are skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            a.getWindow().setNavigationBarColor(a.getResources().getColor(R.color.colorToolbarDark));
            a.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Set toolbar background to dark color constant.
     * @param a Activity context.
     * @param t Toolbar view.
     */
    public static void setToolbarDark(Activity a, Toolbar t) {
        t.setBackgroundColor(a.getResources().getColor(R.color.colorToolbarDark));
    }

    /**
     * Set toolbar background to primary color.
     * @param a Activity context.
     * @param t Toolbar view.
     */
    public static void setToolbarPrimary(Activity a, Toolbar t) {
        t.setBackgroundColor(a.getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Apply white navigation bar style on supported APIs.
     * @param a Activity context.
     */
    public static void applyWhiteNavigationBar(Activity a) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            a.getWindow().setNavigationBarColor(a.getResources().getColor(R.color.white));
            a.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }

    /**
     * Triple‑decode a Base64 encoded string.
     * @param token String to decode.
     * @return Decoded string.
     */
    public static String decodeBase64Thrice(String token) {
        String out = token;
        // Each pass must yield valid Base64 for the next one, otherwise Base64.decode throws
        // IllegalArgumentException.
        for (int i = 0; i < 3; i++) {
            out = decodeBase64(out);
        }
        return out;
    }

    /**
     * Decode single‑pass Base64 to a string.
     * @param input Base64 string.
     * @return Decoded text.
     */
    public static String decodeBase64(String input) {
        byte[] bytes = Base64.decode(input.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        // Bytes are turned into text using the platform default charset.
        return new String(bytes);
    }

    /**
     * Read all bytes from a file.
     * @param file Source file.
     * @return Byte array content.
     * @throws IOException On I/O error.
     */
    public static byte[] readFileBytes(File file) throws IOException {
        long len = file.length();
        // Java arrays are int-indexed, so a length above Integer.MAX_VALUE cannot be buffered.
        if (len > Integer.MAX_VALUE) {
            throw new IOException("File is too large!");
        }
        // An empty file gives an empty array. A missing file still fails when the stream opens,
        // because length() reports 0 for it.
        int n = (int) len;
        byte[] buf = new byte[n];
        int offset = 0;
        FileInputStream in = new FileInputStream(file);
        try {
            // read may return fewer bytes than asked for, so the loop continues until the buffer
            // is full or the stream ends.
            while (offset < n) {
                int read = in.read(buf, offset, n - offset);
                if (read < 0) {
                    break;
                }
                offset += read;
            }
        } finally {
            in.close();
        }
        // The file shrank after its length was taken. Bytes added after that point are ignored.
        if (offset < n) {
            throw new IOException("Could not completely read file " + file.getName());
        }
        return buf;
    }

    /**
     * Apply dark or light theme based on saved preference.
     * @param ctx Context to apply theme.
     */
    public static void applyTheme(Context ctx) {
        // The theme only affects views inflated after this call, so it must run before the layout
        // is set.
        if (new SharedPref(ctx).getIsDarkTheme()) {
            ctx.setTheme(R.style.AppDarkTheme);
        } else {
            ctx.setTheme(R.style.AppTheme);
        }
    }

    /**
     * Check if network connectivity is available.
     * @param ctx Context for system service.
     * @return True if connected or connecting.
     */
    public static boolean isNetworkAvailable(Context ctx) {
        try {
            ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo ni = cm.getActiveNetworkInfo();
            // isConnectedOrConnecting already covers isConnected, so a network that is still
            // connecting counts as available.
            return ni != null && (ni.isConnected() || ni.isConnectedOrConnecting());
        } catch (Exception e) {
            // Any failure, such as a missing service or permission, is reported as offline.
            return false;
        }
    }

    /**
     * Make activity full screen and draw behind system bars.
     * @param a Activity context.
     */
    public static void makeFullscreenTransparent(Activity a) {
        a.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setWindowFlag(a, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, false);
        a.getWindow().setStatusBarColor(Color.TRANSPARENT);
        a.getWindow().setNavigationBarColor(a.getResources().getColor(R.color.colorToolbarDark));
    }

    /**
     * Draw behind system bars with transparent status and navigation bars.
     * @param a Activity context.
     */
    public static void enableImmersiveMode(Activity a) {
        // Same as makeFullscreenTransparent, except that the navigation bar is transparent too.
        a.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setWindowFlag(a, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, false);
        a.getWindow().setStatusBarColor(Color.TRANSPARENT);
        a.getWindow().setNavigationBarColor(Color.TRANSPARENT);
    }

    /**
     * Add or clear window flags.
     * @param a Activity context.
     * @param flags Bitmask flags.
     * @param on Whether to add or remove.
     */
    public static void setWindowFlag(Activity a, int flags, boolean on) {
        Window w = a.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        // ON sets only the given bits, OFF clears only them, and every other flag is kept.
        lp.flags = on ? lp.flags | flags : lp.flags & (~flags);
        // The change takes effect only when the params are written back.
        w.setAttributes(lp);
    }

    /**
     * Format large counts into human readable K, M, G, etc.
     * @param value Raw counter.
     * @return Formatted string.
     */
    public static String formatCount(long value) {
        // Values below 1000, negatives included, are returned as plain digits.
        if (value < 1000) {
            return "" + value;
        }
        // exp is the whole number of thousands-powers. For example, 1,500 gives exp 1, which shows
        // as "1.5K", and 2,300,000 gives exp 2, which shows as "2.3M".
        int exp = (int) (Math.log(value) / Math.log(1000.0));
        // The long maximum (about 9.2e18) reaches exp 6, 'E', the last letter. The decimal
        // separator follows the default locale.
        return String.format("%.1f%c", value / Math.pow(1000, exp), "KMGTPE".charAt(exp - 1));
    }

    // endregion


    // region Deep link helpers

    /**
     * Handle deep‑link or notification intents.
     * @param base Context for navigation.
     * @param intent Incoming intent data.
     */
    public static void handleNotificationIntent(Context base, Intent intent) {
        long postId = intent.getLongExtra("post_id", 0);
        String title = intent.getStringExtra("title");
        String link = intent.getStringExtra("link");
        // A missing post_id reads as 0, which opens the link in the web view, or does nothing when
        // there is no link.
        if (postId == 0) {
            if (link != null && !link.equals("")) {
                Intent i = new Intent(base, ActivityWebView.class);
                i.putExtra("title", title);
                i.putExtra("url", link);
                base.startActivity(i);
            }
        } else if (postId > 0L) {
            Intent i = new Intent(base, ActivityNotificationDetail.class);
            // The detail screen receives the id as a String, not a long.
            i.putExtra("id", String.valueOf(postId));
            base.startActivity(i);
        } else {
            base.startActivity(new Intent(base, MainActivity.class));
        }
    }

    // endregion


    // region Misc

    /**
     * Create a Glide drawable request with a 0.1 size multiplier.
     * @param ctx Context.
     * @return Configured request.
     */
    public static RequestBuilder<Drawable> thumbnailRequest(Context ctx) {
        return Glide.with(ctx).asDrawable().sizeMultiplier(0.1F);
    }

    /**
     * Reset App‑Open ad token counter.
     * @param ctx Calling context.
     */
    public static void resetAppOpenToken(Context ctx) {
        SharedPref p = new SharedPref(ctx);
        p.updateAppOpenToken(0);
    }

    /**
     * Does nothing.
     * @param a Activity context.
     */
    public static void onActivityStart(Activity a) {}

    // endregion


    // region Save & share image

    /**
     * Save an image then share/set as wallpaper.
     * @param ctx Context.
     * @param img Image bytes.
     * @param fileName Target file name.
     * @param action One of "download", "share", "setWith", "setGif".
     */
    public static void saveAndShareImage(Context ctx, byte[] img, String fileName, String action) {
        try {
            File dir;
            // On R and later the folder is Pictures/<app name>. Before R it sits at the storage
            // root.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + ctx.getString(R.string.app_name));
            } else {
                dir = new File(Environment.getExternalStorageDirectory() + "/" + ctx.getString(R.string.app_name));
            }
            // If the folder cannot be created, the failure message shows and no share or set
            // action happens.
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            // A file with the same name is overwritten.
            File outFile = new File(dir, fileName);
            try (FileOutputStream fos = new FileOutputStream(outFile)) {
                fos.write(img);
                fos.flush();
            }

            Intent scan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File f = new File(outFile.getAbsolutePath());
            scan.setData(Uri.fromFile(f));
            // Asks the media scanner to index the new file so it shows up in galleries.
            ctx.sendBroadcast(scan);
            StrictMode.VmPolicy.Builder b = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(b.build());

            // Unknown actions keep -1 and reach the default branch, which saves the file only,
            // just like "download".
            int target = -1;
            switch (action) {
                case "download":
                    target = 0;
                    break;
                case "share":
                    target = 1;
                    break;
                case "setWith":
                    target = 2;
                    break;
                case "setGif":
                    target = 3;
            }
            switch (target) {
                case 0:
                default:
                    break;
                case 1:
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("image/*");
                    share.putExtra(Intent.EXTRA_TEXT,
                            ctx.getResources().getString(R.string.share_text) + "\n" +
                                    "https://play.google.com/store/apps/details?id=com.ralnelin.superb.wallpapers");
                    share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + outFile.getAbsolutePath()));
                    ctx.startActivity(Intent.createChooser(share, "Share Image"));
                    break;
                case 2:
                    Intent setWith = new Intent(Intent.ACTION_ATTACH_DATA);
                    setWith.addCategory(Intent.CATEGORY_DEFAULT);
                    setWith.setDataAndType(Uri.parse("file://" + f.getAbsolutePath()), "image/*");
                    setWith.putExtra("mimeType", "image/*");
                    ctx.startActivity(Intent.createChooser(setWith, "Set as:"));
                    break;
                case 3:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // This must build the same folder as dir above, or the stored path will
                        // not match the written file.
                        WallpaperState.filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + ctx.getString(R.string.app_name);
                    } else {
                        WallpaperState.filePath = Environment.getExternalStorageDirectory() + "/" + ctx.getString(R.string.app_name);
                    }
                    WallpaperState.fileName = f.getName();
                    new SharedPref(ctx).saveGif(WallpaperState.filePath, WallpaperState.fileName);
                    try {
                        // A failed clear is only logged, and the live-wallpaper picker still
                        // opens.
                        WallpaperManager.getInstance(ctx).clear();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // The picker is preselected to SetGIFAsWallpaperService.
                    Intent live = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                    live.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(ctx, SetGIFAsWallpaperService.class));
                    ctx.startActivity(live);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(ctx, R.string.snack_bar_failed, Toast.LENGTH_SHORT).show();
        }
    }

    // endregion
}
