/*
 * Shows a web page in a WebView under a toolbar titled with the "title" extra, loading the "url"
 * extra. The theme is applied before the layout is inflated.
 */
package com.ralnelin.superb.wallpapers.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ralnelin.superb.wallpapers.R;

import app.main.AppUtils;

/**
 * Shows the "url" it is given, titled "title".
 */
public class ActivityWebView extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.applyTheme(this);
        setContentView(R.layout.activity_web_view);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar set on the line above; a missing "title" extra
        // gives a null title.
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.web_view);
        // Links open inside this screen.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
