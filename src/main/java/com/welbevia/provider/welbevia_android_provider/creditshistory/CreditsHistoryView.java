package com.welbevia.provider.welbevia_android_provider.creditshistory;

import com.example.ApiContext;

import java.util.ArrayList;

/** Receives one page of the credits history. */
public interface CreditsHistoryView extends ApiContext {
    /**
     * One page per call. hasMore comes as an int, not a boolean.
     */
    void onCreditsHistoryLoaded(ArrayList<CreditTransaction> transactions, int hasMore);

    void onCreditsHistoryError();
}
