/*
 * Gson target for a post list reply; posts starts as an empty list when absent, and callers check
 * status for "ok".
 */
package com.ralnelin.superb.wallpapers.callbacks;

import com.ralnelin.superb.wallpapers.models.Wallpaper;

import java.util.ArrayList;
import java.util.List;

public class CallbackWallpaper {
    public String status;
    /** Matches of the whole query, over all pages. */
    public int count_total;
    public List<Wallpaper> posts = new ArrayList<>();
}
