package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.template;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import analytics.baseClasses.UCFragment;

import com.example.LeadDetailLoader;

/**
 * The detail screen of a lead the pro has taken ("request_id", opened from a list, a push or a deep
 * link with "source"): it fetches the lead afresh when shown and whenever a job step asks it to
 * refresh.
 */
public final class TemplateLeadDetailFragment extends UCFragment {
    public static final Companion companion = new Companion();

    private String requestId;
    private String source;

    public static final class Companion {
        private Companion() {
        }

        public final String getTag() {
            return "TemplateLeadDetailFragment";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            requestId = arguments.getString("request_id");
            source = arguments.getString("source");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refresh();
    }

    public final String getRequestId() {
        return requestId;
    }

    public final String getSource() {
        return source;
    }

    /** Fetches the lead again. */
    public final void refresh() {
        if (requestId != null && getContext() != null) {
            new LeadDetailLoader().refresh(requestId, getContext());
        }
    }

    public final void refreshLead() {
        refresh();
    }
}
