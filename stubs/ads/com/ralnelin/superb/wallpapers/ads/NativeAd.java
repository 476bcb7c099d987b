/*
 * Stand-in for the ad networks' SDK, which cannot be had here: it keeps what it is given and
 * shows no ad. Only the members that the app calls are present.
 */
package com.ralnelin.superb.wallpapers.ads;

import android.app.Activity;

public class NativeAd {

    public static class Builder {
        final Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
        }
    }
}
