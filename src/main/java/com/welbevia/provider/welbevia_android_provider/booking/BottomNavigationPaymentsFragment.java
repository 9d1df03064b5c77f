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
     * Tells the history fragment that it was opened from the bottom navigation tab.
     */
    private static final String SOURCE = "bottom_navigation";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is built in code and given a generated id, so the history fragment has a
        // view to be placed into.
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setId(View.generateViewId());
        return frame;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The history is added only while this frame holds no fragment.
        if (getChildFragmentManager().findFragmentById(view.getId()) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(view.getId(), CompletePaymentHistoryFragment.newInstance(SOURCE))
                    .commit();
        }
    }

    /**
     * This tab takes no extras and has nothing to scroll.
     */
    @Override
    public void setExtra(Bundle bundle) {
    }

    @Override
    public void scrollToTop() {
    }
}
