/*
 * Gson target for a category list reply; categories starts empty, so a reply without it still
 * gives a usable list.
 */
package com.ralnelin.superb.wallpapers.callbacks;

import com.ralnelin.superb.wallpapers.models.Category;

import java.util.ArrayList;
import java.util.List;

public class CallbackCategory {
    public String status;
    public List<Category> categories = new ArrayList<>();
}
