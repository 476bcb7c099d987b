/*
 * Gson target for the ads part of the settings reply, with field names equal to the JSON keys,
 * which AdsPref also uses as preference keys. A string the reply leaves out stays null and an int
 * stays 0; interstitial_ad_interval, native_ad_interval and native_ad_index are saved by
 * AdsPref.saveAds as they arrive.
 */
package com.ralnelin.superb.wallpapers.models;

/**
 * Ad-network settings as the server sends them in the settings reply.
 */
public class Ads {
    public String ad_status;
    public String ad_type;
    public String backup_ads;
    public String admob_publisher_id;
    public String admob_app_id;
    public String admob_banner_unit_id;
    public String admob_interstitial_unit_id;
    public String admob_native_unit_id;
    public String admob_app_open_ad_unit_id;
    public String ad_manager_banner_unit_id;
    public String ad_manager_interstitial_unit_id;
    public String ad_manager_app_open_ad_unit_id;
    public String fan_banner_unit_id;
    public String fan_interstitial_unit_id;
    public String fan_native_unit_id;
    public String startapp_app_id;
    public String unity_game_id;
    public String unity_banner_placement_id;
    public String unity_interstitial_placement_id;
    public String applovin_banner_ad_unit_id;
    public String applovin_interstitial_ad_unit_id;
    public String applovin_native_ad_manual_unit_id;
    public String applovin_banner_zone_id;
    public String applovin_interstitial_zone_id;
    public String ironsource_app_key;
    public String ironsource_banner_id;
    public String ironsource_interstitial_id;
    public int interstitial_ad_interval;
    public int native_ad_interval;
    public int native_ad_index;
}
