package com.example;

import android.extensions.IUCPaginatedDatasource;

import com.welbevia.designcomponents.genericModels.ClickData;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.lead.LeadModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.CardActionModel;

/** The lead listing screen as its view model drives it. */
public interface ITemplateListing {

    void bindInitializationInPaginatedRecyclerView(IUCPaginatedDatasource dataSource, ViewProvider2 viewProvider, String emptyStateMsg);

    void bindUpdatedDataInPaginatedRecyclerView(PageState paginatedUpdateModel);

    void onVmInit(CardLeadListOperation.IGetLeadListOperation callBack, int page, long time);

    void loadInsightsView(InsightsModel insights);

    void loadMessageView(String msg);

    /**
     * loadCallView and loadChatView share one parameter list, so callers can route either action
     * with the same data.
     */
    void loadCallView(CardActionModel cardActionModel, String requestId, String phoneNumber, boolean providerCalled, boolean numberMasked);

    void loadChatView(CardActionModel cardActionModel, String requestId, String phoneNumber, boolean providerCalled, boolean numberMasked);

    /**
     * Archive and unarchive take both the requestId and the leadId.
     */
    void loadArchiveView(CardActionModel cardActionModel, String requestId, String leadId);

    void loadUnarchiveView(CardActionModel cardActionModel, String requestId, String leadId);

    void loadCardClicked(String requestId, LeadModel leadModel);

    void loadScheduledBookingClicked(LeadModel leadModel);

    /**
     * loadUpdatesSingleLeadView, removeSingleLeadView and getObjectFromPaginatedView all find a
     * card by requestId; the item is an untyped Object.
     */
    void loadUpdatesSingleLeadView(String requestId, Object item);

    void removeSingleLeadView(String requestId);

    Object getObjectFromPaginatedView(String requestId);

    void refreshLocalView();

    void receivedErrorFromAPI();

    void scrollToTop();

    void handleLeadCardItemsClick(String leadId, ClickData clickData);
}
