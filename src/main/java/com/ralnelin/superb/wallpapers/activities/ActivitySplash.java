/*
 * Shows a themed splash screen, then reads an encoded configuration to get the server base URL and
 * checks that its embedded application id matches the hardcoded package name. On a match it
 * requests remote settings through Retrofit and stores the privacy and more-apps links, ad network
 * ids and per-placement ad flags in preferences. It then either sends the user to a redirect
 * screen or opens the main screen after a two-second pause. On a mismatch it shows an error dialog
 * whose only button closes the activity. onCreate must create sharedPref and adsPref before
 * loadConfig, because both the config step and the response step write through them.
 */
package com.ralnelin.superb.wallpapers.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ralnelin.superb.wallpapers.R;
import com.ralnelin.superb.wallpapers.callbacks.CallbackSettings;
import com.ralnelin.superb.wallpapers.databases.prefs.AdsPref;
import com.ralnelin.superb.wallpapers.databases.prefs.SharedPref;
import com.ralnelin.superb.wallpapers.models.AdStatus;
import com.ralnelin.superb.wallpapers.models.Ads;
import com.ralnelin.superb.wallpapers.models.App;
import com.ralnelin.superb.wallpapers.models.Settings;
import com.ralnelin.superb.wallpapers.rests.RestAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.main.AppUtils;

public class ActivitySplash
extends AppCompatActivity {
    /**
     * Set only from a settings response whose status is "ok"; otherwise it stays null, and the
     * app-status check then falls through to the main screen.
     */
    App appInfo;
    AdStatus adStatus;
    AdsPref adsPref;
    Ads ads;
    Call<CallbackSettings> settingsCall = null;
    ProgressBar progressBar;
    Settings settings;
    ImageView splashImage;
    SharedPref sharedPref;

    /**
     * Dialog button handler that ends the activity; the dialog is not cancelable, so this is its
     * only way out.
     */
    private void onErrorDialogOk(DialogInterface dialogInterface, int which) {
        this.finish();
    }

    private void openMainActivity() {
        // Calling finish() removes the splash from the back stack, so pressing Back on the main
        // screen does not return here.
        this.startActivity(new Intent(this.getApplicationContext(), MainActivity.class));
        this.finish();
    }

    private void fetchSettings(String endPoint) {
        // The package name is sent as the settings lookup key, and the call runs asynchronously;
        // Retrofit on Android delivers both callbacks on the main thread, so they can start
        // activities directly.
        this.settingsCall = RestAdapter.createAPI(endPoint).getSettings("com.ralnelin.superb.wallpapers");
        this.settingsCall.enqueue(new Callback<CallbackSettings>(){

            @Override
            public void onFailure(Call<CallbackSettings> call, Throwable throwable) {
                // A network failure still leads to the main screen, without updating any stored
                // settings.
                ActivitySplash.this.scheduleOpenMain();
            }

            @Override
            public void onResponse(Call<CallbackSettings> call, Response<CallbackSettings> response) {
                CallbackSettings callbackSettings = response.body();
                // Only a non-null body whose status is exactly "ok" updates the fields and
                // preferences. An HTTP error gives a null body and goes straight to the app-status
                // check.
                if (callbackSettings != null && callbackSettings.status.equals("ok")) {
                    try {
                        new StringBuilder().append("onResponse: ").append(ActivitySplash.this.ads.toString());
                    }
                    catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    ActivitySplash.this.ads = callbackSettings.ads;
                    ActivitySplash.this.adStatus = callbackSettings.ads_status;
                    ActivitySplash.this.settings = callbackSettings.settings;
                    ActivitySplash.this.appInfo = callbackSettings.app;
                    ActivitySplash.this.sharedPref.saveConfig(ActivitySplash.this.settings.privacy_policy, ActivitySplash.this.settings.more_apps_url);
                    // String.replace swaps every "on" for "1", so "on" is stored as "1", while a
                    // value such as "off" contains no "on" and is stored unchanged.
                    String adStatusValue = ActivitySplash.this.ads.ad_status.replace("on", "1");
                    Ads currentAds = ActivitySplash.this.ads;
                    ActivitySplash.this.adsPref.saveAds(adStatusValue, currentAds.ad_type, currentAds.backup_ads, currentAds.admob_publisher_id, currentAds.admob_app_id, currentAds.admob_banner_unit_id, currentAds.admob_interstitial_unit_id, currentAds.admob_native_unit_id, currentAds.admob_app_open_ad_unit_id, currentAds.ad_manager_banner_unit_id, currentAds.ad_manager_interstitial_unit_id, currentAds.admob_native_unit_id, currentAds.ad_manager_app_open_ad_unit_id, currentAds.fan_banner_unit_id, currentAds.fan_interstitial_unit_id, currentAds.fan_native_unit_id, currentAds.startapp_app_id, currentAds.unity_game_id, currentAds.unity_banner_placement_id, currentAds.unity_interstitial_placement_id, currentAds.applovin_banner_ad_unit_id, currentAds.applovin_interstitial_ad_unit_id, currentAds.applovin_native_ad_manual_unit_id, currentAds.applovin_banner_zone_id, currentAds.applovin_interstitial_zone_id, currentAds.ironsource_app_key, currentAds.ironsource_banner_id, currentAds.ironsource_interstitial_id, currentAds.interstitial_ad_interval, currentAds.native_ad_interval, currentAds.native_ad_index);
                    AdStatus currentAdStatus = ActivitySplash.this.adStatus;
                    // Saves the on/off flag for each ad placement, such as the home banner, the
                    // wallpaper-click interstitial and the app-open ad, along with the server's
                    // last-update value.
                    ActivitySplash.this.adsPref.saveAdStatus(currentAdStatus.banner_ad_on_home_page, currentAdStatus.banner_ad_on_search_page, currentAdStatus.banner_ad_on_wallpaper_detail, currentAdStatus.banner_ad_on_wallpaper_by_category, currentAdStatus.interstitial_ad_on_click_wallpaper, currentAdStatus.interstitial_ad_on_wallpaper_detail, currentAdStatus.native_ad_on_wallpaper_list, currentAdStatus.native_ad_on_exit_dialog, currentAdStatus.app_open_ad, currentAdStatus.last_update_ads_status);
                }
                String appStatus = ActivitySplash.this.appInfo != null ? ActivitySplash.this.appInfo.status : null;
                // A status of exactly "0" diverts to ActivityRedirect with the server's redirect
                // URL. A null status or any other value takes the delayed path to the main screen.
                if (appStatus != null && appStatus.equals("0")) {
                    Intent intent = new Intent(ActivitySplash.this.getApplicationContext(), ActivityRedirect.class);
                    intent.putExtra("redirect_url", ActivitySplash.this.appInfo.redirect_url);
                    ActivitySplash.this.startActivity(intent);
                    ActivitySplash.this.finish();
                } else {
                    ActivitySplash.this.scheduleOpenMain();
                }
            }
        });
    }

    private void loadConfig() {
        // The decoded config holds the base URL and the application id, separated by a marker
        String config = AppUtils.decodeBase64Thrice("WVVoU01HTklUVFpNZVRsNllVZEdiMWxZU1hWWk1uZ3hXV2s1TTFsWGVITmxWamxvWTBoQ2MyRlhUbWhrUjJ4MlltdHNhMWd5VG5aaVV6Vm9Xa2RHZDJSSGJESmFWMHB3WkVoTmRXTXpWbmRhV0VwcFRHNWthR0pIZUhkWldFSnNZMjVOUFE9PQ==");
        // The decoded text must contain the marker, so that parts[0] holds the URL and parts[1]
        // holds the id.
        String[] parts = config.split("_applicationId_");
        String baseUrl = parts[0].replace("http://localhost", "http://10.0.2.2");
        String applicationId = parts[1];
        // The base URL is saved before the id check, so it is stored even when the check fails.
        this.sharedPref.setBaseUrl(baseUrl);
        if (applicationId.equals("com.ralnelin.superb.wallpapers")) {
            this.fetchSettings(baseUrl);
        } else {
            // The error dialog is not cancelable, so the user cannot dismiss it and stay on the
            // splash screen.
            new AlertDialog.Builder(this).setTitle("Error").setMessage("Whoops! invalid access key or applicationId, please check your configuration").setPositiveButton("Ok", (dialogInterface, which) -> this.onErrorDialogOk(dialogInterface, which)).setCancelable(false).show();
        }
    }

    private void scheduleOpenMain() {
        // Posts to the main looper so the main screen opens on the UI thread about 2000 ms later,
        // whichever callback scheduled it.
        new Handler(Looper.getMainLooper()).postDelayed(() -> this.openMainActivity(), 2000L);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppUtils.enableImmersiveMode(this);
        this.setContentView(R.layout.activity_splash);
        AppUtils.onActivityStart(this);
        this.sharedPref = new SharedPref(this);
        this.adsPref = new AdsPref(this);
        this.splashImage = this.findViewById(R.id.img_splash);
        // The stored dark-theme preference picks which gradient drawable the splash image shows.
        if (this.sharedPref.getIsDarkTheme()) {
            this.splashImage.setImageResource(R.drawable.bg_splash_dark_grad);
        } else {
            this.splashImage.setImageResource(R.drawable.bg_splash_default_grad);
        }
        this.progressBar = this.findViewById(R.id.progressBar);
        this.adsPref = new AdsPref(this);
        // Runs last, once the preferences and views exist, because the config and settings steps
        // depend on them.
        this.loadConfig();
    }
}
