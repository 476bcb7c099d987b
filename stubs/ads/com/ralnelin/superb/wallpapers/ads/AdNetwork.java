/*
 * Stand-in for the ad networks' SDK, which cannot be had here: it keeps what it is given and
 * shows no ad. Only the members that the app calls are present.
 */
package com.ralnelin.superb.wallpapers.ads;

import android.app.Activity;

public class AdNetwork {

    public static class Initialize {
        final Activity activity;
        String adStatus, adNetwork, backupAdNetwork, startappAppId, unityGameId, ironSourceAppKey;
        boolean debug;

        public Initialize(Activity activity) {
            this.activity = activity;
        }

        public Initialize setAdStatus(String adStatus) { this.adStatus = adStatus; return this; }
        public Initialize setAdNetwork(String adNetwork) { this.adNetwork = adNetwork; return this; }
        public Initialize setBackupAdNetwork(String backupAdNetwork) { this.backupAdNetwork = backupAdNetwork; return this; }
        public Initialize setStartappAppId(String startappAppId) { this.startappAppId = startappAppId; return this; }
        public Initialize setUnityGameId(String unityGameId) { this.unityGameId = unityGameId; return this; }
        public Initialize setIronSourceAppKey(String ironSourceAppKey) { this.ironSourceAppKey = ironSourceAppKey; return this; }
        public Initialize setDebug(boolean debug) { this.debug = debug; return this; }

        /** No network is initialised. */
        public void build() {
        }
    }
}
