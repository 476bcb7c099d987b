/*
 * Robolectric unit tests of AppUtils helpers that pin their outputs: count abbreviation, file-name
 * extraction, whole-file reading, triple Base64 decoding and the network check.
 */
package com.ralnelin.superb.wallpapers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Locale;

import app.main.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void formatCountUsesThousandsPowers() {
        // The default locale is fixed so the expected decimal point does not depend on the machine
        // running the test.
        Locale.setDefault(Locale.US);
        assertEquals("999", AppUtils.formatCount(999));
        // Values below 1000, negatives included, come back unabbreviated.
        assertEquals("-5000", AppUtils.formatCount(-5000));
        assertEquals("1.0K", AppUtils.formatCount(1000));
        assertEquals("1.5K", AppUtils.formatCount(1500));
        assertEquals("2.3M", AppUtils.formatCount(2_300_000));
        // Powers of 1000 pick the suffix: 2,300,000 is 2.3 × 1000², hence "2.3M". Long.MAX_VALUE,
        // about 9.22 × 10¹⁸, reaches "E" without overflowing.
        assertEquals("9.2E", AppUtils.formatCount(Long.MAX_VALUE));
    }

    @Test
    public void fileNameOfTakesTheLastSegment() {
        assertEquals("blue.png", AppUtils.fileNameOf("http://127.0.0.1:8080/images/blue.png"));
        assertEquals("blue.png", AppUtils.fileNameOf("blue.png"));
        // A trailing slash leaves an empty last segment, so the result is an empty string, not
        // "images".
        assertEquals("", AppUtils.fileNameOf("images/"));
    }

    @Test
    public void readFileBytesReadsWholeFilesAndFailsOnMissingOnes() throws IOException {
        File file = File.createTempFile("wallpaper", ".bin");
        // 70,000 bytes exceed 65,536, so the file cannot be read in a single 64 KiB chunk.
        byte[] bytes = new byte[70_000];
        for (int i = 0; i < bytes.length; i++) {
            // The cast wraps i modulo 256, giving varied byte values.
            bytes[i] = (byte) i;
        }
        Files.write(file.toPath(), bytes);
        assertArrayEquals(bytes, AppUtils.readFileBytes(file));
        Files.write(file.toPath(), new byte[0]);
        assertEquals(0, AppUtils.readFileBytes(file).length);
        assertTrue(file.delete());
        // Reading the deleted file must throw, not return an empty array.
        assertThrows(IOException.class, () -> AppUtils.readFileBytes(file));
    }

    @Test
    public void decodeBase64ThriceUndoesThreeEncodings() {
        String text = "http://127.0.0.1:8080_marker_com.example";
        String encoded = text;
        for (int i = 0; i < 3; i++) {
            encoded = Base64.getEncoder().encodeToString(encoded.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(text, AppUtils.decodeBase64Thrice(encoded));
        assertEquals("abc", AppUtils.decodeBase64("YWJj"));
        // "YWJj" holds only one layer of encoding, so decoding it three times fails with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> AppUtils.decodeBase64Thrice("YWJj"));
    }

    @Test
    public void isNetworkAvailableFollowsTheActiveNetwork() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(AppUtils.isNetworkAvailable(app));
        // With no active network the check must report false; the default Robolectric state counts
        // as connected.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(AppUtils.isNetworkAvailable(app));
    }
}
