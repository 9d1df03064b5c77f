package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.provider.welbevia_android_provider.aggregator.MinionModel;

import java.util.ArrayList;

/**
 * View model bound to the minion list screen (activity_minion_list): it fetches the aggregator's
 * lead summary page by page, one card (LeadSummaryVm) a minion.
 */
public class MinionListVm extends ViewModel implements GetLeadSummaryOperation.GetLeadSummaryOperationCallback {
    private final MutableLiveData<PageState> leadSummaryPage = new MutableLiveData<>();
    private final MutableLiveData<Boolean> leadSummaryError = new MutableLiveData<>();
    private int nextPageNumber;

    /** The first page is 0; a later page starts where the server's last answer said (skip_index). */
    public void fetchLeadSummary(boolean firstPage) {
        new GetLeadSummaryOperation(firstPage ? 0 : nextPageNumber).attachContext(this);
    }

    @Override
    public void onSuccess(ArrayList<MinionModel> list, int nextPageNumber, boolean noMoreLeads, int pageNumber) {
        this.nextPageNumber = nextPageNumber;
        ArrayList<Object> cards = new ArrayList<>();
        for (MinionModel minion : list) {
            cards.add(new LeadSummaryVm(minion, null));
        }
        leadSummaryPage.setValue(new PageState(cards, pageNumber, !noMoreLeads, nextPageNumber));
    }

    @Override
    public void onError() {
        leadSummaryError.setValue(true);
    }

    public MutableLiveData<PageState> getLeadSummaryPage() {
        return leadSummaryPage;
    }

    public MutableLiveData<Boolean> getLeadSummaryError() {
        return leadSummaryError;
    }
}
