/*
 * Gson target for the ads_status part of the settings reply; the fields match
 * AdsPref.saveAdStatus's arguments and keys, and an int the reply leaves out stays 0, meaning off.
 */
package com.ralnelin.superb.wallpapers.models;

/**
 * Per-placement ad switches from the settings reply: 1 shows the ad there, 0 hides it.
 */
public class AdStatus {
    public int banner_ad_on_home_page;
    public int banner_ad_on_search_page;
    public int banner_ad_on_wallpaper_detail;
    public int banner_ad_on_wallpaper_by_category;
    public int interstitial_ad_on_click_wallpaper;
    public int interstitial_ad_on_wallpaper_detail;
    public int native_ad_on_wallpaper_list;
    public int native_ad_on_exit_dialog;
    public int app_open_ad;
    public String last_update_ads_status;
}
