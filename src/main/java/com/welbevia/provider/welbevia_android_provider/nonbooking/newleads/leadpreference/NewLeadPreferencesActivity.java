package com.welbevia.provider.welbevia_android_provider.nonbooking.newleads.leadpreference;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.example.ActivityUtils;
import com.example.BaseActivity;
import com.example.DialogUtils;
import com.example.FilterOption;
import com.example.OperationCallbacks;
import com.example.LeadPreferenceResponse;
import com.example.LeadPreferencesRequest;
import com.example.LeadScreenLauncher;
import com.example.LocalPrefs;
import com.example.NotificationActionHelper;
import com.example.R;

/**
 * The pro's new-lead preferences ("source"): fetches the categories the pro takes leads in and
 * their service location, and lists the categories; tapping one opens that category's
 * preferences to edit. Opened from a "lead_preference_update_request" push, it shows the push's
 * message above the list and clears the pending notification.
 */
public class NewLeadPreferencesActivity extends BaseActivity implements OperationCallbacks {
    private String source;
    private ViewGroup container;
    private TextView bannerText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        source = getIntent().getStringExtra("source");
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setTitle(R.string.lead_preferences);
        // bannerText is set in inflateUI, so the layout has to be in place before this point. The
        // banner is settled before the list loads.
        showBanner();
        load();
    }

    @Override
    public void inflateUI() {
        setContentView(R.layout.activity_new_lead_preferences);
        container = findViewById(R.id.container);
        bannerText = findViewById(R.id.banner_text);
    }

    private void load() {
        showProgress();
        // Ends in bind on success or reload on failure; both hide the progress.
        new LeadPreferencesRequest().attachContext(this);
    }

    private void showBanner() {
        // The flag and the page must both match, and the page is compared without regard to case.
        String page = LocalPrefs.getString("lead_preference_page", "");
        if (LocalPrefs.getBoolean("lead_preference_notification_pending", false)
                && "lead_preference_update_request".equalsIgnoreCase(page)) {
            bannerText.setVisibility(View.VISIBLE);
            bannerText.setText(LocalPrefs.getString("lead_preference_message", ""));
            // The banner text stays visible for this opening after the notification is cleared.
            NotificationActionHelper.clearLeadPreferenceNotification();
        }
    }

    @Override
    public void bind(LeadPreferenceResponse response) {
        // The reply can arrive after the screen has gone; no view is touched then.
        if (ActivityUtils.isActivityInvalid(this)) {
            return;
        }
        hideProgress();
        // Cleared before the null check, so an empty or failed reply leaves an empty list.
        container.removeAllViews();
        if (response == null || response.categoryPreferences == null) {
            return;
        }
        // The categories are edited in the service city the pro takes leads in.
        final String cityKey = response.location != null ? response.location.getCity() : null;
        LayoutInflater inflater = LayoutInflater.from(this);
        for (final FilterOption category : response.categoryPreferences) {
            // Inflated against the container for its layout params but added to it only below.
            View row = inflater.inflate(R.layout.item_lead_preference, container, false);
            ((TextView) row.findViewById(R.id.heading)).setText(category.getDisplayName());
            row.findViewById(R.id.sub_heading).setVisibility(View.GONE);
            row.findViewById(R.id.secondary_action).setVisibility(View.GONE);
            // Only the data container takes the tap. Each row keeps its own category for the
            // screen it opens.
            row.findViewById(R.id.data_container).setOnClickListener(v ->
                    LeadScreenLauncher.openCategoryPreferences(this, category.getKeyName(),
                            category.getDisplayName(), cityKey, "lead_preferences"));
            container.addView(row);
        }
    }

    @Override
    public void reload() {
        if (ActivityUtils.isActivityInvalid(this)) {
            return;
        }
        hideProgress();
        // Retry starts the request again, with its progress.
        DialogUtils.createDialog(this, getString(R.string.something_went_wrong), getString(R.string.retry),
                (dialog, which) -> load()).show();
    }
}
