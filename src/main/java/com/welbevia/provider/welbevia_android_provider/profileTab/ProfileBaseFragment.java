package com.welbevia.provider.welbevia_android_provider.profileTab;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.ProfileSection;
import com.example.ProfileUpdateListener;
import com.example.ProviderProfile;
import com.example.R;

import java.util.ArrayList;

import core.loggedIn.LoggedInBaseFragments;

/**
 * Base of a profile tab: holds the profile and its sections as the profile updates bring them,
 * shows the provider's name and a progress bar until the sections are shown.
 */
public abstract class ProfileBaseFragment extends LoggedInBaseFragments implements ProfileUpdateListener {
    protected ProviderProfile profile;
    protected ArrayList<ProfileSection> sections;
    protected TextView nameText;
    private View progressBar;

    /**
     * Until this runs, progressBar is null and the loading methods do nothing.
     */
    protected void bindViews(View view) {
        nameText = view.findViewById(R.id.text_name);
        progressBar = view.findViewById(R.id.progress_bar);
    }

    /** The tab takes part in the host's options menu. */
    protected void setupActionBar() {
        setHasOptionsMenu(true);
    }

    /** Nothing scrolls with the toolbar here; a tab may add its own views. */
    protected void setupToolbarScroll() {
    }

    /** The tab opens no photo editor unless its arguments ask for one; none do. */
    protected void maybeOpenPhotoEditor() {
    }

    /** Called when the sections are being shown: the progress bar is taken away. */
    protected void setLoading(boolean sectionsShown) {
        if (progressBar != null) {
            progressBar.setVisibility(sectionsShown ? View.GONE : View.VISIBLE);
        }
    }

    /** A request is on its way: the progress bar shows until hideLoadingState. */
    protected void showLoadingState() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    protected void hideLoadingState() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /** Takes the cached profile while no update has brought one. */
    protected void loadProfileData() {
        // Fills profile only when it is empty, so a profile brought by an update is never replaced
        // by the cached one.
        if (profile == null) {
            profile = ProviderProfile.getCurrent();
        }
    }

    @Override
    public void onFullUpdate(ProviderProfile profile) {
        // A null update is ignored and the last profile stays.
        if (profile != null) {
            this.profile = profile;
            loadProfileData();
        }
    }

    @Override
    public void onPartialUpdate(ProviderProfile profile) {
        // Same rule as onFullUpdate: a null update is ignored.
        if (profile != null) {
            this.profile = profile;
            loadProfileData();
        }
    }

    /** A tab with onboarding to show after a submission overrides this; the base shows nothing. */
    protected void showOnboardingError() {
    }

    public void onMessageReceived(String message) {
    }

    @Override
    public void setExtra(Bundle bundle) {
    }

    @Override
    public void scrollToTop() {
    }
}
