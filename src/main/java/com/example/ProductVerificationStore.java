package com.example;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

import barcode.OnJobProductVerificationAsyncTask;
import barcode.OnJobProductVerificationAsyncTask.IOnJobProductVerificationAsyncTask;
import barcode.OnJobProductVerificationAsyncTask.OnJobProductVerificationTask;
import barcode.model.OnJobProductVerificationModel;

/**
 * A job's product verification data: kept per request in the local table, and fetched from the
 * server when the local copy is missing or stale. Results go to the listener with the source's tag:
 * the tag the caller gave for the local read, "network" for a fetch (null model when it failed).
 */
public final class ProductVerificationStore {
    /**
     * The only instance, since the constructor is private.
     */
    public static final ProductVerificationStore instance = new ProductVerificationStore();
    public static final String NETWORK = "network";
    // Operations hold their context only weakly, so each pending fetch is kept here until it answers
    private final Set<Fetch> pendingFetches = new HashSet<>();
    // False while a server fetch is out; the fetch operation sets it back when it answers
    private boolean requestFinished = true;

    private ProductVerificationStore() {
    }

    public final void loadData(String requestId, String tag, WeakReference<IOnJobProductVerificationAsyncTask> listener) {
        // The local read answers through the listener with the tag the caller gave.
        new OnJobProductVerificationAsyncTask(OnJobProductVerificationTask.GET, requestId, null, tag, listener).execute();
    }

    public final void saveData(String requestId, OnJobProductVerificationModel model) {
        // A null id or a null model saves nothing.
        if (requestId != null && model != null) {
            new OnJobProductVerificationAsyncTask(OnJobProductVerificationTask.SAVE, requestId, model, null, null).execute();
        }
    }

    public final void fetchData(String requestId, WeakReference<IOnJobProductVerificationAsyncTask> listener) {
        requestFinished = false;
        Fetch fetch = new Fetch(requestId, listener);
        // Kept until the fetch answers; both outcomes remove it.
        pendingFetches.add(fetch);
        new GetUnifiedLeadInventoryOperation(requestId).attachContext(fetch);
    }

    public final void setRequestFinished(boolean requestFinished) {
        this.requestFinished = requestFinished;
    }

    private final class Fetch implements GetUnifiedLeadInventoryOperation.IGetUnifiedLeadInventoryOperation {
        private final String requestId;
        private final WeakReference<IOnJobProductVerificationAsyncTask> listener;

        Fetch(String requestId, WeakReference<IOnJobProductVerificationAsyncTask> listener) {
            this.requestId = requestId;
            this.listener = listener;
        }

        @Override
        public void onSuccessGetUnifiedLeadInventoryOperation(OnJobProductVerificationModel model) {
            // The local save is started before the listener hears, so a later local read can find
            // the fetched data.
            pendingFetches.remove(this);
            saveData(requestId, model);
            deliver(model);
        }

        @Override
        public void onErrorGetUnifiedLeadInventoryOperation(UCApiError error) {
            pendingFetches.remove(this);
            // A failed fetch still reaches the listener, with a null model and the "network" tag.
            deliver(null);
        }

        private void deliver(OnJobProductVerificationModel model) {
            // A listener that has already been collected gets nothing.
            IOnJobProductVerificationAsyncTask callback = listener != null ? listener.get() : null;
            if (callback != null) {
                callback.getOnJobProductVerificationData(model, NETWORK);
            }
        }
    }
}
