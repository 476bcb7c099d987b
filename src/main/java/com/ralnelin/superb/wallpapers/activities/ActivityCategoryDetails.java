/*
 * Reads the Category from the intent extra, sets its name as the toolbar title and loads its image
 * with Glide after turning spaces into %20. The theme is applied before setContentView so that the
 * inflated views use it.
 */
package com.ralnelin.superb.wallpapers.activities;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.ralnelin.superb.wallpapers.R;
import com.ralnelin.superb.wallpapers.models.Category;

import app.main.AppUtils;

/**
 * Shows the Category handed in under "key.EXTRA_OBJC": its name as the title, and its image.
 */
public class ActivityCategoryDetails extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.applyTheme(this);
        setContentView(R.layout.activity_category_details);
        // Precondition: the extra must hold a Category; a missing extra gives null here, and the
        // name and image reads below then fail.
        Category category = (Category) getIntent().getSerializableExtra("key.EXTRA_OBJC");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar set on the line above.
        getSupportActionBar().setTitle(category.category_name);
        Glide.with(this)
                .load(category.category_image.replace(" ", "%20"))
                .into((ImageView) findViewById(R.id.image));
    }
}
