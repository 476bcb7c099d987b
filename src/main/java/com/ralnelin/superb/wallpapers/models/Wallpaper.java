/*
 * Serializable wallpaper record; lists of it are kept in WallpaperState.wallpapers for the detail
 * screen.
 */
package com.ralnelin.superb.wallpapers.models;

import java.io.Serializable;

public class Wallpaper implements Serializable {
    public String image_id;
    public String image_name;
    public String image_url;
    /** Comma-separated keywords. */
    public String tags;
}
