/*
 * Wraps the "setting" preferences: theme flag, server base URL, grid column count, an app-open
 * token, the saved GIF location and two config links. Every read has a default, so a fresh install
 * sees a light theme, an empty base URL, 2 columns, token 0 and empty GIF fields.
 */
package com.ralnelin.superb.wallpapers.databases.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App settings kept in SharedPreferences.
 */
public class SharedPref {

    private final SharedPreferences sharedPreferences;

    public SharedPref(Context context) {
        this.sharedPreferences = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    public boolean getIsDarkTheme() {
        return sharedPreferences.getBoolean("theme", false);
    }

    /**
     * Stored without a trailing slash: callers append paths such as "/privacy.php".
     */
    public void setBaseUrl(String baseUrl) {
        // The value is stored exactly as passed, so the caller must strip any trailing slash.
        sharedPreferences.edit().putString("base_url", baseUrl).apply();
    }

    public String getBaseUrl() {
        return sharedPreferences.getString("base_url", "");
    }

    /** 2 or 3 grid columns. */
    public int getWallpaperColumns() {
        // Returns 2 when no value has been saved.
        return sharedPreferences.getInt("wallpaper_columns", 2);
    }

    public void updateAppOpenToken(int token) {
        // Overwrites the token with the caller's value; any counting is done by the caller.
        sharedPreferences.edit().putInt("app_open_token", token).apply();
    }

    public int getAppOpenToken() {
        return sharedPreferences.getInt("app_open_token", 0);
    }

    /**
     * The GIF that SetGIFAsWallpaperService plays: its folder and file name.
     */
    public void saveGif(String path, String gifName) {
        // Both parts are written in one apply, so they change together in memory.
        sharedPreferences.edit().putString("gif_path", path).putString("gif_name", gifName).apply();
    }

    public String getGifPath() {
        return sharedPreferences.getString("gif_path", "");
    }

    public String getGifName() {
        return sharedPreferences.getString("gif_name", "");
    }

    public void saveConfig(String privacyPolicy, String moreAppsUrl) {
        // Both links are written in one apply.
        sharedPreferences.edit()
                .putString("privacy_policy", privacyPolicy)
                .putString("more_apps_url", moreAppsUrl)
                .apply();
    }
}
