/*
 * Checks how notifications and the screens they lead to behave against ServerTest's server. route
 * hands a notification intent from a running MainActivity to AppUtils.handleNotificationIntent and
 * returns whichever activity that started, or null. The other tests build the target activities
 * directly, with the extras a notification or list would pass. They then check the titles, the
 * loaded content and the next screen.
 */
package com.ralnelin.superb.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.ralnelin.superb.wallpapers.activities.ActivityCategoryDetails;
import com.ralnelin.superb.wallpapers.activities.ActivityNotificationDetail;
import com.ralnelin.superb.wallpapers.activities.ActivitySearch;
import com.ralnelin.superb.wallpapers.activities.ActivityWallpaperDetail;
import com.ralnelin.superb.wallpapers.activities.ActivityWebView;
import com.ralnelin.superb.wallpapers.activities.MainActivity;
import com.ralnelin.superb.wallpapers.models.Category;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.main.AppUtils;
import app.main.WallpaperState;

public class NotificationTest extends ServerTest {

    /** A notification handed to the screen that is open. */
    private static Intent route(long postId, String link) {
        // setup drives MainActivity through create, start and resume before the intent is routed.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent notification = new Intent().putExtra("post_id", postId).putExtra("title", "News").putExtra("link", link);
        AppUtils.handleNotificationIntent(main, notification);
        // Returns null when the notification started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void notificationsStartTheRightScreen() {
        // A non-empty link opens the web view, with that link as "url" and the title copied over.
        Intent web = route(0, "https://example.com/news");
        assertEquals(ActivityWebView.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.com/news", web.getStringExtra("url"));
        assertEquals("News", web.getStringExtra("title"));

        // With no link, a positive post_id opens the post screen; the long 3 arrives as the String
        // "3".
        Intent post = route(3, null);
        assertEquals(ActivityNotificationDetail.class.getName(), post.getComponent().getClassName());
        assertEquals("3", post.getStringExtra("id"));

        // post_id -1 opens MainActivity, and post_id 0 with an empty link starts nothing.
        assertEquals(MainActivity.class.getName(), route(-1, null).getComponent().getClassName());
        assertNull(route(0, ""));
    }

    @Test
    public void notificationDetailShowsTheServedPost() throws Exception {
        // The post screen fetches post 3 from the server, then finishes and opens the wallpaper
        // detail.
        ActivityNotificationDetail loading = Robolectric.buildActivity(ActivityNotificationDetail.class,
                new Intent().putExtra("id", "3")).setup().get();
        assertTrue(waitFor(loading::isFinishing));
        Intent next = shadowOf(loading).getNextStartedActivity();
        assertEquals(ActivityWallpaperDetail.class.getName(), next.getComponent().getClassName());
        ActivityWallpaperDetail detail = Robolectric.buildActivity(ActivityWallpaperDetail.class, next).setup().get();
        assertEquals("Nature 3", detail.getSupportActionBar().getTitle().toString());
        // The fetched post goes into WallpaperState.wallpapers, which the detail screen reads. Its
        // image_url is the base URL plus /images/ and the file name.
        assertEquals(baseUrl + "/images/" + "red.jpg", WallpaperState.wallpapers.get(0).image_url);

        // An id the server does not know still finishes the screen but opens nothing.
        ActivityNotificationDetail unknown = Robolectric.buildActivity(ActivityNotificationDetail.class,
                new Intent().putExtra("id", "999")).setup().get();
        assertTrue(waitFor(unknown::isFinishing));
        assertNull(shadowOf(unknown).getNextStartedActivity());
    }

    @Test
    public void categoryDetailsAndWebViewShowWhatTheyAreGiven() {
        Category category = new Category();
        category.category_id = "1";
        category.category_name = "Nature";
        category.category_image = baseUrl + "/images/green.png";
        // The category travels as a Serializable extra under "key.EXTRA_OBJC", and its name
        // becomes the toolbar title.
        ActivityCategoryDetails details = Robolectric.buildActivity(ActivityCategoryDetails.class,
                new Intent().putExtra("key.EXTRA_OBJC", category)).setup().get();
        assertEquals("Nature", details.getSupportActionBar().getTitle().toString());

        ActivityWebView web = Robolectric.buildActivity(ActivityWebView.class,
                new Intent().putExtra("url", "https://example.com/news").putExtra("title", "News")).setup().get();
        assertEquals("News", web.getSupportActionBar().getTitle().toString());
        // The shadow WebView records the URL passed to loadUrl, so this shows the "url" extra was
        // loaded.
        assertEquals("https://example.com/news", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void screenWithAdLayerOpensResumesAndCloses() {
        // Drives the search screen through an extra pause and resume, then teardown. The test
        // passes if no lifecycle step throws and the activity ends destroyed.
        ActivityController<ActivitySearch> controller = Robolectric.buildActivity(ActivitySearch.class,
                new Intent().putExtra("key.EXTRA_OBJC", "category")).setup();
        controller.pause().resume().pause().stop().destroy();
        assertTrue(controller.get().isDestroyed());
    }
}
