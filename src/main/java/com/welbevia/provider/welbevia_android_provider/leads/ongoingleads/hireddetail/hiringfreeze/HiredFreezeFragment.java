/*
 * Renders one pager page: a hiring confirmation for a single pending request. It reads its
 * position and HiredConfirmation from the arguments and builds the title and subheading from them.
 * It then hosts a MarkHiredFragment child inside R.id.container. The child's hire callbacks are
 * passed to the host activity through FreezeListener along with this page's position, which the
 * activity uses to find the request id.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleads.hireddetail.hiringfreeze;

import analytics.baseClasses.UCFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.R;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleads.hireddetail.MarkHiredFragment;

import java.util.Calendar;

public class HiredFreezeFragment extends UCFragment implements MarkHiredFragment.MarkHiredListener {

    private int position;
    private HiredConfirmation confirmation;
    private View rootView;
    private String title;
    private String subheading;
    private long projectStartDate;
    private boolean projectDateMandatory;
    private FreezeListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_no_toolbar, container, false);

        readArguments();

        // Without arguments the confirmation stays null, so the page shows only the empty layout
        // and has no child.
        if (confirmation != null) {
            bindTexts();
            showMarkHiredFragment();
        }

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Activity activity = (Activity) context;

        // The listener is set only for this host. Under any other activity, hire callbacks are
        // dropped.
        if (activity instanceof HiredFreezeActivity) {
            listener = (FreezeListener) activity;
        }
    }

    private void bindTexts() {
        // The customer name fills the format string. A null name is printed as "null" by
        // String.format.
        title = String.format(getString(R.string.hired_popup_freeze_title), confirmation.getCustomerName());
        subheading = getString(R.string.hired_popup_freeze_subheading);
        projectStartDate = confirmation.getMinProjectStartDate();
        projectDateMandatory = confirmation.getProjectDateMandatory();
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            position = bundle.getInt("position");
            confirmation = bundle.getParcelable(HiredFreezeActivity.HIRING_CONFIRMATION_KEY);
        }
    }

    private void showMarkHiredFragment() {
        MarkHiredFragment fragment = MarkHiredFragment.newInstance(this, "ongoing_lead_page", confirmation.getRequestId(),
                title, subheading, null, projectDateMandatory, projectStartDate, true);
        // replace keeps a single child when the view is recreated. commitAllowingStateLoss lets
        // the transaction go through even after state has been saved.
        getChildFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onMarkHiredCancelled(String s) { }

    @Override
    public void onMarkHired(String s) {
        if (listener != null) {
            // The position is the index into the activity's confirmations list.
            listener.onHireRequested(position);
        }
    }

    @Override
    public void onMarkHiredWithDate(String s, Calendar calendar) {
        if (listener != null) {
            listener.onHireRequestedWithDate(position, calendar);
        }
    }

    /**
     * Implemented by HiredFreezeActivity. The date variant is used when the child returns a chosen
     * project start date.
     */
    public interface FreezeListener {
        void onHireRequestedWithDate(int position, Calendar calendar);
        void onHireRequested(int position);
    }
}
