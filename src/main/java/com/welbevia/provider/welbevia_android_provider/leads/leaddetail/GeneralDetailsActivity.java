package com.welbevia.provider.welbevia_android_provider.leads.leaddetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.example.BaseActivity;

/** A lead's general details page ("url", for "request_id", opened from "source"), shown as the web page it is. */
public class GeneralDetailsActivity extends BaseActivity {
    private String requestId;
    private String source;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestId = getIntent().getStringExtra("request_id");
        source = getIntent().getStringExtra("source");
        WebView webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra("url");
        // A missing or empty url leaves the WebView blank; nothing else is shown in its place.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }
}
