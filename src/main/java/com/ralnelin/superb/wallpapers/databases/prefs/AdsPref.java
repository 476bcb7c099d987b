/*
 * Stores the ad configuration from the settings reply in the "ads_setting" preferences and reads
 * it back key by key. saveAds and saveAdStatus each write all their values in one editor batch
 * with apply, so the in-memory values change together and the disk write runs in the background.
 * Getters never return null: a missing string reads as "" and a missing int as 0, so before the
 * first save every ID is empty and every ad switch reads as off. A null passed to saveAds removes
 * that key, which then reads as "".
 */
package com.ralnelin.superb.wallpapers.databases.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Ad settings from the server, kept in SharedPreferences under the server's field names.
 */
public class AdsPref {

    /**
     * Backed by the "ads_setting" file, separate from the "setting" file used by SharedPref.
     */
    private final SharedPreferences sharedPreferences;

    public AdsPref(Context context) {
        this.sharedPreferences = context.getSharedPreferences("ads_setting", Context.MODE_PRIVATE);
    }

    /**
     * Arguments are matched by position and most are Strings, so swapping two IDs still compiles
     * and stores each under the other's key; keep the argument order in step with the put calls
     * below. The three trailing ints are stored exactly as given.
     */
    public void saveAds(String adStatus, String adType, String backupAds, String adMobPublisherId, String adMobAppId,
                        String adMobBannerUnitId, String adMobInterstitialUnitId, String adMobNativeUnitId,
                        String adMobAppOpenAdUnitId, String adManagerBannerUnitId, String adManagerInterstitialUnitId,
                        String adManagerNativeUnitId, String adManagerAppOpenAdUnitId, String fanBannerUnitId,
                        String fanInterstitialUnitId, String fanNativeUnitId, String startappAppId, String unityGameId,
                        String unityBannerPlacementId, String unityInterstitialPlacementId, String appLovinBannerAdUnitId,
                        String appLovinInterstitialAdUnitId, String appLovinNativeAdManualUnitId, String appLovinBannerZoneId,
                        String appLovinInterstitialZoneId, String ironSourceAppKey, String ironSourceBannerId,
                        String ironSourceInterstitialId, int interstitialAdInterval, int nativeAdInterval, int nativeAdIndex) {
        // One edit for every key: a single apply commits the whole set, so readers never see half
        // of a save in memory.
        sharedPreferences.edit()
                .putString("ad_status", adStatus)
                .putString("ad_type", adType)
                .putString("backup_ads", backupAds)
                .putString("admob_publisher_id", adMobPublisherId)
                .putString("admob_app_id", adMobAppId)
                .putString("admob_banner_unit_id", adMobBannerUnitId)
                .putString("admob_interstitial_unit_id", adMobInterstitialUnitId)
                .putString("admob_native_unit_id", adMobNativeUnitId)
                .putString("admob_app_open_ad_unit_id", adMobAppOpenAdUnitId)
                .putString("ad_manager_banner_unit_id", adManagerBannerUnitId)
                .putString("ad_manager_interstitial_unit_id", adManagerInterstitialUnitId)
                .putString("ad_manager_native_unit_id", adManagerNativeUnitId)
                .putString("ad_manager_app_open_ad_unit_id", adManagerAppOpenAdUnitId)
                .putString("fan_banner_unit_id", fanBannerUnitId)
                .putString("fan_interstitial_unit_id", fanInterstitialUnitId)
                .putString("fan_native_unit_id", fanNativeUnitId)
                .putString("startapp_app_id", startappAppId)
                .putString("unity_game_id", unityGameId)
                .putString("unity_banner_placement_id", unityBannerPlacementId)
                .putString("unity_interstitial_placement_id", unityInterstitialPlacementId)
                .putString("applovin_banner_ad_unit_id", appLovinBannerAdUnitId)
                .putString("applovin_interstitial_ad_unit_id", appLovinInterstitialAdUnitId)
                .putString("applovin_native_ad_manual_unit_id", appLovinNativeAdManualUnitId)
                .putString("applovin_banner_zone_id", appLovinBannerZoneId)
                .putString("applovin_interstitial_zone_id", appLovinInterstitialZoneId)
                .putString("ironsource_app_key", ironSourceAppKey)
                .putString("ironsource_banner_id", ironSourceBannerId)
                .putString("ironsource_interstitial_id", ironSourceInterstitialId)
                .putInt("interstitial_ad_interval", interstitialAdInterval)
                .putInt("native_ad_interval", nativeAdInterval)
                .putInt("native_ad_index", nativeAdIndex)
                .apply();
    }

    /**
     * Each int is a per-placement switch, 1 on and 0 off as in AdStatus; last_update_ads_status is
     * kept as the server's string.
     */
    public void saveAdStatus(int bannerAdOnHomePage, int bannerAdOnSearchPage, int bannerAdOnWallpaperDetail,
                             int bannerAdOnWallpaperByCategory, int interstitialAdOnClickWallpaper,
                             int interstitialAdOnWallpaperDetail, int nativeAdOnWallpaperList,
                             int nativeAdOnExitDialog, int appOpenAd, String lastUpdateAdsStatus) {
        sharedPreferences.edit()
                .putInt("banner_ad_on_home_page", bannerAdOnHomePage)
                .putInt("banner_ad_on_search_page", bannerAdOnSearchPage)
                .putInt("banner_ad_on_wallpaper_detail", bannerAdOnWallpaperDetail)
                .putInt("banner_ad_on_wallpaper_by_category", bannerAdOnWallpaperByCategory)
                .putInt("interstitial_ad_on_click_wallpaper", interstitialAdOnClickWallpaper)
                .putInt("interstitial_ad_on_wallpaper_detail", interstitialAdOnWallpaperDetail)
                .putInt("native_ad_on_wallpaper_list", nativeAdOnWallpaperList)
                .putInt("native_ad_on_exit_dialog", nativeAdOnExitDialog)
                .putInt("app_open_ad", appOpenAd)
                .putString("last_update_ads_status", lastUpdateAdsStatus)
                .apply();
    }

    /**
     * Shared by every String getter below; "" is what callers see for a key that was never saved
     * or was removed.
     */
    private String get(String key) {
        return sharedPreferences.getString(key, "");
    }

    /**
     * Each getter reads the key that saveAds wrote under the same field name.
     */
    public String getAdStatus() { return get("ad_status"); }
    public String getAdType() { return get("ad_type"); }
    public String getBackupAds() { return get("backup_ads"); }
    public String getAdMobPublisherId() { return get("admob_publisher_id"); }
    /**
     * The AdMob and Ad Manager getter names leave out the "unit" that appears in their keys.
     */
    public String getAdMobBannerId() { return get("admob_banner_unit_id"); }
    public String getAdMobInterstitialId() { return get("admob_interstitial_unit_id"); }
    public String getAdManagerBannerId() { return get("ad_manager_banner_unit_id"); }
    public String getAdManagerInterstitialId() { return get("ad_manager_interstitial_unit_id"); }
    public String getFanBannerUnitId() { return get("fan_banner_unit_id"); }
    public String getFanInterstitialUnitId() { return get("fan_interstitial_unit_id"); }
    public String getStartappAppID() { return get("startapp_app_id"); }
    public String getUnityGameId() { return get("unity_game_id"); }
    public String getUnityBannerPlacementId() { return get("unity_banner_placement_id"); }
    public String getUnityInterstitialPlacementId() { return get("unity_interstitial_placement_id"); }
    public String getAppLovinBannerAdUnitId() { return get("applovin_banner_ad_unit_id"); }
    public String getAppLovinInterstitialAdUnitId() { return get("applovin_interstitial_ad_unit_id"); }
    public String getAppLovinBannerZoneId() { return get("applovin_banner_zone_id"); }
    public String getAppLovinInterstitialZoneId() { return get("applovin_interstitial_zone_id"); }
    public String getIronSourceAppKey() { return get("ironsource_app_key"); }
    public String getIronSourceBannerId() { return get("ironsource_banner_id"); }
    public String getIronSourceInterstitialId() { return get("ironsource_interstitial_id"); }

    /**
     * Int getters default to 0 when unset, which for the placement switches means the ad is off.
     */
    public int getInterstitialAdInterval() { return sharedPreferences.getInt("interstitial_ad_interval", 0); }
    public int getBannerAdStatusSearch() { return sharedPreferences.getInt("banner_ad_on_search_page", 0); }
    public int getInterstitialAdClickWallpaper() { return sharedPreferences.getInt("interstitial_ad_on_click_wallpaper", 0); }
    public int getInterstitialAdDetail() { return sharedPreferences.getInt("interstitial_ad_on_wallpaper_detail", 0); }
    public int getNativeAdWallpaperList() { return sharedPreferences.getInt("native_ad_on_wallpaper_list", 0); }
}
