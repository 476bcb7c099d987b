/*
 * Plain holder for two server settings strings, read through public fields.
 */
package com.ralnelin.superb.wallpapers.models;

public class Settings {
    public String privacy_policy;
    public String more_apps_url;
}
