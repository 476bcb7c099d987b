/*
 * Live wallpaper that animates a GIF. Each engine reads and decodes the file once in onCreate,
 * then, while visible, draws a frame on a main-looper handler and posts the next after that
 * frame's delay. Calls must come in the order onCreate, onSurfaceCreated,
 * onVisibilityChanged(true); until the decoder and the holder are both set, drawFrame does
 * nothing. Hiding the engine, losing the surface or destroying the engine cancels the pending
 * frame.
 */
package com.ralnelin.superb.wallpapers.services;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.ralnelin.superb.wallpapers.databases.prefs.SharedPref;

import java.io.File;
import java.io.IOException;

import app.main.AppUtils;

/**
 * Live wallpaper that plays the GIF whose folder and name SharedPref.saveGif stored.
 */
public class SetGIFAsWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new GifEngine();
    }

    class GifEngine extends Engine {
        private final Handler handler = new Handler(Looper.getMainLooper());
        /**
         * One Runnable instance, so removeCallbacks matches the frame that postDelayed queued; a
         * new lambda per call would never be cancelled.
         */
        private final Runnable drawFrame = this::drawFrame;
        private StandardGifDecoder decoder;
        private SurfaceHolder surfaceHolder;
        private boolean visible;

        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);
            SharedPref sharedPref = new SharedPref(SetGIFAsWallpaperService.this);
            try {
                // readFileBytes throws IOException for a missing file, so decoder stays null and
                // nothing is drawn.
                byte[] gif = AppUtils.readFileBytes(new File(sharedPref.getGifPath(), sharedPref.getGifName()));
                decoder = new StandardGifDecoder(new GifBitmapProvider(Glide.get(SetGIFAsWallpaperService.this).getBitmapPool()));
                // A file that is not a readable GIF leaves the wallpaper blank.
                if (decoder.read(gif) != GifDecoder.STATUS_OK || decoder.getFrameCount() == 0) {
                    decoder = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            this.surfaceHolder = holder;
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
            if (visible) {
                // Draws at once rather than after a delay, so the wallpaper is not blank when it
                // is shown.
                drawFrame();
            } else {
                handler.removeCallbacks(drawFrame);
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            visible = false;
            handler.removeCallbacks(drawFrame);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            handler.removeCallbacks(drawFrame);
        }

        /** Draws the next frame scaled to the surface, then waits that frame's delay. */
        private void drawFrame() {
            // Dropping any queued frame first keeps at most one pending, even when a visibility
            // change calls this while a frame is already posted.
            handler.removeCallbacks(drawFrame);
            if (decoder == null || surfaceHolder == null) {
                return;
            }
            decoder.advance();
            Bitmap frame = decoder.getNextFrame();
            // lockCanvas can return null while the surface is not ready; the frame is skipped but
            // the loop still reschedules.
            Canvas canvas = surfaceHolder.lockCanvas();
            if (canvas != null) {
                try {
                    // A null source rect takes the whole bitmap and stretches it to the canvas, so
                    // the aspect ratio is not kept.
                    canvas.drawBitmap(frame, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
                } finally {
                    surfaceHolder.unlockCanvasAndPost(canvas);
                }
            }
            if (visible) {
                // getNextDelay is the current frame's delay in milliseconds, read after advance.
                handler.postDelayed(drawFrame, decoder.getNextDelay());
            }
        }
    }
}
