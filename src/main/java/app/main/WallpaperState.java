/*
 * Static fields shared app-wide: a wallpaper list, a current position, and a GIF file name and
 * folder.
 */
package app.main;

import com.ralnelin.superb.wallpapers.models.Wallpaper;

import java.util.ArrayList;

public class WallpaperState {
    public static ArrayList<Wallpaper> wallpapers = new ArrayList<>();
    public static int position = 0;
    public static String fileName = "";
    public static String filePath = "";
}
