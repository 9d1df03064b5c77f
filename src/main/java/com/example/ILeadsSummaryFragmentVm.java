package com.example;

/** The leads summary screen as its view model sees it: fetches a page and clears the leads held. */
public interface ILeadsSummaryFragmentVm {

    /**
     * Fetches the given page of the summary; its result reaches callback, not a return value.
     */
    void fetchNextPage(int page, GetLeadsSummaryOperation.IGetLeadsSummaryOperation callback);

    void clearLeads();
}
