package com.welbevia.provider.welbevia_android_provider.profileTab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.example.ActivityUtils;
import com.example.AppLogger;
import com.example.ProfileManager;
import com.example.ProfileSection;
import com.example.ProfileUpdateListener;
import com.example.ProviderProfile;
import com.example.R;
import com.welbevia.provider.welbevia_android_provider.profileTab.approved.BaseProfileSectionFragment;

import java.util.ArrayList;

import core.loggedIn.LoggedInBaseFragments;
import launch.SubscriptionType;

/**
 * The approved provider's profile tab: the business name over one card per profile section, the
 * card chosen by the section's display type. Cards are kept by section key, so an update refreshes
 * the card already shown instead of adding another.
 */
public class ProfileApprovedFragment extends LoggedInBaseFragments implements ProfileUpdateListener {
    private static final String SHOW_NAME = "show_name";

    /** Display type to the card that shows it; a type not listed gets no card. */
    private static final ArrayMap<String, String> CARDS = new ArrayMap<>();

    static {
        // These are full class names because the child FragmentFactory builds each card from its
        // name. A renamed or moved card class is caught only at run time; it is logged and
        // skipped.
        String cards = "com.welbevia.provider.welbevia_android_provider.profileTab.approved.";
        CARDS.put("widgets", cards + "ProfileWidgetsFragment");
        CARDS.put("albums", cards + "ProfileAlbumsFragment");
        CARDS.put("reviews", cards + "ProfileReviewsFragment");
        CARDS.put("contact_details", cards + "ProfileContactDetailsFragment");
        CARDS.put("web_profile", cards + "ProfileWebLinkFragment");
        CARDS.put("location", cards + "ProfileLocationFragment");
        CARDS.put("mm_rating", cards + "MmRatingFragment");
    }

    private TextView nameText;
    private View progressBar;
    private ViewGroup sectionsContainer;

    public static ProfileApprovedFragment newInstance(boolean showName) {
        ProfileApprovedFragment fragment = new ProfileApprovedFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(SHOW_NAME, showName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_profile_approved, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        nameText = view.findViewById(R.id.text_name);
        progressBar = view.findViewById(R.id.progress_bar);
        sectionsContainer = view.findViewById(R.id.container_sections);
        // No arguments, or no "show_name" key, shows the name.
        boolean showName = getArguments() == null || getArguments().getBoolean(SHOW_NAME, true);
        nameText.setVisibility(showName ? View.VISIBLE : View.GONE);
        // Subscribing here means updates come only after the views exist. render still checks the
        // view, because updates can outlive it.
        ProfileManager.subscribe(this, SubscriptionType.SUBSCRIPTION_FULL);
    }

    @Override
    public void setExtra(Bundle bundle) {
    }

    @Override
    public void scrollToTop() {
        // Scrolling to top subscribes again. Any update that brings refreshes the cards already
        // shown, found by section key, and adds no new copies.
        ProfileManager.subscribe(this, SubscriptionType.SUBSCRIPTION_FULL);
    }

    @Override
    public void onFullUpdate(ProviderProfile profile) {
        render(profile);
    }

    @Override
    public void onPartialUpdate(ProviderProfile profile) {
        render(profile);
    }

    private void render(ProviderProfile profile) {
        // An update may come after the view is destroyed or while the fragment is no longer valid;
        // then nothing is touched.
        if (ActivityUtils.isInvalid(this) || getView() == null) {
            return;
        }
        // Any update hides the progress bar, even one with a null profile or no sections.
        progressBar.setVisibility(View.GONE);
        if (profile == null) {
            return;
        }
        nameText.setText(profile.getBusinessName());
        ArrayList<ProfileSection> sections = profile.getProfileSections();
        if (sections == null) {
            return;
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        for (ProfileSection section : sections) {
            String card = CARDS.get(section.getDisplayType());
            // A section with an unknown display type or no key gets no card. The key is the card's
            // fragment tag, so without a key the card could not be found on the next update.
            if (card == null || section.getSectionKey() == null) {
                continue;
            }
            // A card already added under this key is given the new section and refreshed in place,
            // so it keeps its position.
            Fragment shown = fragmentManager.findFragmentByTag(section.getSectionKey());
            if (shown instanceof BaseProfileSectionFragment) {
                ((BaseProfileSectionFragment) shown).setSectionData(section);
                ((BaseProfileSectionFragment) shown).refresh();
                continue;
            }
            Fragment fragment;
            try {
                // Throws when the class cannot be loaded or built; the section is then skipped.
                fragment = fragmentManager.getFragmentFactory().instantiate(requireContext().getClassLoader(), card);
            } catch (Exception e) {
                AppLogger.logError("ProfileApproved", "no card for " + section.getDisplayType() + ": " + e);
                continue;
            }
            ((BaseProfileSectionFragment) fragment).setSectionData(section);
            // Cards are added in section order. commitAllowingStateLoss lets an update that comes
            // after the state is saved still add its card, without throwing.
            fragmentManager.beginTransaction().add(sectionsContainer.getId(), fragment, section.getSectionKey()).commitAllowingStateLoss();
        }
    }
}
