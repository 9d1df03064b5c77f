/*
 * Loads the pages of a leads summary for a screen and publishes each parsed page as LiveData.
 * setSelectedIndex records the requested page number and asks the screen to fetch that page, with
 * this object as the callback. onSuccessGetLeadsSummaryOperation then clears the screen's leads
 * and turns the JSON items into lead card view models or a new screen title. It posts a PageState
 * that carries the remembered page number. The listener field points back to this instance, so
 * pagination calls made through it also arrive here.
 */
package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import models.NavBarTemplateModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LeadsSummaryFragmentVm extends ViewModel implements ObjectListProcessor, GetLeadsSummaryOperation.IGetLeadsSummaryOperation {

    public static final Companion Companion = new Companion(null);
    /**
     * Values of each JSON item's template_type field; they choose how the item is handled, and
     * items with any other value are skipped.
     */
    public static final String LEAD_ITEM = "lead_item_model";
    public static final String NAV_BAR = "nav_bar";
    /**
     * Holds the last page number requested; every successful response is labelled with it, not
     * with a number taken from the response.
     */
    private int currentPage;
    private final String emptyStateMsg;
    private ObjectListProcessor listener;
    private final MutableLiveData<PageState> paginatedUpdateModel = new MutableLiveData<>();
    private final IResourceProvider resourceProvider;
    private final ILeadsSummaryFragmentVm screen;
    private final MutableLiveData<String> screenTitle;
    private final ViewProvider2 viewProvider;

    public LeadsSummaryFragmentVm(ILeadsSummaryFragmentVm screen, IResourceProvider resourceProvider, ViewProvider2 viewProvider) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
        this.screen = screen;
        this.resourceProvider = resourceProvider;
        this.viewProvider = viewProvider;
        MutableLiveData<String> title = new MutableLiveData<>();
        title.setValue("Leads Summary");
        this.screenTitle = title;
        // The view model acts as its own ObjectListProcessor, so getListener hands callers this
        // same instance.
        this.listener = this;
        // Resolved once at construction; later resource changes are not picked up.
        this.emptyStateMsg = this.resourceProvider.getString(R.string.no_leads_summary);
    }

    public final MutableLiveData<PageState> getPaginatedUpdateModel() {
        return this.paginatedUpdateModel;
    }

    public final MutableLiveData<String> getScreenTitle() {
        return this.screenTitle;
    }

    public final ObjectListProcessor getListener() {
        return this.listener;
    }

    public final String getEmptyStateMsg() {
        return this.emptyStateMsg;
    }

    public final ViewProvider2 getViewProvider() {
        return this.viewProvider;
    }

    @Override
    public void setSelectedIndex(int pageNumber) {
        this.currentPage = pageNumber;
        // Passing this as the callback routes the fetch result back into
        // onSuccessGetLeadsSummaryOperation.
        this.screen.fetchNextPage(pageNumber, this);
    }

    @Override
    public void onSuccessGetLeadsSummaryOperation(JSONArray leadJsonArray, boolean hasNext) throws JSONException {
        Intrinsics.checkNotNullParameter(leadJsonArray, "leadJsonArray");
        // Runs before parsing, even when the array is empty or a later item fails to parse.
        this.screen.clearLeads();
        ArrayList pageItems = new ArrayList();
        int leadCount = leadJsonArray.length();
        for (int index = 0; index < leadCount; index++) {
            JSONObject jsonObject = leadJsonArray.getJSONObject(index);
            Intrinsics.checkNotNullExpressionValue(jsonObject, "leadJsonArray.getJSONObject(i)");
            // getString throws JSONException when the key is missing, which aborts the whole page
            // before anything is published.
            String templateType = jsonObject.getString("template_type");
            if (Intrinsics.areEqual(templateType, LEAD_ITEM)) {
                // Items for which Lead.fromJson returns null are dropped silently.
                Lead lead = Lead.fromJson(jsonObject);
                if (lead != null) {
                    // Mask 2 leaves the listener null, so clicks on these cards do nothing.
                    pageItems.add(new LeadSummaryItemVm(new LeadListItem(lead), null, 2, null));
                }
            } else if (Intrinsics.areEqual(templateType, NAV_BAR)) {
                // Gson parses the item again from its JSON text; when several nav bar items
                // appear, the last one sets the title.
                NavBarTemplateModel navBarTemplateModel = new Gson().fromJson(jsonObject.toString(), NavBarTemplateModel.class);
                this.screenTitle.setValue(navBarTemplateModel.getTitle());
            }
        }
        // Only the last page gets a trailing MarginItemModel, and only if it holds items; with
        // hasNext false and 3 leads the list has 4 entries, and with no leads it stays empty.
        if (!hasNext) {
            if (!pageItems.isEmpty()) {
                pageItems.add(new MarginItemModel());
            }
        }
        // LiveData.setValue must run on the main thread, so this callback is expected to arrive
        // there.
        this.paginatedUpdateModel.setValue(new PageState(pageItems, this.currentPage, hasNext));
    }

    @Override
    public void onErrorGetLeadsSummaryOperation() {
    }

    @Override
    public ArrayList<Object> transform(ArrayList<Object> items) {
        // Returns the same list unchanged.
        return items;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
