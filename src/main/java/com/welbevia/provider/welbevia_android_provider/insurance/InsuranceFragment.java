package com.welbevia.provider.welbevia_android_provider.insurance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.welbevia.reactnative.views.UCReactFragment;

/**
 * The insurance page: the React "insurance" route (the one AppNavigator.openInsuranceView opens)
 * inside a fragment, for the home's menu and the fragment wrapper. Its arguments become the
 * route's props.
 */
public class InsuranceFragment extends Fragment {

    private static final String KEY_CONTAINER_ID = "insurance_container_id";

    private int containerId = View.NO_ID;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        // Set once per instance. A restored state gives back the saved id, so the restored React
        // child finds its container.
        if (containerId == View.NO_ID) {
            containerId = savedInstanceState != null && savedInstanceState.containsKey(KEY_CONTAINER_ID)
                ? savedInstanceState.getInt(KEY_CONTAINER_ID)
                : View.generateViewId();
        }
        root.setId(containerId);
        return root;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTAINER_ID, containerId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only on first creation; after recreation the child manager restores the React fragment
        // itself.
        if (savedInstanceState == null) {
            // A copy, so the route's props never share the argument bundle.
            Bundle props = getArguments() == null ? new Bundle() : new Bundle(getArguments());
            getChildFragmentManager().beginTransaction()
                .replace(view.getId(), UCReactFragment.Companion.getInstance("insurance", props))
                .commit();
        }
    }
}
