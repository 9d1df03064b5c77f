package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.template.newlokilead;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import analytics.baseClasses.UCFragment;

import com.example.LeadDetailLoader;

/**
 * The detail screen of a new lead offered to the pro ("request_id"; "GCM" when a push opened it):
 * it loads the lead when shown, marking it seen.
 */
public final class NewLokiLeadDetailFragment extends UCFragment {
    private String requestId;
    private String source;
    private boolean fromNotification;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            requestId = arguments.getString("request_id");
            source = arguments.getString("source");
            fromNotification = arguments.getBoolean("GCM", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (requestId != null && getContext() != null) {
            new LeadDetailLoader().load(getContext(), requestId, null, true);
        }
    }

    public final String getRequestId() {
        return requestId;
    }

    public final String getSource() {
        return source;
    }

    public final boolean isFromNotification() {
        return fromNotification;
    }
}
