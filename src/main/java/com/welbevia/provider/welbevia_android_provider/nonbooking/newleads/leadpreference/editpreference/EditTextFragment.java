/*
 * Shows a single number field for a section whose input type is "number". The field is prefilled
 * with the section's amount and headed by its sub-heading. Each text change tells the host
 * EditPreferenceActivity whether the field is empty, which shows or hides its save button. Each
 * value that parses is written back into the section with setAmount.
 */
package com.welbevia.provider.welbevia_android_provider.nonbooking.newleads.leadpreference.editpreference;

import analytics.baseClasses.UCFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.AppResources;
import com.example.ErrorLogger;
import com.example.OptionActionListener;
import com.welbevia.provider.welbevia_android_provider.nonbooking.newleads.leadpreference.categoryprefrence.CategoryPreferenceSection;

public class EditTextFragment
extends UCFragment {
    private View rootView;
    private EditText editText;
    private CategoryPreferenceSection section;
    private TextView headingView;
    private String subHeadingText;
    private String amountText;
    private OptionActionListener callbacks;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        this.rootView = inflater.inflate(AppResources.LayoutIds.fragment_edit_text, container, false);
        // Arguments are read and views bound before setupViews, which needs both the amount and
        // sub-heading text and the two views.
        this.readArguments();
        this.bindViews();
        this.setupViews();
        return this.rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Activity activity = (Activity)context;
        // Under any other host, callbacks stays null and text changes only update the amount.
        if (activity instanceof EditPreferenceActivity) {
            this.callbacks = (EditPreferenceActivity)activity;
        }
    }

    private void readArguments() {
        Bundle args = this.getArguments();
        if (args != null) {
            this.section = (CategoryPreferenceSection)args.getParcelable("category_preference_section");
            this.subHeadingText = this.section.getSubHeading();
            // An amount of 0 becomes "0", so the field always shows a number when arguments are
            // present.
            this.amountText = Integer.toString(this.section.getAmount());
        }
    }

    private void bindViews() {
        this.headingView = (TextView)this.rootView.findViewById(AppResources.ViewIds.heading);
        this.editText = (EditText)this.rootView.findViewById(AppResources.ViewIds.edit_text);
    }

    private void setupViews() {
        if (!TextUtils.isEmpty(this.amountText)) {
            // append leaves the cursor after the prefilled digits. This runs before the watcher is
            // attached, so the prefill neither shows the save button nor calls setAmount.
            this.editText.append(this.amountText);
        }
        this.headingView.setText(this.subHeadingText);
        this.editText.addTextChangedListener(new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (callbacks != null) {
                    if (!TextUtils.isEmpty(s)) {
                        EditTextFragment.this.callbacks.onConfirm();
                    } else {
                        EditTextFragment.this.callbacks.onCancel();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Example: typing "12" and then deleting both digits sets 1, 12, then 1, after
                    // which the empty text fails to parse. The amount stays 1 while onCancel hides
                    // the save button. Values beyond the int range are also logged and ignored.
                    section.setAmount(Integer.parseInt(s.toString()));
                } catch (NumberFormatException e) {
                    ErrorLogger.logHandledException(e);
                }
            }
        });
    }

}
