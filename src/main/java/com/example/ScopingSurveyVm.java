/*
 * Acts as the view model for a scoping-survey quote and connects a detail list and a list of
 * heading-action rows to one IScopingSurvey listener. It builds a DetailListVm over the quote and
 * one HeadingActionVm per heading action, and passes itself as their callback target, so clicks
 * from those rows come back through onActionClicked. Clicks and two-argument label requests then
 * go through checkForAction, which picks the listener's one- or two-argument loadActionLabel
 * depending on whether a usable url is present. With a null listener, all forwarding does nothing.
 */
package com.example;

import androidx.lifecycle.ViewModel;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.detaillistmodel.TemplateDetailModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.scopingsurvey.HeadingActionModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.scopingsurvey.ScopingSurveyQuoteModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ScopingSurveyVm extends ViewModel implements IDetailVm, IHeadingAction {
    private final ScopingSurveyQuoteModel surveyQuoteModel;
    private final ViewProvider2 viewProvider;
    private final IScopingSurvey events;
    private final DetailListVm detailListVm;
    /**
     * Null, not empty, when the quote model or its heading actions are null; otherwise one row
     * model per heading action, in the same order.
     */
    private final List<HeadingActionVm> listActions;

    public final DetailListVm getDetailListVm() {
        return this.detailListVm;
    }

    public final List<HeadingActionVm> getListActions() {
        return this.listActions;
    }

    public final ViewProvider2 getViewProvider() {
        return this.viewProvider;
    }

    @Override
    public void fireLoadCartEvent() {
    }

    @Override
    public void loadActionLabel(String key) {
        IScopingSurvey listener = this.events;
        if (listener != null) {
            listener.loadActionLabel(key);
        }

    }

    @Override
    public void onActionClicked(String key, String url) {
        // Heading clicks pass the url on as it came; checkForAction chooses the listener overload.
        this.checkForAction(key, url);
    }

    @Override
    public void loadActionLabel(String key, String url) {
        this.checkForAction(key, url);
    }

    /**
     * A url that is null or blank counts as missing: url " " leads to loadActionLabel(key) on the
     * listener, while url "x" leads to loadActionLabel(key, "x").
     */
    public final void checkForAction(String key, String url) {
        CharSequence urlText = url;
        boolean urlMissing;
        if (urlText != null && !StringsKt.isBlank(urlText)) {
            urlMissing = false;
        } else {
            urlMissing = true;
        }

        if (!urlMissing) {
            IScopingSurvey listener = this.events;
            if (listener != null) {
                listener.loadActionLabel(key, url);
            }
        } else {
            IScopingSurvey listener = this.events;
            if (listener != null) {
                listener.loadActionLabel(key);
            }
        }

    }

    @Override
    public void loadCartActivity() {
    }

    public ScopingSurveyVm(ScopingSurveyQuoteModel surveyQuoteModel, ViewProvider2 viewProvider, IScopingSurvey events) {
        super();
        this.surveyQuoteModel = surveyQuoteModel;
        this.viewProvider = viewProvider;
        this.events = events;
        this.detailListVm = new DetailListVm((TemplateDetailModel) this.surveyQuoteModel, this.viewProvider, (IDetailVm) this);
        ScopingSurveyQuoteModel quoteModel = this.surveyQuoteModel;
        List<HeadingActionVm> actions = null;
        List<HeadingActionModel> headingActions;
        if (quoteModel != null) {
            headingActions = quoteModel.getHeadingActions();
        } else {
            headingActions = null;
        }

        if (headingActions != null) {
            // The size hint is the list's own size, so the array list is allocated once at its
            // final length.
            Collection<HeadingActionVm> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(headingActions, 10));

            for (Iterator<HeadingActionModel> iterator = headingActions.iterator(); iterator.hasNext(); ) {
                // Each row gets this view model as its IHeadingAction, which routes its clicks to
                // onActionClicked.
                collection.add(new HeadingActionVm(iterator.next(), (IHeadingAction) this));
            }

            actions = (List<HeadingActionVm>) collection;
        }

        this.listActions = actions;
    }
}
