/*
 * Base for tests that need a live HTTP server. Before each test it starts StandInServer and saves
 * its base URL in SharedPref, and after the test it stops the server; waitFor runs the main looper
 * until a result arrives.
 */
package com.ralnelin.superb.wallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.ralnelin.superb.wallpapers.databases.prefs.SharedPref;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** Runs the stand-in server of stubs/ on a free port and points SharedPref's base URL at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected StandInServer server;
    protected String baseUrl;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer();
        // Port 0 lets the system pick a free port; start returns the base URL for it.
        baseUrl = server.start(0);
        // Saved before any activity is built, so requests made during setup already reach this
        // server.
        new SharedPref(RuntimeEnvironment.getApplication()).setBaseUrl(baseUrl);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper, `step` of fake time at a time, until the condition holds. */
    protected static boolean waitFor(Duration step, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            if (condition.getAsBoolean()) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idleFor(step);
            // The real sleep gives network threads time to answer. With a 100 ms step, 500 tries
            // cover 50 s of fake time and about 5 s of real time.
            Thread.sleep(10);
        }
        return false;
    }

    protected static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        return waitFor(Duration.ZERO, condition);
    }

    /** The text of the Snackbar that the activity shows, or null. */
    protected static String snackbarText(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        View text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : ((TextView) text).getText().toString();
    }
}
