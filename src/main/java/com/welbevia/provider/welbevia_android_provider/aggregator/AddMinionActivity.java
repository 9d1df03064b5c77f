package com.welbevia.provider.welbevia_android_provider.aggregator;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.example.ActivityUtils;
import com.example.AddMinionOperation;
import com.example.BaseActivity;
import com.example.R;

/**
 * Lets the aggregator add a professional as a minion, by name and phone number; the screen
 * closes once the server has added them.
 */
public class AddMinionActivity extends BaseActivity implements AddMinionOperation.Callback {
    private EditText nameText;
    private EditText phoneText;

    @Override
    public void inflateUI() {
        setContentView(R.layout.activity_add_minion);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.add_minion));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        nameText = findViewById(R.id.text_name);
        phoneText = findViewById(R.id.text_phone);
        findViewById(R.id.button_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addMinion();
            }
        });
    }

    private void addMinion() {
        String phone = phoneText.getText().toString().trim();
        // No request is sent without a number.
        if (TextUtils.isEmpty(phone)) {
            phoneText.setError(getString(R.string.add_minion_enter_phone));
            return;
        }
        // Hidden again by both callbacks, so each request must end in one of them.
        showProgress();
        // Only the number is checked; a blank name is sent as it is.
        new AddMinionOperation(nameText.getText().toString().trim(), phone).attachContext(this);
    }

    @Override
    public void onSuccessAddMinion() {
        hideProgress();
        // The answer can arrive after the screen is gone, so finish only while it is still valid.
        if (!ActivityUtils.isActivityInvalid(this)) {
            finish();
        }
    }

    @Override
    public void onErrorAddMinion() {
        // The screen stays open with the entries kept, so the user can try again.
        hideProgress();
    }
}
