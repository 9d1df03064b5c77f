/*
 * Activity for a lead search screen. It builds its view model through a factory and passes itself
 * as the view interface the view model calls back. It also passes a layout provider that maps item
 * model classes to row layouts. Queries reach the view model through the search view's event
 * handler and come back through fetchLeadsForQuery, which runs a SearchLeadTask reporting to the
 * caller's callback. Call, chat, archive and open-card actions each first check that the activity
 * is still valid, then log analytics tagged with the lazily read "type" intent extra and hand off
 * to a delegate or launcher.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.search;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ActivityUtils;
import com.example.AnalyticsEventLogger;
import com.example.AppResources;
import com.example.ArchiveLeadDelegate;
import com.example.CallCustomerDelegate;
import com.example.SpacingDecoration;
import com.example.DialogUtils;
import com.example.ErrorLogger;
import kotlin.jvm.functions.Function0;
import com.example.ILeadActions;
import com.example.IResourceProvider;
import com.example.ISearchActivityVm;
import com.example.ISearchLeadTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.example.SearchLeadsBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.example.LeadCompactItem;
import com.example.LeadDetailsBuilder;
import com.example.LeadScreenLauncher;
import com.example.LeadSummaryItemVm;
import com.example.MarginItemModel;
import com.example.ResourceProvider;
import com.example.SearchActivityVm;
import com.example.SearchActivityVmFactory;
import com.example.SearchLeadTask;
import com.example.UCBindingActivity;
import com.example.ClosableViewModel;
import com.example.ViewModelHelper;
import com.example.ViewProvider2;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.chat.ChatDetailModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.lead.LeadModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.CardActionModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData;

import java.util.ArrayList;
import java.util.HashMap;

import widget.UCSearchView;

/**
 * Screen for searching the provider's ongoing leads.
 *
 * @see SearchActivityVm
 * @see ISearchActivityVm
 * @see SearchActivityVmFactory
 */
public final class SearchActivity extends UCBindingActivity<SearchLeadsBinding, SearchActivityVm>
        implements ISearchActivityVm, ILeadActions {

    /**
     * Replaced by a new delegate on every call action and held so it outlives the tap; onDestroy
     * clears it.
     */
    private CallCustomerDelegate mCallCustomerDelegate;

    /**
     * Replaced by a new delegate on every archive action and kept until onDestroy clears it.
     */
    private ArchiveLeadDelegate mArchiveLeadDelegate;
    private final ArrayList<ClosableViewModel> data = new ArrayList<>();
    /**
     * Computed on the first getFilter call and cached, so the intent is read at most once.
     */
    private final Lazy filter$delegate = LazyKt.lazy(new IntentTypeReader());

    /**
     * Returns the "type" intent extra, or "" when it is absent; analytics events use it as their
     * section value.
     */
    private String getFilter() {
        return (String) this.filter$delegate.getValue();
    }

    @Override
    public int getLayout() {
        return AppResources.layouts.layout_ongoing_search;
    }

    @Override
    public SearchActivityVm createViewModel() {
        // The factory receives this activity as the ISearchActivityVm callback target, an
        // anonymous ViewProvider2 for row layouts and lifecycle, and the shared ResourceProvider
        // instance.
        return (SearchActivityVm) ViewModelHelper.getViewModel(this, SearchActivityVm.class, (ViewModelProvider.Factory) (new SearchActivityVmFactory((ISearchActivityVm) this, (ViewProvider2) (new ViewProvider2() {

            @Override
            public int getLayout(Class<? extends ClosableViewModel> model) {
                Intrinsics.checkNotNullParameter(model, "model");
                // LeadCompactItem maps to the card layout, MarginItemModel to the margin layout
                // and LeadSummaryItemVm to the summary layout; any other model class falls back to
                // the margin layout rather than failing.
                return Intrinsics.areEqual(model, LeadCompactItem.class)?AppResources.layouts.item_ongoing_lead_card:(Intrinsics.areEqual(model, MarginItemModel.class)?AppResources.layouts.item_last_margin:(Intrinsics.areEqual(model, LeadSummaryItemVm.class)?AppResources.layouts.item_lead_summary:AppResources.layouts.item_last_margin));
            }

            @Override
            public LifecycleOwner getLifecycleOwner() {
                // Row bindings are tied to this activity's lifecycle.
                return (LifecycleOwner) SearchActivity.this;
            }
        }), (IResourceProvider) ResourceProvider.instance)));
    }

    @Override
    public void inflateUI() {
        super.inflateUI();
        RecyclerView leadsList = ((SearchLeadsBinding) this.getBinding()).leadsList;
        if (leadsList != null) {
            // getDimension returns pixels as a float and the int cast truncates, so 12.6px of card
            // margin becomes 12px of spacing.
            leadsList.addItemDecoration((RecyclerView.ItemDecoration) (new SpacingDecoration((int) this.getResources().getDimension(AppResources.dimens.card_margin))));
        }

    }

    @Override
    public void initSearchView(UCSearchView.EventHandler callback) {
        // The view model supplies this handler, so the search view's events go straight to it.
        Intrinsics.checkNotNullParameter(callback, "callback");
        ((SearchLeadsBinding) this.getBinding()).searchView.setEventHandler(callback);
    }

    @Override
    public void showSearchViewLoader() {
        ((SearchLeadsBinding) this.getBinding()).searchView.showProgress();
    }

    @Override
    public void hideSearchViewLoader() {
        ((SearchLeadsBinding) this.getBinding()).searchView.hideProgress();
    }

    @Override
    public void fetchLeadsForQuery(String query, ISearchLeadTask callback) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Each query gets its own task; the query travels as the only element of the argument
        // array, and results reach the caller only through callback.
        Intrinsics.checkNotNullParameter(callback, "callback");
        (new SearchLeadTask(callback)).execute(new String[]{query});
    }

    @Override
    public void sendAnalyticsOnCreate(String source) {
    }

    @Override
    public void onBackPressed() {
        ((SearchActivityVm) this.getViewModel()).onDestroy();
        super.onBackPressed();
    }

    @Override
    public void hideKeyboard() {
        // Skipped once the activity is no longer valid; any failure while hiding is logged and
        // swallowed so it never breaks the calling flow.
        if (!ActivityUtils.instance.isActivityInvalid((Activity) this)) {
            try {
                ActivityUtils.instance.hideKeyboard((Context) this);
            } catch (Exception ex) {
                ErrorLogger.logHandledException(ex);
            }

        }
    }

    @Override
    public void loadMessageView(String msg) {
        if (!ActivityUtils.instance.isActivityInvalid((Activity) this)) {
            ActivityUtils.instance.showMessage((Context) this, msg);
        }
    }

    @Override
    public void loadCallView(CardActionModel cardActionModel, String requestId, String phoneNumber, boolean providerCalled, boolean numberMasked) {
        Intrinsics.checkNotNullParameter(cardActionModel, "cardActionModel");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        if (!ActivityUtils.instance.isActivityInvalid((Activity) this)) {
            // The event carries the filter, the customer id as a string and the request id.
            AnalyticsEventLogger.logSectionValueLead("ongoing_leads_listing_call_customer_clicked", this.getFilter(), String.valueOf(cardActionModel.getCustomerId()), requestId);
            // Only the request id is forwarded to the delegate; the phone number and the two flags
            // passed in are not used here.
            this.mCallCustomerDelegate = new CallCustomerDelegate((AppCompatActivity) this, "ongoing_leads_listing", (ILeadActions) this);
            CallCustomerDelegate callDelegate = this.mCallCustomerDelegate;
            if (callDelegate != null) {
                callDelegate.callCustomer(requestId, false);
            }

        }
    }

    @Override
    public void loadChatView(CardActionModel cardActionModel, String requestId, String phoneNumber, boolean providerCalled, boolean numberMasked) {
        Intrinsics.checkNotNullParameter(cardActionModel, "cardActionModel");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        if (!ActivityUtils.instance.isActivityInvalid((Activity) this)) {
            // The source tag is "ongoing_lead_page", unlike the "ongoing_leads_listing" tag used
            // by the other actions; the chat model is built from the card's type and subtitle with
            // false as its flag, and the last argument is passed as null.
            LeadDetailsBuilder.openChat((Activity) this, (ILeadActions) this, "ongoing_lead_page", requestId, new ChatDetailModel(cardActionModel.getType(), false, cardActionModel.getSubtitle()), phoneNumber, null);
        }
    }


    @Override
    public void loadUnarchiveView(CardActionModel cardActionModel, String requestId, String leadId) {
        Intrinsics.checkNotNullParameter(cardActionModel, "cardActionModel");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(leadId, "leadId");
        if (ActivityUtils.instance.isActivityInvalid((Activity) this)) {
            return;
        }
    }

    @Override
    public void loadArchiveView(CardActionModel cardActionModel, final String requestId, String leadId) {
        Intrinsics.checkNotNullParameter(cardActionModel, "cardActionModel");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(leadId, "leadId");
        if (!ActivityUtils.instance.isActivityInvalid((Activity) this)) {
            // The initiate event carries the filter, while the confirm and dismiss events below
            // carry the card's type instead.
            AnalyticsEventLogger.logSectionLead("ongoing_leads_listing_initiate_archivelead_clicked", this.getFilter(), requestId);
            this.mArchiveLeadDelegate = new ArchiveLeadDelegate((Context) this, (ILeadActions) this);
            ArchiveLeadDelegate archiveDelegate = this.mArchiveLeadDelegate;
            if (archiveDelegate != null) {
                // Each dialog callback rechecks validity because it can run after the activity has
                // begun finishing; cancel logs nothing.
                archiveDelegate.archive(requestId, leadId, (DialogUtils.DialogCallback) (new DialogUtils.DialogCallback() {
                    @Override
                    public void onConfirm() {
                        if (!ActivityUtils.instance.isActivityInvalid((Activity) SearchActivity.this)) {
                            AnalyticsEventLogger.logSectionLead("ongoing_leads_listing_submit_archivelead_dialog_confirmed", cardActionModel.getType(), requestId);
                        }

                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onDismiss() {
                        if (!ActivityUtils.instance.isActivityInvalid((Activity) SearchActivity.this)) {
                            AnalyticsEventLogger.logSectionLead("ongoing_leads_listing_submit_archivelead_dialog_dismissed", cardActionModel.getType(), requestId);
                        }

                    }
                }));
            }

        }
    }

    @Override
    public void loadCardClicked(String requestId, LeadModel leadModel) {
        // leadModel may be null, in which case a tap does nothing.
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        if (!ActivityUtils.instance.isActivityInvalid((Activity) this)) {
            if (leadModel != null) {
                LeadMetaData metaData = leadModel.getMetaData();
                // The detail screen opens only when metadata is present and clicks are not
                // disabled; a lead with null metadata stays closed.
                if (metaData != null && !metaData.isClickDisabled()) {
                    AnalyticsEventLogger.logSectionLead("ongoing_leads_listing_open_lead_clicked", this.getFilter(), requestId);
                    LeadScreenLauncher.openTemplateLeadDetailWithLead((Context) this, "ongoing_leads_listing", requestId, leadModel);
                }
            }

        }
    }

    @Override
    public void loadScheduledBookingClicked(LeadModel leadModel) {
    }

    @Override
    public void showProgressDialog() {
        // The progress UI is delegated to the base activity's own progress methods.
        super.showProgress();
    }

    @Override
    public void dismissProgressDialog() {
        super.hideProgress();
    }

    @Override
    public void fireEvent(String queries) {
        Intrinsics.checkNotNullParameter(queries, "queries");
        try {
            // The section value is always "all", whatever the filter; logging failures are caught
            // and reported instead of thrown.
            AnalyticsEventLogger.logPageValue("ongoing_leads_listing_type_tokenforleadsearch", "all" , queries);
        } catch (Exception ex) {
            ErrorLogger.logHandledException(ex);
        }

    }

    @Override
    public void onDestroy() {
        // The delegates are released before teardown so they no longer hold this activity once it
        // is destroyed.
        this.mCallCustomerDelegate = (CallCustomerDelegate) null;
        this.mArchiveLeadDelegate = (ArchiveLeadDelegate) null;
        ((SearchActivityVm) this.getViewModel()).onDestroy();
        super.onDestroy();
    }

    /** Reads the "type" extra from the launching intent, defaulting to an empty string. */
    final class IntentTypeReader extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return this.readType();
        }

        /**
         * Returns "" when the extra is missing, so getFilter never yields null.
         */
        public final String readType() {
            String type = SearchActivity.this.getIntent().getStringExtra("type");
            return type != null ? type : "";
        }

        IntentTypeReader() {
            super(0);
        }
    }
    /**
     * Maps resource ids to views found earlier; created on first lookup.
     */
    private HashMap viewCache;
    @Override
    public View findViewCached(int resID) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(resID);
        // If findViewById finds nothing, null is stored, and the next call sees null again and
        // repeats the lookup, so only found views act as cache hits.
        if (view == null) {
            view = this.findViewById(resID);
            this.viewCache.put(resID, view);
        }
        return view;
    }
}
