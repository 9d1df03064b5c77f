/*
 * Shows the contact section's phone number and email, taken from a ContactDetails entry in the
 * section data; the pending icon and edit button are always hidden here.
 */
package com.welbevia.provider.welbevia_android_provider.profileTab.approved;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.AppLogger;
import com.example.ContactDetails;
import com.example.ErrorLogger;
import com.example.R;

public class ProfileContactDetailsFragment extends BaseProfileSectionFragment {
    private TextView phoneText, mailText;
    private ContactDetails contactInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_profile_contact_details_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes first because render writes to the bound phone and mail views.
        bindViews(view);
        loadItems();
        render();
    }

    @Override
    protected void bindViews(View root) {
        super.bindViews(root);
        phoneText = (TextView) root.findViewById(R.id.text_phone);
        mailText = (TextView) root.findViewById(R.id.text_mail);
    }

    @Override
    protected void loadItems() {
        super.loadItems();
        // Only a list of exactly one entry is read; an empty list, several entries or a wrong type
        // leave contactInfo as it was, null until a valid load.
        if (items.size() == 1) {
            try {
                contactInfo = (ContactDetails) items.get(0);
            } catch (ClassCastException e) {
                ErrorLogger.logHandledException(e);
                AppLogger.logError("ProfileModel", "Data is not of type IdentificationInformation");
            }
        }

    }

    @Override
    protected void render() {
        super.render();
        pendingIcon.setVisibility(View.GONE);
        editButton.setVisibility(View.GONE);
        // Until contactInfo is loaded the phone and mail views keep whatever the layout or an
        // earlier render gave them.
        if (contactInfo != null) {
            phoneText.setText(contactInfo.getPhone());
            mailText.setText(contactInfo.getEmail());
        }
    }
}
