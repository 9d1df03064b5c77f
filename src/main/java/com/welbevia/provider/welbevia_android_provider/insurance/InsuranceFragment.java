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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        // The generated id gives the child transaction a container to replace into.
        root.setId(View.generateViewId());
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs only on first creation. After a restore, the child fragment manager brings the
        // React fragment back itself, and replacing it again would restart the route.
        if (savedInstanceState == null) {
            // The props are a copy, so the route does not share the fragment's own arguments
            // Bundle.
            Bundle props = getArguments() == null ? new Bundle() : new Bundle(getArguments());
            getChildFragmentManager().beginTransaction()
                .replace(view.getId(), UCReactFragment.Companion.getInstance("insurance", props))
                .commit();
        }
    }
}
