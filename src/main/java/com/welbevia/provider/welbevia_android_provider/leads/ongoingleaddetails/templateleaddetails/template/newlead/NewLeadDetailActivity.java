package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.template.newlead;

import android.os.Bundle;

import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.template.newlokilead.NewLokiLeadDetailFragment;

/** The new-lead detail screen ("request_id", "source", "GCM"): the new lead's detail, without a toolbar. */
public class NewLeadDetailActivity extends FragmentWrapperActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Put in before super.onCreate, so the extras are in the intent when the wrapper's
        // onCreate runs. The caller's own extras stay as passed.
        getIntent().putExtra("fragment", NewLokiLeadDetailFragment.class.getCanonicalName());
        getIntent().putExtra("no_toolbar", true);
        super.onCreate(savedInstanceState);
    }
}
