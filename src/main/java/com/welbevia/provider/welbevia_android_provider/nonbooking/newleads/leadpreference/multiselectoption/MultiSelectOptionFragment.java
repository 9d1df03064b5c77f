package com.welbevia.provider.welbevia_android_provider.nonbooking.newleads.leadpreference.multiselectoption;

import analytics.baseClasses.UCFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.AppResources;
import com.example.AnalyticsEventLogger;
import com.example.DrawableDividerDecoration;
import com.example.MultiSelectListener;
import com.example.MultiSelectAdapter;
import com.example.UpgradePriceTagCallback;
import com.example.UpgradePriceTagRequest;
import com.example.DialogUtils;
import com.example.ActivityUtils;
import com.welbevia.provider.welbevia_android_provider.nonbooking.newleads.leadpreference.categoryprefrence.CategoryPreferenceSection;

import java.util.ArrayList;

/**
 * Lists the options of one preference section and asks for an upgrade price tag when an option is
 * picked.
 */
public class MultiSelectOptionFragment extends UCFragment implements MultiSelectListener, UpgradePriceTagCallback {

    private View rootView;
    private TextView headingView, hintView;
    private ArrayList<MultiSelectOption> options;
    private RecyclerView recyclerView;
    private MultiSelectAdapter adapter;
    private CategoryPreferenceSection section;
    private String heading;
    /**
     * -1 means no option is waiting on an upgrade reply; onSuccess only replaces a list entry when
     * this is set.
     */
    private int selectedIndex = -1;
    private String categoryKey, cityKey;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(AppResources.LayoutIds.fragment_multiselect_option, container, false);
        // Arguments are read before setupList, which returns early and leaves the list empty when
        // no section was passed.
        readArguments();
        bindViews();
        setupList();
        return rootView;
    }

    private void bindViews() {
        headingView = rootView.findViewById(AppResources.ViewIds.heading);
        hintView = rootView.findViewById(AppResources.ViewIds.hint_text);
        recyclerView = rootView.findViewById(AppResources.ViewIds.recycler_view);
    }

    private void setupList() {
        if (section == null) { return; }

        // Keeps options null if the section has none; the adapter then gets a null list.
        if (section.getOptions() != null) {
            options = section.getOptions();
        }

        heading = section.getSubHeading();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        hintView.setVisibility(View.GONE);
        headingView.setText(heading);
        adapter = new MultiSelectAdapter(options, getContext(), this);
        recyclerView.addItemDecoration(new DrawableDividerDecoration(ContextCompat.getDrawable(getContext(), AppResources.DrawableIds.divider)));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.section = bundle.getParcelable("category_preference_section");
            categoryKey = bundle.getString("category_key");
            cityKey = bundle.getString("city_key");
        }
    }

    @Override
    public void onSelectionChanged(boolean empty) {
        // The hint shows only while the selection is not empty.
        hintView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onOptionSelected(String key, int selectedIndex) {
        AnalyticsEventLogger.logCategoryEvent("lead_preferences_home_request_upgrade_clicked", section.getFeatureType(), categoryKey);
        // The index is saved before the request so the reply can replace the matching entry.
        this.selectedIndex = selectedIndex;
        new UpgradePriceTagRequest(categoryKey, cityKey, key).attachContext(this);
        showProgressDialog();
    }

    @Override
    public void onSuccess(MultiSelectOption option, String dialogTitle, String dialogDescription) {
        // The reply may arrive after the fragment is gone, so it stops before touching views or
        // dialogs.
        if (ActivityUtils.isFragmentUnavailable(this)) { return; }

        hideProgressDialog();
        showUpdateDialog(dialogTitle, dialogDescription);
        if (selectedIndex != -1) {
            // The option from the server replaces the old entry at the saved index, and the whole
            // adapter is refreshed.
            options.set(selectedIndex, option);
            adapter.setOptions(options);
            adapter.notifyDataSetChanged();
        }
    }

    private void showUpdateDialog(String dialogTitle, String dialogDescription) {
        // No dialog, and no load event, when the title is empty.
        if (TextUtils.isEmpty(dialogTitle)) { return; }

        AnalyticsEventLogger.logCategoryEvent("lead_preferences_home_dialog_updaterequested_loaded", section.getFeatureType(), categoryKey);
        DialogUtils.showDialogWithTitle(getContext(), dialogDescription, dialogTitle,
                "Ok", null);
    }

    @Override
    public void onError() {
        if (ActivityUtils.isFragmentUnavailable(this)) { return; }
        hideProgressDialog();
    }
}
