/*
 * Stand-in for the ad networks' SDK, which cannot be had here: it keeps what it is given and
 * shows no ad. Only the members that the app calls are present.
 */
package com.ralnelin.superb.wallpapers.ads;

import android.app.Activity;

public class LegacyGDPR {
    final Activity activity;
    String publisherId, privacyPolicyUrl;

    public LegacyGDPR(Activity activity) {
        this.activity = activity;
    }

    /** Keeps the ids; no consent form is shown. */
    public void updateLegacyGDPRConsentStatus(String publisherId, String privacyPolicyUrl) {
        this.publisherId = publisherId;
        this.privacyPolicyUrl = privacyPolicyUrl;
    }
}
