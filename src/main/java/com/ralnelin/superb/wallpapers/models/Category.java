/*
 * Serializable category record that screens pass whole as an intent extra.
 */
package com.ralnelin.superb.wallpapers.models;

import java.io.Serializable;

public class Category implements Serializable {
    public String category_id;
    public String category_name;
    public String category_image;
}
