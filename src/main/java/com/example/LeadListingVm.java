package com.example;

import android.extensions.IUCDatasourceComparison;
import android.extensions.IUCPaginatedDatasource;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welbevia.chat.ChatDataModel;
import com.welbevia.designcomponents.genericModels.ClickData;
import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.list.LeadWidgetsDataModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.lead.LeadModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.CardActionModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.PresentationInfoItem;
import com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

@Metadata(mv = {1, 4, 1}, d1 = "\0\u00e8\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0010\u000b\n\u0002\b\b\n\u0002\u0010\t\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\0\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\f\u0018\0 \u0081\u00012\u00020\u00012\u00020\u00022\u00020\u00032\u00020\u00042\u00020\u00052\u00020\u00062\u00020\u00072\u00020\b2\u00020\t2\u00020\n2\u00020\u000b2\u00020\f2\u00020\r:\u0002\u0081\u0001B/\u0012\b\u0010\u000e\u001a\u0004\u0018\u00010\u000f\u0012\u0006\u0010\u0010\u001a\u00020\u0011\u0012\u0006\u0010\u0012\u001a\u00020\u0013\u0012\u0006\u0010\u0014\u001a\u00020\u0015\u0012\u0006\u0010\u0016\u001a\u00020\u0017\u00a2\u0006\u0002\u0010\u0018J\u0006\u0010:\u001a\u00020;J\u0010\u0010<\u001a\u00020;2\u0006\u0010=\u001a\u00020>H\u0016J\u0014\u0010?\u001a\u0004\u0018\u00010@2\b\u0010A\u001a\u0004\u0018\u00010\u0015H\u0016J\u001c\u0010B\u001a\u00020;2\b\u0010C\u001a\u0004\u0018\u00010\u00152\b\u0010D\u001a\u0004\u0018\u00010EH\u0016J\u001c\u0010F\u001a\u00020\"2\b\u0010G\u001a\u0004\u0018\u00010@2\b\u0010H\u001a\u0004\u0018\u00010\u0015H\u0016J\u001a\u0010I\u001a\u00020\"2\u0006\u0010J\u001a\u00020K2\b\u0010D\u001a\u0004\u0018\u00010EH\u0002J\b\u0010L\u001a\u00020;H\u0016J \u0010M\u001a\u00020;2\u0006\u0010N\u001a\u00020O2\u0006\u0010A\u001a\u00020\u00152\u0006\u0010C\u001a\u00020\u0015H\u0016J0\u0010P\u001a\u00020;2\u0006\u0010N\u001a\u00020O2\u0006\u0010A\u001a\u00020\u00152\u0006\u0010Q\u001a\u00020\u00152\u0006\u0010R\u001a\u00020\"2\u0006\u0010S\u001a\u00020\"H\u0016J\u001a\u0010T\u001a\u00020;2\u0006\u0010A\u001a\u00020\u00152\b\u0010U\u001a\u0004\u0018\u00010VH\u0016J0\u0010W\u001a\u00020;2\u0006\u0010N\u001a\u00020O2\u0006\u0010A\u001a\u00020\u00152\u0006\u0010Q\u001a\u00020\u00152\u0006\u0010R\u001a\u00020\"2\u0006\u0010S\u001a\u00020\"H\u0016J\u0012\u0010X\u001a\u00020;2\b\u0010Y\u001a\u0004\u0018\u00010\u0015H\u0016J\u0012\u0010Z\u001a\u00020;2\b\u0010U\u001a\u0004\u0018\u00010VH\u0016J \u0010[\u001a\u00020;2\u0006\u0010N\u001a\u00020O2\u0006\u0010A\u001a\u00020\u00152\u0006\u0010C\u001a\u00020\u0015H\u0016J\u0010\u0010\\\u001a\u00020;2\b\u00102\u001a\u0004\u0018\u000104J\b\u0010]\u001a\u00020;H\u0016J\u0012\u0010^\u001a\u00020;2\b\u0010A\u001a\u0004\u0018\u00010\u0015H\u0016J\u0010\u0010_\u001a\u00020;2\u0006\u0010`\u001a\u00020aH\u0016J\u0012\u0010_\u001a\u00020;2\b\u0010b\u001a\u0004\u0018\u000104H\u0016J\\\u0010_\u001a\u00020;2\"\u0010c\u001a\u001e\u0012\u0004\u0012\u00020\u0015\u0012\u0004\u0012\u00020e0dj\u000e\u0012\u0004\u0012\u00020\u0015\u0012\u0004\u0012\u00020e`f2\u001a\u0010g\u001a\u0016\u0012\u0004\u0012\u00020h\u0018\u000103j\n\u0012\u0004\u0012\u00020h\u0018\u0001`52\b\u0010i\u001a\u0004\u0018\u00010j2\b\u00102\u001a\u0004\u0018\u000104H\u0016J\u0010\u0010_\u001a\u00020;2\u0006\u0010k\u001a\u00020lH\u0016J\u001a\u0010m\u001a\u00020;2\b\u0010k\u001a\u0004\u0018\u0001042\u0006\u0010n\u001a\u00020\"H\u0016J\u001a\u0010m\u001a\u00020;2\b\u0010k\u001a\u0004\u0018\u00010l2\u0006\u0010n\u001a\u00020\"H\u0016JL\u0010o\u001a\u00020;2\u0006\u0010p\u001a\u00020>2\u0006\u0010q\u001a\u00020>2\u0006\u0010r\u001a\u00020>2\b\u0010s\u001a\u0004\u0018\u00010t2\b\u0010u\u001a\u0004\u0018\u00010v2\u0006\u0010w\u001a\u00020+2\u0006\u0010x\u001a\u00020\"2\u0006\u0010y\u001a\u00020\"H\u0016J\u0006\u0010z\u001a\u00020;J\u0006\u0010{\u001a\u00020;J8\u0010|\u001a\u0016\u0012\u0004\u0012\u00020@\u0018\u000103j\n\u0012\u0004\u0012\u00020@\u0018\u0001`52\u001a\u0010}\u001a\u0016\u0012\u0004\u0012\u00020@\u0018\u000103j\n\u0012\u0004\u0012\u00020@\u0018\u0001`5H\u0016J\b\u0010~\u001a\u00020;H\u0002J\u0013\u0010\u007f\u001a\u00020;2\t\u0010\u0080\u0001\u001a\u0004\u0018\u000104H\u0016R\u0011\u0010\u0016\u001a\u00020\u0017\u00a2\u0006\b\n\0\u001a\u0004\b\u0019\u0010\u001aR\u0011\u0010\u001b\u001a\u00020\u0015\u00a2\u0006\b\n\0\u001a\u0004\b\u001c\u0010\u001dR\u0011\u0010\u0014\u001a\u00020\u0015\u00a2\u0006\b\n\0\u001a\u0004\b\u001e\u0010\u001dR\u0013\u0010\u000e\u001a\u0004\u0018\u00010\u000f\u00a2\u0006\b\n\0\u001a\u0004\b\u001f\u0010 R\u001a\u0010!\u001a\u00020\"X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b#\u0010$\"\u0004\b%\u0010&R\u0011\u0010'\u001a\u00020\0\u00a2\u0006\b\n\0\u001a\u0004\b(\u0010)R\u001a\u0010*\u001a\u00020+X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b,\u0010-\"\u0004\b.\u0010/R\u0011\u0010\u0010\u001a\u00020\u0011\u00a2\u0006\b\n\0\u001a\u0004\b0\u00101R!\u00102\u001a\u0012\u0012\u0004\u0012\u00020403j\b\u0012\u0004\u0012\u000204`5\u00a2\u0006\b\n\0\u001a\u0004\b6\u00107R\u0011\u0010\u0012\u001a\u00020\u0013\u00a2\u0006\b\n\0\u001a\u0004\b8\u00109\u00a8\u0006\u0082\u0001", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/leads/templatelisting/vm/LeadListingVm;",
        "Landroidx/lifecycle/ViewModel;", "Landroid/extensions/IUCPaginatedDatasource;",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/ongoingLeadSubscriber/ISaveOngoingList;",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/ILeadUpdatesManager;",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/ongoingLeadUpdatesInterfaces/IOLBookingLeadUpdates;",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/ongoingLeadUpdatesInterfaces/IOLHiringFlowUpdates;",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/ongoingLeadUpdatesInterfaces/IOLArchiveUpdate;",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/ongoingLeadUpdatesInterfaces/IOLUnarchiveUpdate;",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/ongoingLeadUpdatesInterfaces/IOLCallUpdates;",
        "Landroid/extensions/IUCDatasourceComparison;",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/templatelisting/operation/GetLeadListOperation$IGetLeadListOperation;",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/templatelisting/listener/ILeadCard;",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/leadCard/ILeadCardItemsClickListener;", "events",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/templatelisting/listener/ITemplateListing;",
        "resourceProvider", "Lcom/welbevia/provider/welbevia_android_provider/IResourceProvider;", "viewProvider",
        "Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;", "emptyText", "",
        "chatManager", "Lcom/welbevia/chat/IChatManager;",
        "(Lcom/welbevia/provider/welbevia_android_provider/leads/templatelisting/listener/ITemplateListing;Lcom/welbevia/provider/welbevia_android_provider/IResourceProvider;Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;Ljava/lang/String;Lcom/welbevia/chat/IChatManager;)V",
        "getChatManager", "()Lcom/welbevia/chat/IChatManager;", "emptyStateMsg", "getEmptyStateMsg",
        "()Ljava/lang/String;", "getEmptyText", "getEvents",
        "()Lcom/welbevia/provider/welbevia_android_provider/leads/templatelisting/listener/ITemplateListing;",
        "forceRefreshFromServer", "", "getForceRefreshFromServer", "()Z", "setForceRefreshFromServer", "(Z)V",
        "listener", "getListener",
        "()Lcom/welbevia/provider/welbevia_android_provider/leads/templatelisting/vm/LeadListingVm;", "maxTime", "",
        "getMaxTime", "()J", "setMaxTime", "(J)V", "getResourceProvider",
        "()Lcom/welbevia/provider/welbevia_android_provider/IResourceProvider;", "singleLeadList",
        "Ljava/util/ArrayList;",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/templatelisting/SingleLeadListModel;",
        "Lkotlin/collections/ArrayList;", "getSingleLeadList", "()Ljava/util/ArrayList;", "getViewProvider",
        "()Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;", "addSubscriber", "",
        "fetchNextPage", "page", "", "getLeadListItemForUpdate", "", "requestId", "handleCardItemClick", "leadId",
        "clickData", "Lcom/welbevia/designcomponents/genericModels/ClickData;", "hasReferenceId", "o", "referenceId",
        "isChatUpdated", "chatDataModel", "Lcom/welbevia/chat/ChatDataModel;", "leadHasBeenUpdated", "loadArchiveView",
        "cardActionModel",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/templatemodel/CardActionModel;",
        "loadCallView", "phoneNumber", "providerCalled", "numberMasked", "loadCardClicked", "leadModel",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/lead/LeadModel;",
        "loadChatView", "loadMessageView", "msg", "loadScheduledBookingClicked", "loadUnarchiveView", "localLeadUpdate",
        "onErrorGetLeadListOperation", "onLeadDeleted", "onLeadUpdated", "leadWidgetsDataModel",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/leadDetailWidgets/list/LeadWidgetsDataModel;",
        "leadListModel", "templateMap", "Ljava/util/HashMap;", "Lorg/json/JSONObject;", "Lkotlin/collections/HashMap;",
        "presentationInfoItems",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/templatemodel/PresentationInfoItem;",
        "leadMetaData",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/templateleaddetails/templatemodel/LeadMetaData;",
        "lead", "Lmodels/sugar/LeadV2;", "onRefreshListAfterLeadUpdate", "forceRefresh",
        "onSuccessGetLeadListOperation", "currentSkipIndex", "nextSkipIndex", "count", "leadArray",
        "Lorg/json/JSONArray;", "insights", "Lmodels/InsightsModel;", "timestamp", "noMoreLead", "loadMore",
        "onViewDestroyed", "onViewVisible", "parseDataArray", "data", "setChatObserver", "updateLeadAfterAction",
        "singleLeadListModel", "Companion", "base_productionRelease"})
public final class LeadListingVm extends ViewModel implements IUCDatasourceComparison, IUCPaginatedDatasource, ILeadCardItemsClickListener, ILeadUpdatesManager, LeadListListener, LeadIdListener, LeadModelListener, LeadDataListener, LeadUpdateListener2, LeadRemovalListener, LeadItemListener, CardLeadListOperation.IGetLeadListOperation {
    public static final Companion Companion = new Companion(null);
    private static final String TYPE_MOVED = "moved";
    private static final String TYPE_OTHERS = "others";
    /** The Companion's values as static fields, the form Kotlin callers read them in. */
    public static final String TYPE_COMPLETE = TYPE_MOVED;
    public static final String TYPE_SUMMARY = TYPE_OTHERS;
    private final LeadListingVm self;
    private final ITemplateListing listener;
    private final IResourceProvider resourceProvider;
    private final ViewProvider2 viewProvider;
    private final String emptyText;
    private final IChatManager chatManager;
    private final String emptyStateMsg;
    private final ArrayList<SingleLeadListModel> singleLeadList;
    private long maxTime;
    private boolean forceRefreshFromServer;

    public LeadListingVm(ITemplateListing listener, IResourceProvider resourceProvider, ViewProvider2 viewProvider, String emptyText, IChatManager chatManager) {
        this.listener = listener;
        this.resourceProvider = resourceProvider;
        this.viewProvider = viewProvider;
        this.emptyText = emptyText;
        this.chatManager = chatManager;
        this.emptyStateMsg = this.emptyText;
        this.singleLeadList = new ArrayList<>();
        this.self = this;
        this.setChatObserver();
    }

    public final ArrayList<SingleLeadListModel> getSingleLeadList() {
        return this.singleLeadList;
    }

    public final void addSubscriber() {
        ITemplateListing listener = this.listener;
        if (listener != null) {
            listener.bindInitializationInPaginatedRecyclerView(this, this.viewProvider, this.emptyStateMsg);
        }

    }

    public final void onViewDestroyed() {
    }

    public final void subscribeUpdates() {
        LeadListNotifier.registerListener(this);
    }

    @Override
    public void fetchNextPage(int page) {
        ITemplateListing listener = this.listener;
        if (listener != null) {
            listener.onVmInit(this, page, this.maxTime);
        }

    }

    @Override
    public void loadCardClicked(String requestId, LeadModel leadModel) {
        if (leadModel != null) {
            LeadMetaData metaData = leadModel.getMetaData();
            if (metaData != null && !metaData.isBooking()) {
                ITemplateListing listener = this.listener;
                if (listener != null) {
                    listener.loadCardClicked(requestId, leadModel);
                }
                return;
            }
        }

        String type = null;
        if (leadModel != null) {
            ClickData clickData = leadModel.getClickData();
            if (clickData != null) {
                type = clickData.getType();
            }
        }

        if (StringsKt.equals(type, "scheduled_booking", false)) {
            ITemplateListing listener = this.listener;
            if (listener != null) {
                listener.loadScheduledBookingClicked(leadModel);
            }
        }

    }

    @Override
    public void loadScheduledBookingClicked(LeadModel leadModel) {
    }

    @Override
    public boolean hasReferenceId(Object o, String referenceId) {
        boolean matches = false;
        if (o instanceof LeadSummaryItemVm) {
            if (referenceId != null) {
                matches = StringExtKt.matches(referenceId, ((LeadSummaryItemVm) o).getModel().id);
            }
        } else if (o instanceof LeadCompactItem && referenceId != null) {
            LeadMetaData metaData = ((LeadCompactItem) o).getListModel().getLeadMetaData();
            matches = StringExtKt.matches(referenceId, metaData != null ? metaData.getId() : null);
        }

        return matches;
    }

    @Override
    public void onSuccessGetLeadListOperation(int currentSkipIndex, int nextSkipIndex, int count, JSONArray leadArray, InsightsModel insights, long timestamp, boolean noMoreLead, boolean loadMore) {
        if (currentSkipIndex == 0) {
            this.singleLeadList.clear();
        }

        this.maxTime = timestamp;
        ArrayList<Object> items = new ArrayList<>();
        if (leadArray != null) {
            int last = leadArray.length() - 1;
            for (int index = 0; index <= last; index++) {
                SingleLeadListModel leadListModel = SingleLeadListModel.Companion.fromJson(leadArray.optJSONObject(index));
                if (leadListModel == null) {
                    continue;
                }

                this.singleLeadList.add(leadListModel);
                String type = null;
                PresentationInfoItem presentationInfo = leadListModel.getPresentationInfo();
                if (presentationInfo != null) {
                    type = presentationInfo.getType();
                }

                if (Intrinsics.areEqual(type, TYPE_MOVED)) {
                    items.add(new LeadSummaryItemNewVm(new OngoingLeadCardBookingViewNewConfig(leadListModel, this), this, null, 4, null));
                } else if (Intrinsics.areEqual(type, TYPE_OTHERS)) {
                    items.add(new LeadCompactItem(leadListModel, this));
                }
            }
        }

        if (insights != null) {
            ITemplateListing listener = this.listener;
            if (listener != null) {
                listener.loadInsightsView(insights);
            }
        }

        ITemplateListing listener = this.listener;
        if (listener != null) {
            listener.bindUpdatedDataInPaginatedRecyclerView(new PageState(items, currentSkipIndex, !noMoreLead, nextSkipIndex));
        }

    }

    @Override
    public void onErrorGetLeadListOperation() {
    }

    @Override
    public void loadMessageView(String msg) {
        ITemplateListing listener = this.listener;
        if (listener != null) {
            listener.loadMessageView(msg);
        }

    }

    @Override
    public void loadCallView(CardActionModel cardActionModel, String requestId, String phoneNumber, boolean providerCalled, boolean numberMasked) {
        ITemplateListing listener = this.listener;
        if (listener != null) {
            listener.loadCallView(cardActionModel, requestId, phoneNumber, providerCalled, numberMasked);
        }

    }

    @Override
    public void loadChatView(CardActionModel cardActionModel, String requestId, String phoneNumber, boolean providerCalled, boolean numberMasked) {
        ITemplateListing listener = this.listener;
        if (listener != null) {
            listener.loadChatView(cardActionModel, requestId, phoneNumber, providerCalled, numberMasked);
        }

    }

    @Override
    public void loadUnarchiveView(CardActionModel cardActionModel, String requestId, String leadId) {
        ITemplateListing listener = this.listener;
        if (listener != null) {
            listener.loadUnarchiveView(cardActionModel, requestId, leadId);
        }

    }

    @Override
    public void loadArchiveView(CardActionModel cardActionModel, String requestId, String leadId) {
        ITemplateListing listener = this.listener;
        if (listener != null) {
            listener.loadArchiveView(cardActionModel, requestId, leadId);
        }

    }

    @Override
    public void onLeadUpdated(SingleLeadListModel leadListModel) {
        this.localLeadUpdate(leadListModel);
    }

    @Override
    public void onLeadUpdated(HashMap<String, JSONObject> templateMap, ArrayList<PresentationInfoItem> presentationInfoItems, LeadMetaData leadMetaData, SingleLeadListModel leadListModel) {
        this.localLeadUpdate(leadListModel);
    }

    public final void localLeadUpdate(SingleLeadListModel singleLeadListModel) {
        String leadId = null;
        ClosableViewModel item;
        if (singleLeadListModel != null) {
            String type = null;
            PresentationInfoItem presentationInfo = singleLeadListModel.getPresentationInfo();
            if (presentationInfo != null) {
                type = presentationInfo.getType();
            }

            if (Intrinsics.areEqual(type, TYPE_MOVED)) {
                item = new LeadSummaryItemVm(new LeadListItem(singleLeadListModel), this);
            } else if (Intrinsics.areEqual(type, TYPE_OTHERS)) {
                item = new LeadCompactItem(singleLeadListModel, this);
            } else {
                item = null;
            }
        } else {
            item = null;
        }

        ITemplateListing listener = this.listener;
        if (listener != null) {
            if (singleLeadListModel != null) {
                LeadMetaData metaData = singleLeadListModel.getLeadMetaData();
                if (metaData != null) {
                    leadId = metaData.getId();
                }
            }
            listener.loadUpdatesSingleLeadView(leadId, item);
        }

    }

    @Override
    public void onLeadIdChanged(String requestId) {
        ITemplateListing listener = this.listener;
        if (listener != null) {
            listener.removeSingleLeadView(requestId);
        }

    }

    @Override
    public Object getLeadData(String requestId) {
        ITemplateListing listener = this.listener;
        return listener != null ? listener.getObjectFromPaginatedView(requestId) : null;
    }

    @Override
    public void onLeadRefresh() {
        ITemplateListing listener = this.listener;
        if (listener != null) {
            listener.refreshLocalView();
        }

    }

    @Override
    public void onLeadChanged(SingleLeadListModel singleLeadListModel) {
        ITemplateListing listener = this.listener;
        if (listener != null) {
            listener.refreshLocalView();
        }

    }

    @Override
    public void onLeadModelChanged(SingleLeadListModel lead, boolean forceRefresh) {
        this.forceRefreshFromServer = forceRefresh;
        ITemplateListing listener = this.listener;
        if (listener != null) {
            listener.refreshLocalView();
        }

    }

    @Override
    public void handleCardItemClick(String leadId, ClickData clickData) {
        ITemplateListing listener = this.listener;
        if (listener != null) {
            listener.handleLeadCardItemsClick(leadId, clickData);
        }

    }

    private final void setChatObserver() {
        if (this.viewProvider.getLifecycleOwner() == null) {
            return;
        }

        LiveData<ChatDataModel> chatUpdates = this.chatManager.getChatUpdates();
        LifecycleOwner owner = this.viewProvider.getLifecycleOwner();
        chatUpdates.observe(owner, new Observer<ChatDataModel>() {
            @Override
            public void onChanged(ChatDataModel observedChatDataModel) {
                this.onChatChanged(observedChatDataModel);
            }

            public final void onChatChanged(ChatDataModel observedChatDataModel) {
                // A lead is refreshed only when exactly one lead's chat data changed
                Iterator<SingleLeadListModel> iterator = LeadListingVm.this.getSingleLeadList().iterator();
                SingleLeadListModel leadToBeRefreshed = null;
                boolean found = false;
                while (iterator.hasNext()) {
                    SingleLeadListModel lead = iterator.next();

                    LeadActionBarData primaryButtons = lead.getDisplayData() != null ? lead.getDisplayData().getLeadActionBar() : null;
                    GenericLokiButtonViewDataModel primaryButton;
                    ClickData primaryClickData;
                    if (primaryButtons != null && (primaryButton = primaryButtons.getPrimaryButton()) != null) {
                        primaryClickData = primaryButton.getClickData();
                    } else {
                        primaryClickData = null;
                    }

                    LeadActionBarData secondaryButtons = lead.getDisplayData() != null ? lead.getDisplayData().getLeadActionBar() : null;
                    GenericLokiButtonViewDataModel secondaryButton;
                    ClickData secondaryClickData;
                    if (secondaryButtons != null && (secondaryButton = secondaryButtons.getSecondaryButton()) != null) {
                        secondaryClickData = secondaryButton.getClickData();
                    } else {
                        secondaryClickData = null;
                    }

                    boolean chatUpdated;
                    if (Intrinsics.areEqual(primaryClickData != null ? primaryClickData.getType() : null, "contact")) {
                        chatUpdated = LeadListingVm.this.isChatUpdated(observedChatDataModel, primaryClickData);
                    } else if (Intrinsics.areEqual(secondaryClickData != null ? secondaryClickData.getType() : null, "contact")) {
                        chatUpdated = LeadListingVm.this.isChatUpdated(observedChatDataModel, secondaryClickData);
                    } else {
                        chatUpdated = false;
                    }

                    if (!chatUpdated) {
                        continue;
                    }

                    if (found) {
                        leadToBeRefreshed = null;
                        break;
                    }

                    found = true;
                    leadToBeRefreshed = lead;
                }

                if (leadToBeRefreshed != null) {
                    LeadListingVm.this.onLeadChanged(leadToBeRefreshed);
                }

            }
        });
    }

    private final boolean isChatUpdated(ChatDataModel chatDataModel, ClickData clickData) {
        Gson gson = new GsonBuilder().create();
        JsonObject clickJson = null;
        if (clickData != null) {
            JsonElement data = clickData.getData();
            if (data != null && data.isJsonObject()) {
                clickJson = data.getAsJsonObject();
            }
        }

        ChatDataModel leadChatDataModel = gson.fromJson(clickJson, ChatDataModel.class);
        boolean updated = false;
        if (leadChatDataModel != null && Intrinsics.areEqual(leadChatDataModel.getChatId(), chatDataModel.getChatId())) {
            ChatDataModel mergedChatDataModel = ChatDataMerger.INSTANCE.merge(leadChatDataModel, chatDataModel);
            if (!Intrinsics.areEqual(mergedChatDataModel, leadChatDataModel)) {
                if (clickData != null) {
                    JsonElement data = clickData.getData();
                    if (data != null) {
                        JsonObject dataJson = data.getAsJsonObject();
                        if (dataJson != null) {
                            dataJson.addProperty("unseen_message_count", mergedChatDataModel.getUnseenMessageCount());
                        }
                    }
                }

                if (clickData != null) {
                    JsonElement data = clickData.getData();
                    if (data != null) {
                        JsonObject dataJson = data.getAsJsonObject();
                        if (dataJson != null) {
                            dataJson.addProperty("unseen_last_message_timestamp", mergedChatDataModel.getUnseenLastMessageTimestamp());
                        }
                    }
                }

                updated = true;
            }
        }

        return updated;
    }

    @Override
    public ArrayList<Object> parseDataArray(ArrayList<Object> data) {
        return data;
    }

    @Override
    public void onItemUpdated(LeadModel2 lead) {
    }

    @Override
    public void onLeadUpdated(LeadWidgetsDataModel leadWidgetsDataModel) {
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0014\u0010\u0003\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006R\u0014\u0010\u0007\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\u0006\u00a8\u0006\t", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/leads/templatelisting/vm/LeadListingVm$Companion;",
            "", "()V", "TYPE_COMPLETE", "", "getTYPE_COMPLETE", "()Ljava/lang/String;", "TYPE_SUMMARY",
            "getTYPE_SUMMARY", "base_productionRelease"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final String getTYPE_COMPLETE() {
            return LeadListingVm.TYPE_MOVED;
        }

        public final String getTYPE_SUMMARY() {
            return LeadListingVm.TYPE_OTHERS;
        }
    }
}
