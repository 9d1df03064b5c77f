/*
 * Displays a plain help text, plus an optional title, handed over in the "help_text" and
 * "title_text" intent extras. Its back button behaves like the system back. The extras are read in
 * onCreate before the views are filled, so the views bound in inflateUI must exist by then.
 */
package com.welbevia.provider.welbevia_android_provider;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.AppResources;
import com.example.BaseActivity;

import widget.IconTextView;

public class ShowTextActivity extends BaseActivity {

    private String helpText;

    private IconTextView backButton;
    private TextView textView;
    private TextView titleView;

    private String titleText;

    @Override
    public void inflateUI() {
        setContentView(AppResources.layout.activity_text_only);
        textView = findViewById(AppResources.id.text);
        titleView = findViewById(AppResources.id.title_text);
        backButton = findViewById(AppResources.id.back);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readIntentExtras();
        setupViews();
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            helpText = intent.getStringExtra("help_text");
            // Either extra may be missing, which leaves the field null.
            titleText = intent.getStringExtra("title_text");
        }
    }

    private void setupViews() {
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The title view keeps its layout text unless a non-empty title was passed. The help text
        // is always set, and a null value leaves the text view empty.
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }

        textView.setText(helpText);
    }

    @Override
    public void sendAnalyticsOnCreate(String pageName) {

    }
}
