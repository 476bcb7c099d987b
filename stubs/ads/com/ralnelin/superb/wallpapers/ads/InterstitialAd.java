/*
 * Stand-in for the ad networks' SDK, which cannot be had here: it keeps what it is given and
 * shows no ad. Only the members that the app calls are present.
 */
package com.ralnelin.superb.wallpapers.ads;

import android.app.Activity;

/**
 * Each setter stores its argument in a package-private field and returns the same Builder; build
 * returns that Builder unchanged and show has an empty body, so nothing reads the stored values,
 * interval and placementStatus included.
 */
public class InterstitialAd {

    public static class Builder {
        final Activity activity;
        String adStatus, adNetwork, backupAdNetwork, adMobInterstitialId, googleAdManagerInterstitialId,
                fanInterstitialId, unityInterstitialId, appLovinInterstitialId, appLovinInterstitialZoneId,
                ironSourceInterstitialId;
        int interval, placementStatus;
        boolean legacyGDPR;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAdStatus(String adStatus) { this.adStatus = adStatus; return this; }
        public Builder setAdNetwork(String adNetwork) { this.adNetwork = adNetwork; return this; }
        public Builder setBackupAdNetwork(String backupAdNetwork) { this.backupAdNetwork = backupAdNetwork; return this; }
        public Builder setAdMobInterstitialId(String id) { this.adMobInterstitialId = id; return this; }
        public Builder setGoogleAdManagerInterstitialId(String id) { this.googleAdManagerInterstitialId = id; return this; }
        public Builder setFanInterstitialId(String id) { this.fanInterstitialId = id; return this; }
        public Builder setUnityInterstitialId(String id) { this.unityInterstitialId = id; return this; }
        public Builder setAppLovinInterstitialId(String id) { this.appLovinInterstitialId = id; return this; }
        public Builder setAppLovinInterstitialZoneId(String id) { this.appLovinInterstitialZoneId = id; return this; }
        public Builder setIronSourceInterstitialId(String id) { this.ironSourceInterstitialId = id; return this; }
        public Builder setInterval(int interval) { this.interval = interval; return this; }
        public Builder setPlacementStatus(int placementStatus) { this.placementStatus = placementStatus; return this; }
        public Builder setLegacyGDPR(boolean legacyGDPR) { this.legacyGDPR = legacyGDPR; return this; }

        /** No interstitial is loaded. */
        public Builder build() {
            return this;
        }

        /** Nothing was loaded, so nothing is shown. */
        public void show() {
        }
    }
}
