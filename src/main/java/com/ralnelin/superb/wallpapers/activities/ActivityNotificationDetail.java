/*
 * Fetches one post by the notification's "id" through the REST API at the stored base URL, makes
 * it the only entry of WallpaperState and opens ActivityWallpaperDetail on it. It sets no layout
 * and finishes on every outcome (a found post, an empty or non-"ok" reply, or a network failure),
 * so it only passes the user from the notification to the detail screen.
 */
package com.ralnelin.superb.wallpapers.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ralnelin.superb.wallpapers.callbacks.CallbackWallpaper;
import com.ralnelin.superb.wallpapers.databases.prefs.SharedPref;
import com.ralnelin.superb.wallpapers.rests.RestAdapter;

import app.main.WallpaperState;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the post whose "id" a notification gave, and shows it on the detail screen.
 */
public class ActivityNotificationDetail extends AppCompatActivity {

    /**
     * Held in a field so the enqueued call is kept beyond onCreate.
     */
    Call<CallbackWallpaper> postCall = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        postCall = RestAdapter.createAPI(new SharedPref(this).getBaseUrl()).getPost(getIntent().getStringExtra("id"));
        postCall.enqueue(new Callback<CallbackWallpaper>() {
            @Override
            public void onResponse(Call<CallbackWallpaper> call, Response<CallbackWallpaper> response) {
                CallbackWallpaper resp = response.body();
                // The detail screen reads the post from WallpaperState, as it does after a tap.
                if (resp != null && resp.status.equals("ok") && resp.posts.size() > 0) {
                    // Clearing first makes index 0 the fetched post, whatever list was held
                    // before.
                    WallpaperState.wallpapers.clear();
                    WallpaperState.wallpapers.add(resp.posts.get(0));
                    WallpaperState.position = 0;
                    startActivity(new Intent(getApplicationContext(), ActivityWallpaperDetail.class));
                }
                // Runs whether or not a post was found, so a reply with no post just closes this
                // screen.
                finish();
            }

            @Override
            public void onFailure(Call<CallbackWallpaper> call, Throwable t) {
                finish();
            }
        });
    }
}
