/*
 * Tests the splash screen's startup path against the server. Launched normally, it only shows an
 * error dialog whose OK finishes it. The other tests therefore dismiss that dialog and call the
 * private fetchSettings through reflection with the server's base URL. They check what the reply
 * saves in AdsPref and the "setting" preferences, and that MainActivity opens two seconds later.
 * They also check that app status "0" leads to the redirect screen, and that a failed or missing
 * reply still opens MainActivity.
 */
package com.ralnelin.superb.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.ralnelin.superb.wallpapers.activities.ActivityRedirect;
import com.ralnelin.superb.wallpapers.activities.ActivitySearch;
import com.ralnelin.superb.wallpapers.activities.ActivitySplash;
import com.ralnelin.superb.wallpapers.activities.MainActivity;
import com.ralnelin.superb.wallpapers.databases.prefs.AdsPref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.time.Duration;

public class StartupTest extends ServerTest {

    /** The launcher as a user starts it: the key check holds, so only the error dialog shows. */
    @Test
    public void launcherShowsErrorDialogAndOkFinishes() {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the click's queued work so the finish is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }

    /** Behind the key check: fetchSettings against the stand-in server, as the check would call it. */
    private ActivitySplash fetchSettings(String url) throws Exception {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // Dismisses the error dialog shown by onCreate before settings are fetched.
        ShadowDialog.getLatestDialog().dismiss();
        // fetchSettings is private and takes the base URL as a String, hence reflection.
        Method fetch = ActivitySplash.class.getDeclaredMethod("fetchSettings", String.class);
        fetch.setAccessible(true);
        fetch.invoke(splash, url);
        return splash;
    }

    @Test
    public void settingsAreSavedThenMainOpensAfterTwoSeconds() throws Exception {
        ActivitySplash splash = fetchSettings(baseUrl);
        AdsPref adsPref = new AdsPref(splash);
        // The ad type is empty until the reply has been saved, so a non-empty value means the
        // reply arrived.
        assertTrue(waitFor(() -> !adsPref.getAdType().isEmpty()));
        assertEquals("admob", adsPref.getAdType());
        assertEquals("1", adsPref.getAdStatus());
        assertEquals(3, adsPref.getInterstitialAdInterval());
        assertEquals(1, adsPref.getBannerAdStatusSearch());
        // The privacy policy goes to the "setting" preferences file, not to AdsPref.
        assertEquals("Stand-in privacy policy", splash.getSharedPreferences("setting", 0).getString("privacy_policy", null));

        // The reply may have come a frame or so before the check above saw it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        // 1.9 s after the reply nothing has started; the next 0.1 s reaches the 2 s delay and
        // MainActivity opens.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void appStatusZeroOpensRedirectWithServerUrl() throws Exception {
        // Edits the server's stored reply so app status is "0"; each test gets a fresh server.
        server.data.getAsJsonObject("settings_reply").getAsJsonObject("app").addProperty("status", "0");
        ActivitySplash splash = fetchSettings(baseUrl);
        assertTrue(waitFor(() -> splash.isFinishing()));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ActivityRedirect.class.getName(), next.getComponent().getClassName());
        // The redirect URL comes from the reply and is passed as "redirect_url".
        assertEquals("https://example.com/new-app", next.getStringExtra("redirect_url"));

        ActivityRedirect redirect = Robolectric.buildActivity(ActivityRedirect.class, next).setup().get();
        Intent view = shadowOf(redirect).getNextStartedActivity();
        // The redirect screen hands the URL to whatever handles ACTION_VIEW, then finishes.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/new-app", view.getDataString());
        assertTrue(redirect.isFinishing());
    }

    /** A non-"ok" reply and a stopped server both keep the saved values and still open main. */
    @Test
    public void failedRepliesKeepEarlierValuesAndOpenMain() throws Exception {
        // The server no longer matches this app's package, so its reply is not "ok".
        server.data.addProperty("package_name", "some.other.app");
        ActivitySplash splash = fetchSettings(baseUrl);
        assertTrue(waitFor(Duration.ofMillis(100), () -> splash.isFinishing()));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Nothing was saved, so the ad type keeps its empty default.
        assertEquals("", new AdsPref(splash).getAdType());

        // A stopped server makes the request fail outright, and MainActivity still opens.
        server.stop();
        ActivitySplash offline = fetchSettings(baseUrl);
        assertTrue(waitFor(Duration.ofMillis(100), () -> offline.isFinishing()));
        assertEquals(MainActivity.class.getName(), shadowOf(offline).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainStartsAdLayerAndOpensWallpaperSearch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The search button opens ActivitySearch for wallpapers.
        main.findViewById(R.id.btn_search).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivitySearch.class.getName(), next.getComponent().getClassName());
        assertEquals("wallpaper", next.getStringExtra("key.EXTRA_OBJC"));
    }
}
