/*
 * Tests the wallpaper detail and crop screens against the server, including the GIF live
 * wallpaper. openDetail fills the shared WallpaperState list and position instead of passing an
 * intent; openCrop passes the image URL as an extra. The tests click the real buttons, then check
 * WallpaperManager's shadow, the Snackbar, the saved file and the intents started. The GIF test
 * also drives SetGIFAsWallpaperService's engine in lifecycle order, with a holder that counts
 * posted frames.
 */
package com.ralnelin.superb.wallpapers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import androidx.appcompat.app.AlertDialog;

import com.ralnelin.superb.wallpapers.activities.ActivityCropWallpaper;
import com.ralnelin.superb.wallpapers.activities.ActivitySearch;
import com.ralnelin.superb.wallpapers.activities.ActivityWallpaperDetail;
import com.ralnelin.superb.wallpapers.databases.prefs.SharedPref;
import com.ralnelin.superb.wallpapers.models.Wallpaper;
import com.ralnelin.superb.wallpapers.services.SetGIFAsWallpaperService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.io.File;
import java.io.InputStream;
import java.time.Duration;

import app.main.AppUtils;
import app.main.WallpaperState;

public class WallpaperDetailTest extends ServerTest {

    private ActivityWallpaperDetail openDetail(String id, String name, String file, String tags) {
        Wallpaper wallpaper = new Wallpaper();
        wallpaper.image_id = id;
        wallpaper.image_name = name;
        wallpaper.image_url = baseUrl + "/images/" + file;
        wallpaper.tags = tags;
        // The detail screen reads WallpaperState, so the list is reset first. The empty entry at
        // index 0, with position 1, shows the screen uses position rather than the first item.
        WallpaperState.wallpapers.clear();
        WallpaperState.wallpapers.add(new Wallpaper());
        WallpaperState.wallpapers.add(wallpaper);
        WallpaperState.position = 1;
        return Robolectric.buildActivity(ActivityWallpaperDetail.class).setup().get();
    }

    private ActivityCropWallpaper openCrop(String url) {
        return Robolectric.buildActivity(ActivityCropWallpaper.class, new Intent().putExtra("image_url", url)).setup().get();
    }

    @Test
    public void cropAndSetReachesWallpaperManagerWithTheChosenFlags() throws Exception {
        WallpaperManager manager = WallpaperManager.getInstance(RuntimeEnvironment.getApplication());
        int home = WallpaperManager.FLAG_SYSTEM;
        int lock = WallpaperManager.FLAG_LOCK;
        // Each row gives the expected home and lock result for one option: option 0 home only, 1
        // lock only, 2 both.
        boolean[][] expected = {{true, false}, {false, true}, {true, true}};
        for (int option = 0; option < 3; option++) {
            // Clears the stored bitmaps so each option is judged on its own.
            ShadowWallpaperManager.reset();
            ActivityCropWallpaper crop = openCrop(baseUrl + "/images/red.jpg");
            // The button gets its listener only once the image has loaded;
            // badImageUrlShowsFailureSnackbar checks the other side.
            assertTrue(waitFor(() -> crop.findViewById(R.id.btn_set_wallpaper).hasOnClickListeners()));
            crop.findViewById(R.id.btn_set_wallpaper).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // Picks the option in the choice list, then OK applies it.
            shadowOf(dialog.getListView()).performItemClick(option);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // After the first idle, the latest dialog is showing while the wallpaper is applied.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // Advancing 2.5 s of fake time lets the apply step finish. Afterwards the dialog is
            // dismissed and the success Snackbar shows, as WallpaperHelper does.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));

            // A non-null bitmap for a flag means that screen was set.
            assertEquals("home, option " + option, expected[option][0], shadowOf(manager).getBitmap(home) != null);
            assertEquals("lock, option " + option, expected[option][1], shadowOf(manager).getBitmap(lock) != null);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals(crop.getString(R.string.snack_bar_applied), snackbarText(crop));
        }
    }

    @Test
    public void badImageUrlShowsFailureSnackbar() throws Exception {
        // missing.png fails to load, so the failure Snackbar shows and the button never gets a
        // listener.
        ActivityCropWallpaper crop = openCrop(baseUrl + "/images/missing.png");
        assertTrue(waitFor(() -> crop.getString(R.string.snack_bar_failed).equals(snackbarText(crop))));
        assertFalse(crop.findViewById(R.id.btn_set_wallpaper).hasOnClickListeners());
    }

    @Test
    public void downloadShareAndSetWithSaveTheImageAndStartChoosers() throws Exception {
        ActivityWallpaperDetail detail = openDetail("2", "Nature 2", "blue.png", "nature,sea");
        assertEquals("Nature 2", detail.getSupportActionBar().getTitle().toString());
        // The download target is Pictures/<app name>/ plus the file name taken from the URL.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                detail.getString(R.string.app_name) + "/blue.png");
        byte[] served;
        // The expected bytes are read from the test resource under /standin/images/.
        try (InputStream in = getClass().getResourceAsStream("/standin/images/blue.png")) {
            served = in.readAllBytes();
        }

        // Download saves the file, and its bytes must match the served image exactly.
        detail.findViewById(R.id.btn_download).performClick();
        assertTrue(waitFor(saved::exists));
        assertArrayEquals(served, AppUtils.readFileBytes(saved));

        detail.findViewById(R.id.btn_share).performClick();
        Intent share = waitForStarted(detail);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("file://" + saved.getAbsolutePath(), send.getParcelableExtra(Intent.EXTRA_STREAM).toString());

        // Set-with wraps ACTION_ATTACH_DATA with the same file URI as its data.
        detail.findViewById(R.id.btn_set_with).performClick();
        Intent setWith = waitForStarted(detail).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, setWith.getAction());
        assertEquals("file://" + saved.getAbsolutePath(), setWith.getDataString());

        // For a non-GIF image, set wallpaper opens the crop screen with the remote URL, not the
        // saved file.
        detail.findViewById(R.id.btn_set_wallpaper).performClick();
        Intent crop = shadowOf(detail).getNextStartedActivity();
        assertEquals(ActivityCropWallpaper.class.getName(), crop.getComponent().getClassName());
        assertEquals(baseUrl + "/images/blue.png", crop.getStringExtra("image_url"));

        // Tapping the tags opens a search with the whole comma-separated string and type
        // "wallpaper".
        detail.findViewById(R.id.txt_tags).performClick();
        Intent tags = shadowOf(detail).getNextStartedActivity();
        assertEquals(ActivitySearch.class.getName(), tags.getComponent().getClassName());
        assertEquals("nature,sea", tags.getStringExtra("tags"));
        assertEquals("wallpaper", tags.getStringExtra("key.EXTRA_OBJC"));
    }

    @Test
    public void gifIsStoredAndPlayedByTheLiveWallpaper() throws Exception {
        ActivityWallpaperDetail detail = openDetail("30", "Spinning Star", "spin.gif", "space,animated");
        // For a GIF, set wallpaper saves the file and opens the system live wallpaper picker,
        // preselecting the GIF service.
        detail.findViewById(R.id.btn_set_wallpaper).performClick();
        Intent picker = waitForStarted(detail);
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
        assertEquals(new ComponentName(detail, SetGIFAsWallpaperService.class),
                picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        SharedPref sharedPref = new SharedPref(detail);
        assertEquals("spin.gif", sharedPref.getGifName());
        assertTrue(new File(sharedPref.getGifPath(), "spin.gif").exists());

        // The engine is driven in the order it needs: onCreate loads the decoder, onSurfaceCreated
        // sets the holder, and becoming visible draws one frame at once.
        SetGIFAsWallpaperService service = Robolectric.setupService(SetGIFAsWallpaperService.class);
        WallpaperService.Engine engine = service.onCreateEngine();
        CountingHolder holder = new CountingHolder();
        engine.onCreate(holder);
        engine.onSurfaceCreated(holder);
        engine.onVisibilityChanged(true);
        assertEquals(1, holder.frames);
        // Each frame posts the next after its delay, so a second of fake time draws more frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(holder.frames > 1);
        // Once hidden, the pending frame is cancelled and the count stays put.
        engine.onVisibilityChanged(false);
        int frames = holder.frames;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(frames, holder.frames);
    }

    private static Intent waitForStarted(ActivityWallpaperDetail detail) throws InterruptedException {
        // A one-element array lets the lambda keep the intent, since getNextStartedActivity
        // removes it from the queue when read.
        Intent[] started = new Intent[1];
        assertTrue(waitFor(() -> (started[0] = shadowOf(detail).getNextStartedActivity()) != null));
        return started[0];
    }

    /** A surface that counts the frames posted to it. */
    static class CountingHolder extends ShadowSurfaceView.FakeSurfaceHolder {
        /**
         * Incremented in unlockCanvasAndPost, once per drawn frame.
         */
        int frames;

        @Override
        public Canvas lockCanvas() {
            // A fresh 60×90 canvas each time, so drawFrame always has somewhere to draw.
            return new Canvas(Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            frames++;
        }
    }
}
