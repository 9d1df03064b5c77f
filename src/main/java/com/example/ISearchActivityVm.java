package com.example;

import widget.UCSearchView;

/**
 * The lead search screen as its view model (SearchActivityVm) sees it: the search box, the search
 * itself, the search analytics and the lead rows' actions.
 */
public interface ISearchActivityVm extends LeadItemListener {

    /**
     * The screen passes search box events to callback.
     */
    void initSearchView(UCSearchView.EventHandler callback);

    /**
     * Pair with hideSearchViewLoader once the search returns.
     */
    void showSearchViewLoader();

    void hideSearchViewLoader();

    /** Searches the leads for the query and hands the result to the callback. */
    void fetchLeadsForQuery(String query, ISearchLeadTask callback);

    /**
     * source names where the search was opened from.
     */
    void sendAnalyticsOnCreate(String source);

    void onBackPressed();

    void hideKeyboard();

    /** Reports the queries typed on the screen, joined by " ; ". */
    void fireEvent(String queries);
}
