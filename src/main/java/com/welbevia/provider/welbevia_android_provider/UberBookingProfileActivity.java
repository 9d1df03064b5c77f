/*
 * Hosts the approved-profile screen. It inflates a layout with a toolbar and a container, places
 * one ProfileApprovedFragment created with false into the container, and closes when the toolbar
 * navigation is tapped. Every fragment the support fragment manager holds also receives each
 * activity result.
 */
package com.welbevia.provider.welbevia_android_provider;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.example.AppResources;
import com.example.BaseActivity;
import com.welbevia.provider.welbevia_android_provider.profileTab.ProfileApprovedFragment;

public class UberBookingProfileActivity extends BaseActivity {

    private Toolbar toolbar;

    @Override
    public void inflateUI() {
        setContentView(AppResources.layout.activity_uber_profile);
        toolbar = findViewById(AppResources.id.toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar();
        loadProfileFragment();
    }

    private void setupToolbar() {
        toolbar.setTitle(getString(AppResources.string.profile));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void loadProfileFragment() {
        addProfileFragment();
    }

    private void addProfileFragment() {
        ProfileApprovedFragment fragment = ProfileApprovedFragment.newInstance(false);
        // replace removes whatever is already in the container, so a fragment restored on
        // recreation is swapped out rather than stacked. commitAllowingStateLoss lets the commit
        // run after state was saved.
        getSupportFragmentManager().beginTransaction().replace(AppResources.id.container, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // forward results to the hosted fragments
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // getFragments may contain null entries, which are skipped.
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void sendAnalyticsOnCreate(String pageName) {

    }
}
