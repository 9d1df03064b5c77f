package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.freezelead;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.example.AuthPrefs;
import com.example.BaseActivity;
import com.example.IFreezeLeadFragmentCallback;
import com.example.LeadFreezeInfo;

import org.json.JSONArray;

/**
 * The freeze flow's screen: the leads the pro must close before going on (the stored lead freeze
 * info's "leads_freeze" entries, each with its request_id and type) come one by one as a
 * FreezeLeadFragment; the screen closes when the last lead is done.
 */
public class FreezeLeadActivity extends BaseActivity implements IFreezeLeadFragmentCallback {
    private static final String KEY_CONTAINER_ID = "freeze_container_id";
    private FrameLayout container;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        // The container id is made at runtime, so it is saved and given back on recreation. A
        // restored FreezeLeadFragment needs a container with the same id to attach to.
        container.setId(savedInstanceState == null ? View.generateViewId() : savedInstanceState.getInt(KEY_CONTAINER_ID, View.generateViewId()));
        setContentView(container);
        // On recreation the fragment manager brings back the lead that was showing, so none is
        // added here.
        if (savedInstanceState == null) {
            showLead(0);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTAINER_ID, container.getId());
    }

    private void showLead(int position) {
        LeadFreezeInfo info = AuthPrefs.getLeadFreezeInfo();
        JSONArray leads = info != null ? info.getLeadsFreezeArray() : null;
        // No stored info, a position past the end, or an entry that is not an object all close the
        // screen. This is also how the flow ends after the last lead.
        if (leads == null || position >= leads.length() || leads.optJSONObject(position) == null) {
            finish();
            return;
        }
        FreezeLeadFragment fragment = new FreezeLeadFragment();
        Bundle args = new Bundle();
        args.putString("lead", leads.optJSONObject(position).toString());
        args.putInt("position", position);
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commitAllowingStateLoss();
    }

    @Override
    public void removeLead(int position) {
        // The next lead is looked up by index in the freeze info as it is stored at this moment.
        showLead(position + 1);
    }
}
