/*
 * Stand-in for the ad networks' SDK, which cannot be had here: it keeps what it is given and
 * shows no ad. Only the members that the app calls are present.
 */
package com.ralnelin.superb.wallpapers.ads;

import android.app.Activity;

/**
 * Each setter stores its argument in a package-private field and returns the same Builder for
 * chaining; build also returns that Builder, and destroyAndDetachBanner has an empty body, so
 * nothing reads the stored values.
 */
public class BannerAd {

    public static class Builder {
        final Activity activity;
        String adStatus, adNetwork, backupAdNetwork, adMobBannerId, googleAdManagerBannerId, fanBannerId,
                unityBannerId, appLovinBannerId, appLovinBannerZoneId, ironSourceBannerId;
        boolean darkTheme, legacyGDPR;
        int placementStatus;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAdStatus(String adStatus) { this.adStatus = adStatus; return this; }
        public Builder setAdNetwork(String adNetwork) { this.adNetwork = adNetwork; return this; }
        public Builder setBackupAdNetwork(String backupAdNetwork) { this.backupAdNetwork = backupAdNetwork; return this; }
        public Builder setAdMobBannerId(String adMobBannerId) { this.adMobBannerId = adMobBannerId; return this; }
        public Builder setGoogleAdManagerBannerId(String id) { this.googleAdManagerBannerId = id; return this; }
        public Builder setFanBannerId(String fanBannerId) { this.fanBannerId = fanBannerId; return this; }
        public Builder setUnityBannerId(String unityBannerId) { this.unityBannerId = unityBannerId; return this; }
        public Builder setAppLovinBannerId(String appLovinBannerId) { this.appLovinBannerId = appLovinBannerId; return this; }
        public Builder setAppLovinBannerZoneId(String zoneId) { this.appLovinBannerZoneId = zoneId; return this; }
        public Builder setIronSourceBannerId(String ironSourceBannerId) { this.ironSourceBannerId = ironSourceBannerId; return this; }
        public Builder setDarkTheme(boolean darkTheme) { this.darkTheme = darkTheme; return this; }
        public Builder setPlacementStatus(int placementStatus) { this.placementStatus = placementStatus; return this; }
        public Builder setLegacyGDPR(boolean legacyGDPR) { this.legacyGDPR = legacyGDPR; return this; }

        /** No banner is loaded or attached. */
        public Builder build() {
            return this;
        }

        public void destroyAndDetachBanner() {
        }
    }
}
