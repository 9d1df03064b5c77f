/*
 * Shows the lead-preference feature sections of one category in one city, and hands each section
 * to an editing screen. Creation reads the category, city and optional feature type from the
 * intent, then starts a PreferenceFeaturesRequest that replies through onSuccess or onError. A
 * successful reply is kept in categoryPreference and drawn by showSections. If the intent named a
 * feature type, that section's editor opens at once instead. When the editor returns a saved
 * section, it replaces the matching entry in the kept list and the list is drawn again.
 */
package com.welbevia.provider.welbevia_android_provider.nonbooking.newleads.leadpreference.categoryprefrence;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ActivityUtils;
import com.example.AnalyticsEventLogger;
import com.example.AppResources;
import com.example.AppUtils;
import com.example.BaseActivity;
import com.example.CategoryClickListener;
import com.example.CategoryPreferenceAdapter;
import com.example.LeadScreenLauncher;
import com.example.LocalPrefs;
import com.example.NotificationActionHelper;
import com.example.PreferenceFeaturesCallback;
import com.example.PreferenceFeaturesRequest;

import java.util.ArrayList;

public class CategoryPreferencesActivity
extends BaseActivity
implements PreferenceFeaturesCallback, CategoryClickListener {
    private String pageName;
    private String category;
    private String categoryKey;
    private String cityKey;
    private String featureType;
    private CategoryPreferenceAdapter adapter;
    private TextView bannerText;
    private CategoryPreference categoryPreference;
    private RecyclerView recyclerView;
    private Toolbar toolbar;
    private String leadPreferenceMessage;
    private String notificationType;
    private String leadPreferencePage;
    private boolean notificationPending;
    private boolean fromGcm;

    @Override
    public void onCreate(Bundle savedInstance) {
        // Extras are read before super.onCreate, so the fields are already set if it calls back
        // into overridden methods such as sendAnalyticsOnCreate, which logs categoryKey.
        this.readIntentExtras();
        super.onCreate(savedInstance);
        // toolbar is assigned only in inflateUI, so inflateUI must have run before this call.
        this.setupToolbar();
        this.loadCategoryPreferences();
    }

    private void loadCategoryPreferences() {
        // The request is given this activity as its context. Its reply arrives through onSuccess
        // or onError, and both hide the progress shown next.
        new PreferenceFeaturesRequest(this.categoryKey, this.cityKey).attachContext(this);
        this.showProgress();
    }

    private void readIntentExtras() {
        Intent intent = this.getIntent();
        // True only when the intent carries the "GCM" extra as true. onBackPressed then routes
        // through AppUtils instead of the normal back stack.
        this.fromGcm = intent.getBooleanExtra("GCM", false);
        this.categoryKey = intent.getStringExtra("category_key");
        this.category = intent.getStringExtra("category");
        this.cityKey = intent.getStringExtra("city_key");
        // Optional. When present, the matching section's editor opens as soon as the data loads.
        this.featureType = intent.getStringExtra("feature_type");
    }

    private void readPreferenceConfig() {
        // Read on every call to showSections, so the banner and the notification handling use the
        // values stored at that moment.
        this.notificationPending = LocalPrefs.getBoolean("lead_preference_notification_pending", false);
        this.leadPreferenceMessage = LocalPrefs.getString("lead_preference_message", "");
        this.notificationType = LocalPrefs.getString("lead_preference_notification_type", "");
        this.leadPreferencePage = LocalPrefs.getString("lead_preference_page", "");
    }

    private void triggerCategoryAction() {
        // Only the category-level page value clears the notification here. The feature-level value
        // is checked by the edit screen.
        if (this.leadPreferencePage != null && this.leadPreferencePage.equalsIgnoreCase("subtype_lead_category_preference")) {
            NotificationActionHelper.clearLeadPreferenceNotification();
        }
    }

    @Override
    public void inflateUI() {
        this.setContentView(AppResources.LayoutIds.activity_category_preferences);
        this.recyclerView = (RecyclerView)this.findViewById(AppResources.ViewIds.recycler_view);
        this.toolbar = (Toolbar)this.findViewById(AppResources.ViewIds.toolbar);
        this.bannerText = (TextView)this.findViewById(AppResources.ViewIds.banner_text);
    }

    private void setupToolbar() {
        if (!TextUtils.isEmpty(this.category)) {
            // The title is the category name followed by the localized suffix. With no category
            // name, the toolbar keeps the title it already has.
            this.toolbar.setTitle(this.category + this.getString(AppResources.StringIds.lead_preferences));
        }
        this.setSupportActionBar(this.toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onBackPressed() {
        if (this.fromGcm) {
            AppUtils.routeBasedOnUserState();
        } else {
            super.onBackPressed();
        }
    }

    private void showSections(ArrayList<CategoryPreferenceSection> sectionList) {
        this.readPreferenceConfig();
        // When a requested feature type matches, the editor opens. The list, the banner and the
        // notification handling are then skipped for this pass.
        if (this.handleAutoOpenFeature(sectionList)) {
            return;
        }
        // The first call builds the adapter over the given list. Later calls swap the list into
        // the same adapter and refresh it.
        if (this.adapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            this.adapter = new CategoryPreferenceAdapter(sectionList, this);
            this.recyclerView.setLayoutManager(linearLayoutManager);
            this.recyclerView.setAdapter(this.adapter);
        } else {
            this.adapter.setCategories(sectionList);
            this.adapter.notifyDataSetChanged();
        }
        this.showBanner();
        this.triggerCategoryAction();
    }

    private boolean handleAutoOpenFeature(ArrayList<CategoryPreferenceSection> sectionList) {
        if (!TextUtils.isEmpty(this.featureType)) {
            // Example: a featureType of "price" matches a section typed "PRICE", because the
            // comparison ignores case. Only the first matching section opens.
            for (int i = 0; i < sectionList.size(); ++i) {
                if (!sectionList.get(i).getFeatureType().equalsIgnoreCase(this.featureType)) continue;
                this.openFeatureEditor(sectionList.get(i));
                return true;
            }
        }
        return false;
    }

    private void showBanner() {
        if (this.leadPreferencePage != null && this.leadPreferencePage.equalsIgnoreCase("subtype_lead_category_preference")) {
            // The banner appears only when all three hold: the category page value, a pending
            // notification and a type of "approved". Nothing in this class hides it again.
            if (this.notificationPending && this.notificationType.equalsIgnoreCase("approved")) {
                this.bannerText.setVisibility(View.VISIBLE);
                this.bannerText.setText(this.leadPreferenceMessage);
            }
        }
    }

    @Override
    public void onCategoryClicked(int position) {
        // showSections built the adapter from this same list, so a click position indexes it
        // directly.
        CategoryPreferenceSection section = this.categoryPreference.getPreferenceFeatures().get(position);
        this.openFeatureEditor(section);
    }

    private void openFeatureEditor(CategoryPreferenceSection section) {
        AnalyticsEventLogger.logSectionValue("lead_preferences_home_initiate_preference_feature_edit_clicked", section.getFeatureType(), this.categoryPreference.getProviderCategoryKey());
        // pageName is the path sendAnalyticsOnCreate received, and it stays null until that method
        // has run.
        LeadScreenLauncher.openEditPreference(this, this.categoryPreference.getProviderCategoryKey(), section, this.categoryPreference.getCityKey(), this.pageName);
    }

    @Override
    public void sendAnalyticsOnCreate(String path) {
        this.pageName = path;
        AnalyticsEventLogger.logValueLead("lead_preferences_home_load_page_categoryprefs_edit_loaded", path, this.categoryKey);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2 is the request code this check expects from the edit screen.
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            CategoryPreferenceSection section = (CategoryPreferenceSection)data.getParcelableExtra("category_preference");
            this.replaceSection(section);
            // Cleared so the redraw below shows the list instead of reopening the same editor
            // through handleAutoOpenFeature.
            this.featureType = null;
            if (this.categoryPreference != null) {
                // Redraws from the kept list, which replaceSection has just updated. If the editor
                // was opened automatically, no adapter exists yet, and it is created here.
                this.showSections(this.categoryPreference.getPreferenceFeatures());
            }
        }
    }

    private void replaceSection(CategoryPreferenceSection newSection) {
        if (newSection == null) {
            return;
        }
        if (this.categoryPreference == null || this.categoryPreference.getPreferenceFeatures() == null) {
            return;
        }
        for (int i = 0; i < this.categoryPreference.getPreferenceFeatures().size(); ++i) {
            // Sections match by feature type, ignoring case. The first match is replaced and the
            // rest are left alone; with no match the list is unchanged.
            if (!this.categoryPreference.getPreferenceFeatures().get(i).getFeatureType().equalsIgnoreCase(newSection.getFeatureType())) continue;
            this.categoryPreference.getPreferenceFeatures().set(i, newSection);
            break;
        }
    }

    @Override
    public void onSuccess(CategoryPreference categoryPreference) {
        // Once the activity is no longer usable, all work is skipped, including hiding the
        // progress.
        if (ActivityUtils.isActivityInvalid(this)) {
            return;
        }
        // The reply is stored even when it is null, but only a reply that carries a feature list
        // gets drawn.
        this.categoryPreference = categoryPreference;
        this.hideProgress();
        if (categoryPreference != null && categoryPreference.getPreferenceFeatures() != null) {
            this.showSections(categoryPreference.getPreferenceFeatures());
        }
    }

    @Override
    public void onError() {
        if (ActivityUtils.isActivityInvalid(this)) {
            return;
        }
        this.hideProgress();
    }
}
