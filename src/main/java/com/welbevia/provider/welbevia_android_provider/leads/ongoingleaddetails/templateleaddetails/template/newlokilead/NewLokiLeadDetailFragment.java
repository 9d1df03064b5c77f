package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.template.newlokilead;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import analytics.baseClasses.UCFragment;

import com.example.ActivityUtils;
import com.example.INewLeadBottomFragment;
import com.example.LeadDetailLoader;
import com.example.R;
import com.example.TemplateLeadDb;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.lead.LeadModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.template.newlead.NewLeadBottomFragment;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.template.newlead.NewLeadBottomModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.BudgetModel;
import com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel;

import org.json.JSONObject;

import java.util.Map;

/**
 * The detail screen of a new lead offered to the pro ("request_id"; "GCM" when a push opened it):
 * it loads the lead when shown, marking it seen, shows whose lead it is and, below, the new lead's
 * bottom bar (respond / reject) built from the lead's "budget" and "new_lead_bottom" models.
 */
public final class NewLokiLeadDetailFragment extends UCFragment implements INewLeadBottomFragment,
        LeadDetailLoader.LeadCallback<LeadModel, LeadModel> {
    private String requestId;
    private String source;
    private boolean fromNotification;
    private TextView title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            requestId = arguments.getString("request_id");
            source = arguments.getString("source");
            // Absent means false.
            fromNotification = arguments.getBoolean("GCM", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_loki_lead_detail, container, false);
        title = view.findViewById(R.id.title_view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads on every new view. The cached copy and then the fetched one both come to show.
        refreshNewLeadDetails();
    }

    @Override
    public void refreshNewLeadDetails() {
        if (requestId != null && getContext() != null) {
            new LeadDetailLoader().load(getContext(), requestId, this, true);
        }
    }

    /** The cached copy, given before the fetch. */
    @Override
    public void onSuccess(LeadModel lead) {
        show(lead);
    }

    @Override
    public void onLeadLoaded(LeadModel lead) {
        // The fetched lead. Its models replace the bottom bar shown from the cached copy.
        show(lead);
    }

    @Override
    public void onError(LeadModel error) {
    }

    private void show(LeadModel lead) {
        // A lead without meta data leaves the screen as it is, since the bottom bar needs it.
        if (ActivityUtils.isFragmentInvalid(this) || lead == null || lead.getMetaData() == null) {
            return;
        }
        // The name comes from the list card stored on the device. Without a card, the title keeps
        // its current text.
        SingleLeadListModel card = TemplateLeadDb.getLeadByRequestId(requestId);
        if (card != null) {
            title.setText(card.getCardData().getCustomerName());
        }
        NewLeadBottomModel bottom = model(lead.getStates(), "new_lead_bottom", NewLeadBottomModel.class);
        if (bottom == null) {
            // The card cached from a list holds no models; the fetched lead brings them.
            return;
        }
        // A missing "budget" becomes an empty BudgetModel, so the bottom bar always gets one.
        BudgetModel budget = model(lead.getStates(), "budget", BudgetModel.class);
        // replace rather than add, so showing twice (cached, then fetched) leaves one bottom bar.
        // It may run after state is saved, hence commitAllowingStateLoss.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.container, NewLeadBottomFragment.Companion.getInstance(
                        budget != null ? budget : new BudgetModel(), lead.getMetaData(), bottom))
                .commitAllowingStateLoss();
    }

    private static <T> T model(Map<String, JSONObject> states, String type, Class<T> modelClass) {
        // Null states or a missing key give null rather than an exception.
        JSONObject json = states != null ? states.get(type) : null;
        return json != null ? new Gson().fromJson(json.toString(), modelClass) : null;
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
