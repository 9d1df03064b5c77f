package com.example;

import com.google.gson.Gson;

import models.bookingpayments.JobsHistoryList;

import org.json.JSONObject;

/**
 * Fetches one page of the professional's job history.
 */
public class JobHistoryOperation extends BaseOperation {
    private final int pageNo;

    public JobHistoryOperation(int pageNo) {
        this.pageNo = pageNo;
        // The page number goes into the query string as given.
        String url = ApiConfig.baseUrl + String.format("providers/jobhistory?page=%d", pageNo);
        request = new AuthenticatedJsonRequest(0, url, getSuccessListener(), getErrorListener());
    }

    @Override
    protected void dispatchResult(UCApiError apiError) {
        // With no listener left, the error is dropped.
        IJobHistoryOperation listener = (IJobHistoryOperation) getContext();
        if (listener != null) {
            listener.onErrorJobHistory();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject jsonData) {
        IJobHistoryOperation listener = (IJobHistoryOperation) getContext();
        // With no listener left, nothing is parsed and false is returned.
        if (listener == null) {
            return false;
        }
        // pageNo goes back with the rows so the listener can tell which page they belong to.
        JobsHistoryList jobs = new Gson().fromJson(jsonData.toString(), JobsHistoryList.class);
        listener.onSuccessJobHistory(jobs, pageNo);
        return true;
    }

    public interface IJobHistoryOperation extends IBaseOperation {
        void onSuccessJobHistory(JobsHistoryList jobs, int pageNo);

        void onErrorJobHistory();
    }
}
