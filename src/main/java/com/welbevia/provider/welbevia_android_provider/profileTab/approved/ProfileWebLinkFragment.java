/*
 * Shows the profile's web link, read from a ProfileSlug entry in the section data, and, when
 * editing is allowed, makes the header open the web-link editor.
 */
package com.welbevia.provider.welbevia_android_provider.profileTab.approved;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.AnalyticsEventLogger;
import com.example.AppLogger;
import com.example.ErrorLogger;
import com.example.ProfileNavigator;
import com.example.ProfileSlug;
import com.example.R;

public class ProfileWebLinkFragment extends BaseProfileSectionFragment {
    private TextView  webLinkText;
    /**
     * Null until loadItems reads a single ProfileSlug; render then shows its profile URL.
     */
    private ProfileSlug webLink;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_profile_web_link_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        loadItems();
        render();
    }

    @Override
    protected void bindViews(View root) {
        super.bindViews(root);
        // Bound after the shared header views so render can set both the header and the link text.
        webLinkText = (TextView) root.findViewById(R.id.text_web_link);
    }

    @Override
    protected void loadItems() {
        super.loadItems();
        // Only a single entry is read; otherwise webLink keeps its earlier value.
        if (items.size() == 1) {
            try {
                webLink = (ProfileSlug) items.get(0);
            } catch (ClassCastException e) {
                ErrorLogger.logHandledException(e);
                AppLogger.logError("ProfileModel", "Data is not of type WebLink");
            }
        }
    }

    @Override
    protected void render() {
        super.render();
        // A null section counts as edit-disabled; when editing is allowed the header tap logs the
        // edit event before opening the editor.
        if(sectionData != null && !sectionData.isEditDisabled()){
            editButton.setVisibility(View.VISIBLE);
            topContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AnalyticsEventLogger.logSection("profile_tab_approved_edit_profilesection_clicked", sectionData.getSectionKey());
                    ProfileNavigator.openWebLink(getContext(), "profile_tab_approved", sectionData.getSectionKey(), sectionData.getTitle(), -1);
                }
            });
        } else {
            editButton.setVisibility(View.GONE);
        }

        // Until a ProfileSlug is loaded the link view keeps the text it already had.
        if (webLink != null) {
            webLinkText.setText(webLink.getProfileUrl());
        }
    }
}
