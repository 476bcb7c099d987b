/*
 * Sends an ACTION_VIEW intent for the given address, letting the system pick the app that handles
 * it, then finishes at once without showing a layout.
 */
package com.ralnelin.superb.wallpapers.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opens the "redirect_url" that the server gave for this app, and closes.
 */
public class ActivityRedirect extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra("redirect_url"))));
        finish();
    }
}
