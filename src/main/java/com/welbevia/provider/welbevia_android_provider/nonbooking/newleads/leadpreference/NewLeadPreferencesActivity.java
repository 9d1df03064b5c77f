package com.welbevia.provider.welbevia_android_provider.nonbooking.newleads.leadpreference;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.example.BaseActivity;

/** The pro's new-lead preferences screen, opened from "source". */
public class NewLeadPreferencesActivity extends BaseActivity {
    private String source;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        source = getIntent().getStringExtra("source");
        setContentView(new FrameLayout(this));
    }
}
