/*
 * Home screen: applies the theme, inflates the layout, creates an AdManager that initialises the
 * ad networks and then updates consent, and links the search button to ActivitySearch.
 */
package com.ralnelin.superb.wallpapers.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ralnelin.superb.wallpapers.R;

import app.main.AdManager;
import app.main.AppUtils;

/**
 * Home screen opened by the splash: starts the ad layer and offers the search.
 */
public class MainActivity extends AppCompatActivity {

    AdManager adManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.applyTheme(this);
        setContentView(R.layout.activity_main);
        // Kept in a field for the activity's lifetime; initAdNetwork runs before
        // updateGdprConsent.
        adManager = new AdManager(this);
        adManager.initAdNetwork();
        adManager.updateGdprConsent();
        findViewById(R.id.btn_search).setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), ActivitySearch.class);
            // The same "key.EXTRA_OBJC" value that the tag search on the detail screen sends, but
            // here without "tags".
            intent.putExtra("key.EXTRA_OBJC", "wallpaper");
            startActivity(intent);
        });
    }
}
