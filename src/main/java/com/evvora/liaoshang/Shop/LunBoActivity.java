/*
 * Opens a web page inside the app, taking the address and the title from the launching intent's
 * url and title extras.
 */
package com.evvora.liaoshang.Shop;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evvora.Base.BaseActivity;
import com.evvora.liaoshang.R;

/**
 * The web page of a banner or ad: extra "url" under the title "title".
 */
public class LunBoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lun_bo);
        changeTitle(getIntent().getStringExtra("title"), true);
        WebView webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links the page follows inside this WebView instead of
        // handing them to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
