/*
 * Edits one preference feature section and saves it to the server. The section arrives as an
 * intent extra, a deep copy of it is kept as the original, and a fragment matching its input type
 * is added as the editor. That fragment calls onConfirm or onCancel to show or hide the save
 * button. Pressing save compares the current section with the original, then either closes the
 * screen or asks for confirmation before starting a SavePreferenceRequest. A successful save
 * returns the new section to the caller under "category_preference" with RESULT_OK and finishes.
 */
package com.welbevia.provider.welbevia_android_provider.nonbooking.newleads.leadpreference.editpreference;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.example.ActivityUtils;
import com.example.AnalyticsEventLogger;
import com.example.AppResources;
import com.example.AppUtils;
import com.example.BaseActivity;
import com.example.DialogUtils;
import com.example.ErrorLogger;
import com.example.LocalPrefs;
import com.example.NotificationActionHelper;
import com.example.OptionActionListener;
import com.example.SavePreferenceCallback;
import com.example.SavePreferenceRequest;
import com.welbevia.provider.welbevia_android_provider.nonbooking.newleads.leadpreference.categoryprefrence.CategoryPreferenceSection;
import com.welbevia.provider.welbevia_android_provider.nonbooking.newleads.leadpreference.multiselectoption.MultiSelectOptionFragment;

import widget.UCButton;

public class EditPreferenceActivity
extends BaseActivity
implements View.OnClickListener,
OptionActionListener,
SavePreferenceCallback {
    /**
     * Set from the "GCM" extra. When true, back navigation goes through AppUtils instead of the
     * normal back stack.
     */
    boolean fromGcm;
    /**
     * The two values trackBackPressed chooses between when it logs the back-press event.
     */
    private static String unsavedChangeValue = "unsaved_change";
    private static String noUnsavedChangeValue = "no_unsaved_change";
    /**
     * The section being edited. A successful save replaces it with the server's copy.
     */
    private CategoryPreferenceSection section;
    /**
     * Deep copy taken at start and used only to tell whether anything changed. It stays null if
     * cloning failed.
     */
    private CategoryPreferenceSection originalSection;
    private String categoryKey;
    private String cityKey;
    private UCButton saveButton;
    private Toolbar toolbar;
    private String leadPreferenceMessage;
    private String leadPreferencePage;
    private TextView bannerText;
    private String notificationType;
    private boolean notificationPending;
    /**
     * Runs on the dialog's "Yes" button: it logs the confirmation and sends the save request.
     */
    private DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener(){

        @Override
        public void onClick(DialogInterface dialog, int which) {
            AnalyticsEventLogger.logSectionValue("lead_preferences_home_dialog_submit_confirmed_clicked", EditPreferenceActivity.this.section.getFeatureType(), EditPreferenceActivity.this.categoryKey);
            EditPreferenceActivity.this.submitChanges();
        }
    };
    /**
     * The "No" button only logs, and the screen stays open with the edits kept.
     */
    private DialogInterface.OnClickListener dismissListener = new DialogInterface.OnClickListener(){

        @Override
        public void onClick(DialogInterface dialog, int which) {
            AnalyticsEventLogger.logSectionValue("lead_preferences_home_dialog_submit_dismissed_clicked", EditPreferenceActivity.this.section.getFeatureType(), EditPreferenceActivity.this.categoryKey);
        }
    };

    @Override
    public void onCreate(Bundle activityState) {
        // Extras are read before super.onCreate so that section and the keys are set for
        // overridden methods such as sendAnalyticsOnCreate.
        this.readIntentExtras();
        super.onCreate(activityState);
        this.setupToolbar();
        // Without a section there is nothing to edit, so no fragment, banner or notification
        // handling happens.
        if (this.section != null) {
            this.addFeatureFragment();
        }
    }

    @Override
    public void onBackPressed() {
        // Logged first, so the event is recorded on both exit paths.
        this.trackBackPressed();
        if (this.fromGcm) {
            AppUtils.routeBasedOnUserState();
        } else {
            super.onBackPressed();
        }
    }

    private void trackBackPressed() {
        if (this.section == null) {
            return;
        }
        String uncutValue = noUnsavedChangeValue;
        // The save button is shown only after an edit has been made, so its
        // visibility stands for unsaved changes.
        if (this.saveButton.getVisibility() == View.VISIBLE) {
            uncutValue = unsavedChangeValue;
        }
        AnalyticsEventLogger.logSectionValueLead("lead_preferences_home_click_back_clicked", this.section.getFeatureType(), uncutValue, this.categoryKey);
    }

    private void readIntentExtras() {
        Intent intent = this.getIntent();
        this.fromGcm = intent.getBooleanExtra("GCM", false);
        this.section = (CategoryPreferenceSection)intent.getParcelableExtra("section");
        this.categoryKey = intent.getStringExtra("category_key");
        this.cityKey = intent.getStringExtra("city_key");
        try {
            // The copy gets its own options list, so onClick can later compare the working section
            // against the state it had on arrival.
            this.originalSection = (CategoryPreferenceSection)this.section.deepClone();
        }
        catch (CloneNotSupportedException e) {
            // On failure originalSection stays null, and the save button then just closes the
            // screen.
            ErrorLogger.logHandledException(e);
        }
    }

    private void setupToolbar() {
        if (this.section != null) {
            this.toolbar.setTitle(this.section.getHeading());
        }
        this.setSupportActionBar(this.toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void inflateUI() {
        this.setContentView(AppResources.LayoutIds.activity_edit_preference);
        this.toolbar = (Toolbar)this.findViewById(AppResources.ViewIds.toolbar_container);
        this.saveButton = (UCButton)this.findViewById(AppResources.ViewIds.button);
        this.saveButton.setOnClickListener(this);
        this.bannerText = (TextView)this.findViewById(AppResources.ViewIds.banner_text);
    }

    private void addFeatureFragment() {
        // Stored preference values are read first, because showBanner and triggerFeatureAction
        // both depend on them.
        this.readPreferenceConfig();
        this.showBanner();
        this.triggerFeatureAction();
        Bundle bundle = new Bundle();
        bundle.putParcelable("category_preference_section", this.section);
        bundle.putString("category_key", this.categoryKey);
        bundle.putString("city_key", this.cityKey);
        String inputType = this.section.getInputType();
        int inputTypeHash = inputType.hashCode();
        int fragmentCase = -1;
        // The string's hash picks a branch and equals confirms it. A value is therefore accepted
        // only if it is exactly "number" or "multi_select". For any other type, fragmentCase stays
        // -1 and no editor is added.
        if (inputTypeHash != -1745765694) {
            if (inputTypeHash == -1034364087 && inputType.equals("number")) {
                fragmentCase = 1;
            }
        } else if (inputType.equals("multi_select")) {
            fragmentCase = 0;
        }
        switch (fragmentCase) {
            default: {
                break;
            }
            case 1: {
                EditTextFragment editTextFragment = new EditTextFragment();
                editTextFragment.setArguments(bundle);
                // commitAllowingStateLoss lets the transaction run even after the activity's state
                // has been saved. If that happens, the transaction is not kept when the state is
                // restored.
                this.getSupportFragmentManager().beginTransaction().add(AppResources.ViewIds.container, editTextFragment, "number").commitAllowingStateLoss();
                break;
            }
            case 0: {
                // A multi-select section without options gets no fragment, so the container stays
                // empty.
                if (this.section.getOptions() == null) break;
                MultiSelectOptionFragment multiSelectOptionFragment = new MultiSelectOptionFragment();
                multiSelectOptionFragment.setArguments(bundle);
                this.getSupportFragmentManager().beginTransaction().add(AppResources.ViewIds.container, multiSelectOptionFragment, "multi_select").commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void sendAnalyticsOnCreate(String path) {
        if (this.section == null) {
            return;
        }
        AnalyticsEventLogger.logSectionSourceLead("lead_preferences_home_load_page_loaded", this.section.getFeatureType(), path, this.categoryKey);
    }

    @Override
    public void onConfirm() {
        // Called by the editing fragment when its input becomes non-empty.
        this.saveButton.setVisibility(View.VISIBLE);
        // The banner is hidden as soon as an edit begins.
        this.bannerText.setVisibility(View.GONE);
    }

    @Override
    public void onCancel() {
        // Called when the input is emptied, so no save action is offered while the field is blank.
        this.saveButton.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.ViewIds.button) {
            AnalyticsEventLogger.logSectionValue("lead_preferences_home_submit_changes_clicked", this.section.getFeatureType(), this.categoryKey);
            // With no original to compare, or with identical JSON, the screen closes without a
            // dialog or a request. Example: an amount edited from 10 to 12 and back to 10 counts
            // as unchanged.
            if (this.originalSection == null || CategoryPreferenceSection.isSameContent(this.originalSection, this.section)) {
                this.finish();
                return;
            }
            AnalyticsEventLogger.logSectionValue("lead_preferences_home_dialog_submit_loaded", this.section.getFeatureType(), this.categoryKey);
            // The popup title and message come from the section's data. The button labels are
            // fixed English text.
            DialogUtils.showDialogWithTitleAndButtons(this, this.section.getPopupTitle(),this.section.getPopupMessage(), "Yes", this.confirmListener, "No", this.dismissListener);
        }
    }

    private void submitChanges() {
        // The request reports back through onSuccess or onError, and both hide the progress shown
        // next.
        new SavePreferenceRequest(this.categoryKey, this.cityKey, this.section).attachContext(this);
        this.showProgress();
    }

    private void readPreferenceConfig() {
        this.notificationPending = LocalPrefs.getBoolean("lead_preference_notification_pending", false);
        this.leadPreferenceMessage = LocalPrefs.getString("lead_preference_message", "");
        this.notificationType = LocalPrefs.getString("lead_preference_notification_type", "");
        this.leadPreferencePage = LocalPrefs.getString("lead_preference_page", "");
    }

    private void triggerFeatureAction() {
        // Only the feature-level page value clears the notification here, in parallel with the
        // category screen's check on its own value.
        if (this.leadPreferencePage != null && this.leadPreferencePage.equalsIgnoreCase("subtype_lead_category_feature_preference")) {
            NotificationActionHelper.clearLeadPreferenceNotification();
        }
    }

    private void showBanner() {
        if (this.leadPreferencePage != null && this.leadPreferencePage.equalsIgnoreCase("subtype_lead_category_feature_preference")) {
            if (this.notificationPending) {
                // The banner needs three things: this page value, a pending notification and an
                // "approved" type.
                if (this.notificationType.equalsIgnoreCase("approved")) {
                    this.bannerText.setVisibility(View.VISIBLE);
                    this.bannerText.setText(this.leadPreferenceMessage);
                }
            }
        }
    }

    @Override
    public void onSuccess(CategoryPreferenceSection newSection) {
        // Progress is hidden before the validity check, so it goes away even when the rest is
        // skipped.
        this.hideProgress();
        if (ActivityUtils.isActivityInvalid(this)) {
            return;
        }
        this.section = newSection;
        Intent data = new Intent();
        // The extra key matches the one CategoryPreferencesActivity reads in onActivityResult,
        // where the section replaces its list entry by feature type.
        data.putExtra("category_preference", newSection);
        this.setResult(RESULT_OK, data);
        this.finish();
        ActivityUtils.showToast(this, this.getString(AppResources.StringIds.saved_successfully));
    }

    @Override
    public void onError() {
        // On failure the screen stays open, and the save button and the edits remain as they were.
        this.hideProgress();
        if (ActivityUtils.isActivityInvalid(this)) {
            return;
        }
    }
}
