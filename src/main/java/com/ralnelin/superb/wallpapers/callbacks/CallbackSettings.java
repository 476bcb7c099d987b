/*
 * Gson target for the settings reply; each part has no default and stays null if the server leaves
 * it out.
 */
package com.ralnelin.superb.wallpapers.callbacks;

import com.ralnelin.superb.wallpapers.models.AdStatus;
import com.ralnelin.superb.wallpapers.models.Ads;
import com.ralnelin.superb.wallpapers.models.App;
import com.ralnelin.superb.wallpapers.models.Settings;

public class CallbackSettings {
    public String status;
    public Ads ads;
    public AdStatus ads_status;
    public Settings settings;
    public App app;
}
