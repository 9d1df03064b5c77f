package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.template;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import analytics.baseClasses.UCFragment;

import com.example.ActivityUtils;
import com.example.ILeadUpdatesManager;
import com.example.IUpdateActionListener;
import com.example.Lead;
import com.example.LeadDetailLoader;
import com.example.LeadUpdatesManager;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.fulfilment.fragments.OngoingLeadStateFragment;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.list.LeadWidgetsDataModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.ongoingfragments.OngoingBookingBottomFragment;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.LeadCompFragment;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.actionlist.ActionListFragment;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.detaillistmodel.DetailListFragment;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.detaillistmodel.TemplateDetailModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.headdetail.HeadDetailFragment;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.lead.LeadModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.scopingsurvey.ScopingSurveyQuoteModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.scopingsurvey.SurveyScopingFragment;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.ActionListModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.HeadDetailModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.OngoingLeadStateModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.PresentationInfoItem;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.RoundActionButton;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.TipModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.tip.TipFragment;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.BookingLeadAction;
import com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * The detail screen of a lead the pro has taken ("request_id", opened from a list, a push or a deep
 * link with "source"): it shows the lead it was handed ("lead") and fetches it afresh when shown and
 * whenever a job step asks it to refresh; a lead an action updated (LeadUpdatesManager) is shown as
 * it comes back. Each entry of the lead's presentation info adds, in order,
 * the piece its type names, built from the model its key points to in the template map.
 */
public final class TemplateLeadDetailFragment extends UCFragment implements LeadDetailLoader.LeadCallback<LeadModel, LeadModel>, IUpdateActionListener, ILeadUpdatesManager {
    /**
     * Holder for the fixed tag string, in the shape Kotlin callers expect.
     */
    public static final Companion companion = new Companion();

    private String requestId;
    private String source;
    private boolean fromFreeze;
    private LinearLayout container;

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
            // An absent flag reads as false.
            fromFreeze = arguments.getBoolean("from_freeze");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // One vertical list inside a ScrollView. Each piece gets its own frame appended to it by
        // addFrame.
        ScrollView scrollView = new ScrollView(inflater.getContext());
        this.container = new LinearLayout(inflater.getContext());
        this.container.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(this.container);
        return scrollView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The lead handed in is shown at once, so the screen isn't empty while the fetch runs.
            // A missing "lead" is null, and show ignores it.
            show((LeadModel) arguments.getParcelable("lead"));
        }
        // This subscription is paired with removeSubscriber in onDestroyView, so no update arrives
        // after the view is gone.
        LeadUpdatesManager.INSTANCE.addSubscriber(this);
        // Fetches on every new view, even when a lead was handed in.
        refresh();
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes by this fragment's hashCode(), the key it is removed under.
        LeadUpdatesManager.INSTANCE.removeSubscriber(hashCode());
        super.onDestroyView();
    }

    public final String getRequestId() {
        return requestId;
    }

    public final String getSource() {
        return source;
    }

    /** Fetches the lead again; the cached copy, then the fetched one, are shown. */
    public final void refresh() {
        // Does nothing without a request id or once the fragment is detached.
        if (requestId != null && getContext() != null) {
            new LeadDetailLoader().load(getContext(), requestId, this, false);
        }
    }

    public final void refreshLead() {
        // Same as refresh(). Job steps call it when they need the lead fetched again.
        refresh();
    }

    @Override
    public void onSuccess(LeadModel lead) {
        // The cached copy; the fetched one may replace it soon after.
        show(lead);
    }

    @Override
    public void onLeadLoaded(LeadModel lead) {
        // The fetched lead; show rebuilds every piece from it.
        show(lead);
    }

    /**
     * Errors are dropped, and the screen keeps what it already shows.
     */
    @Override
    public void onError(LeadModel error) {
    }

    /** The widget form of an updated lead belongs to the widget list screen. */
    @Override
    public void onLeadUpdated(LeadWidgetsDataModel leadWidgetsDataModel) {
    }

    /** An action on this lead succeeded: the lead comes back in its new state. */
    @Override
    public void onLeadUpdated(HashMap<String, JSONObject> templateMap, ArrayList<PresentationInfoItem> presentationInfoItems,
                              LeadMetaData leadMetaData, SingleLeadListModel leadListModel) {
        // Updates for other leads, or with no meta data, are ignored.
        if (leadMetaData != null && requestId != null && requestId.equals(leadMetaData.getRequestId())) {
            // The rebuilt model has no another-job message, blocker dialog or click data. The
            // bottom bar made from it gets a null message.
            show(new LeadModel(templateMap, presentationInfoItems, leadMetaData, null, null, null));
        }
    }

    /** An "update_status" action of the action list goes to the lead's bottom bar. */
    @Override
    public void onUpdateAction(BookingLeadAction action, String requestId) {
        // The bar exists only if the lead had an ongoing-state entry; without it the action is
        // dropped.
        Fragment bottom = getChildFragmentManager().findFragmentByTag("bottom_tag");
        if (bottom instanceof OngoingBookingBottomFragment) {
            ((OngoingBookingBottomFragment) bottom).handleLeadAction(action, requestId);
        }
    }

    /** Replaces the pieces on screen with those of the lead; a lead without presentation info shows nothing new. */
    private void show(LeadModel lead) {
        // Runs nothing once the fragment is no longer usable. A lead missing its states or
        // presentation info leaves the current screen as it is.
        if (ActivityUtils.isFragmentInvalid(this) || lead == null || lead.getPresentationInfo() == null || lead.getStates() == null) {
            return;
        }
        // Removals and additions go in one transaction, so the old pieces and the new ones never
        // show together.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Every child fragment is removed, the bottom bar too, so each show starts from nothing.
        for (Fragment old : getChildFragmentManager().getFragments()) {
            transaction.remove(old);
        }
        // The old frames go now; the new ones are appended as each piece is added.
        container.removeAllViews();
        // The current status is worked out once from the whole lead and handed to action_list and
        // lead_comp.
        OngoingLeadStateModel state = Lead.getBookingPaymentInvoice(lead.getStates(), lead.getPresentationInfo());
        String stateKey = state != null && state.getStatusInfo() != null ? state.getStatusInfo().getCurrentStatus() : null;
        for (PresentationInfoItem item : lead.getPresentationInfo()) {
            JSONObject json = lead.getStates().get(item.getKey());
            String type = item.getType();
            // An entry whose key has no model in the template map, or that has no type, is
            // skipped.
            if (json == null || type == null) {
                continue;
            }
            Fragment piece;
            switch (type) {
                case "head_detail":
                    piece = HeadDetailFragment.Companion.newInstance(model(json, HeadDetailModel.class), requestId);
                    break;
                case "action_list":
                    // action_list gets "" for an unknown status, while lead_comp below gets null.
                    piece = ActionListFragment.Companion.newInstance(model(json, ActionListModel.class), requestId, fromFreeze, stateKey != null ? stateKey : "");
                    break;
                case "survey_scoping":
                    piece = SurveyScopingFragment.companion.getInstance(model(json, ScopingSurveyQuoteModel.class));
                    break;
                case "detail_list":
                    piece = DetailListFragment.newInstance(model(json, TemplateDetailModel.class), requestId, source);
                    break;
                case "tip":
                    piece = TipFragment.Companion.newInstance(model(json, TipModel.class));
                    break;
                case "lead_comp":
                    piece = LeadCompFragment.companion.getInstance(model(json, RoundActionButton.class), source, requestId, stateKey, fromFreeze);
                    break;
                case Lead.ONGOING_STATE:
                    piece = OngoingLeadStateFragment.Companion.getInstance(model(json, OngoingLeadStateModel.class), false, fromFreeze, source, requestId);
                    break;
                // Unknown types are skipped before addFrame, so they leave no empty frame.
                default:
                    continue;
            }
            // Each piece is tagged with its presentation key.
            transaction.add(addFrame(), piece, item.getKey());
            // The bottom bar's frame comes right after the ongoing-state piece's frame.
            if (Lead.ONGOING_STATE.equals(type)) {
                // The job's bottom bar, as the widget list adds it under "bottom_tag".
                OngoingBookingBottomFragment bottom = new OngoingBookingBottomFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("from_db", false);
                bundle.putString("request_id", requestId);
                bundle.putBoolean("from_freeze", fromFreeze);
                // The JSON is parsed again here, so the bar gets its own model, separate from the
                // ongoing-state piece's.
                bundle.putParcelable("ongoing_state", model(json, OngoingLeadStateModel.class));
                bundle.putString("another_job_not_allowed_msg", lead.getAnotherJobNotAllowedMsg());
                // Scanning is on only when the meta data holds TRUE; null meta data or a null flag
                // means off.
                bundle.putBoolean("is_scan_enabled", lead.getMetaData() != null && Boolean.TRUE.equals(lead.getMetaData().getScanEnabled()));
                bottom.setArguments(bundle);
                transaction.add(addFrame(), bottom, "bottom_tag");
            }
        }
        // show is called from loader callbacks that may come after state is saved, so the commit
        // goes ahead rather than throwing.
        transaction.commitAllowingStateLoss();
    }

    /** A new slot at the end of the screen for one piece; its id. */
    private int addFrame() {
        FrameLayout frame = new FrameLayout(container.getContext());
        // generateViewId gives each frame an id no other view in the app uses, so each piece lands
        // in its own frame.
        frame.setId(View.generateViewId());
        container.addView(frame);
        return frame.getId();
    }

    private static <T> T model(JSONObject json, Class<T> modelClass) {
        // A JSON key absent from the object leaves that field at what Gson gives it when the key
        // is missing.
        return new Gson().fromJson(json.toString(), modelClass);
    }
}
