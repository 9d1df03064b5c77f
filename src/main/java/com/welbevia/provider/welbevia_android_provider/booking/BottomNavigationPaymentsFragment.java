package com.welbevia.provider.welbevia_android_provider.booking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welbevia.provider.welbevia_android_provider.booking.paymentbookinghistory.completepaymenthistory.CompletePaymentHistoryFragment;

import core.loggedIn.LoggedInBaseFragments;

/**
 * The home's native payments tab: the provider's payment history, week by week.
 */
public class BottomNavigationPaymentsFragment extends LoggedInBaseFragments {
    /**
     * Passed to the history screen so it knows it was opened from the bottom tab.
     */
    private static final String SOURCE = "bottom_navigation";
    private static final String KEY_CONTAINER_ID = "payments_container_id";

    private int containerId = View.NO_ID;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        // Reuse the saved id so the history fragment restored by the child manager finds a
        // container with the same id.
        if (savedInstanceState != null) {
            containerId = savedInstanceState.getInt(KEY_CONTAINER_ID, containerId);
        }
        // A fresh id is made only once. The field keeps it when the view is rebuilt while this
        // fragment lives.
        if (containerId == View.NO_ID) {
            containerId = View.generateViewId();
        }
        frame.setId(containerId);
        return frame;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTAINER_ID, containerId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Add the history only when none is in the container, so a restored one keeps its state
        // instead of being replaced.
        if (getChildFragmentManager().findFragmentById(view.getId()) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(view.getId(), CompletePaymentHistoryFragment.newInstance(SOURCE))
                    .commit();
        }
    }

    @Override
    public void setExtra(Bundle bundle) {
    }

    @Override
    public void scrollToTop() {
    }
}
