/*
 * Base for the fragments that each draw one profile section: it holds a ProfileSection, takes its
 * data list into items, and draws the shared header of title, pending icon, edit button and
 * divider. The subclasses here run bindViews, loadItems and render in that order from
 * onViewCreated, each override calling super first, and refresh repeats loadItems and render later
 * when the section changes. render reads header views that bindViews assigns, so it must not run
 * before them.
 */
package com.welbevia.provider.welbevia_android_provider.profileTab.approved;

import analytics.baseClasses.UCFragment;

import android.view.View;
import android.widget.TextView;

import com.example.ActivityUtils;
import com.example.AppLogger;
import com.example.BaseWidget;
import com.example.ErrorLogger;
import com.example.ProfileSection;
import com.example.R;

import java.util.ArrayList;

import widget.IconTextView;

public abstract class BaseProfileSectionFragment extends UCFragment {
    public ProfileSection sectionData ;

    /**
     * Starts as an empty list so subclasses can call items.size() before any data arrives;
     * loadItems then points it at the section's own list rather than a copy.
     */
    protected ArrayList<BaseWidget> items = new ArrayList<>();

    protected View topContainer;
    protected TextView titleView, editButton;
    protected IconTextView pendingIcon;
    protected View divider;


    public ProfileSection getSectionData() {
        return sectionData;
    }

    public void setSectionData(ProfileSection sectionData) {
        this.sectionData = sectionData;
    }

    /**
     * Items are reloaded even when no view exists yet, but render runs only once a view is there,
     * since it writes to header views bound from the created view.
     */
    public void refresh() {
        if(ActivityUtils.isFragmentInactive(this)) {
            return;
        }
        loadItems();

        if (getView() == null) {
            AppLogger.logDebug("BaseSection ", "View not created yet, cannot update " + getClass().getSimpleName());
        } else {
            render();
        }
    }

    protected void loadItems() {
        if(sectionData != null) {
            // The generic cast is unchecked, so this throws only when the data is not an ArrayList
            // at all; in that case items keeps its previous list.
            try {
                if(sectionData.getData()!= null) {
                    items = (ArrayList<BaseWidget>) sectionData.getData();
                } else {
                    items = new ArrayList<>();
                }
            }  catch (ClassCastException e) {
                ErrorLogger.logHandledException(e);
                AppLogger.logError("ProfileModel", "Data is not of type ProfileBaseSectionData");
            }
        }
    }

    protected void bindViews(View root) {
        topContainer = root.findViewById(R.id.container_top);
        titleView = (TextView) topContainer.findViewById(R.id.text_title);
        pendingIcon = (IconTextView) topContainer.findViewById(R.id.ic_pending);
        editButton = (TextView) topContainer.findViewById(R.id.button_edit);
        divider = root.findViewById(R.id.v_divider);
    }

    /**
     * Display type "data_card" hides the whole header and divider and skips the title and pending
     * icon; any other type sets the title and the pending icon.
     */
    protected void render() {
        if (sectionData != null) {
            if ("data_card".equals(sectionData.getDisplayType())) {
                topContainer.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            } else {
                titleView.setText(sectionData.getTitle());
                // Show Pending Icon only if sectionStatus = 0
                if (sectionData.getStatus() == 0) {
                    pendingIcon.setVisibility(View.VISIBLE);
                } else {
                    pendingIcon.setVisibility(View.GONE);
                }
            }
        }
    }
}
