package com.example;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the filter tabs of the ongoing or hired leads screen ("leads_type"). fetchFilters reports
 * errors; useCachedFilters is the refresh run while cached tabs are already shown, so its errors
 * are not reported (the cached tabs stay).
 */
public final class GetOngoingFiltersOperation extends BaseOperation {
    private final String leadsType;
    /**
     * Decides whether failures, including an empty filter list, reach the callback. fetchFilters
     * sets it true; useCachedFilters sets it false.
     */
    private boolean reportErrors = true;

    public interface IGetOngoingFiltersOperation extends IBaseOperation {
        void onErrorGetOngoingFiltersOperation();

        void onSuccessGetOngoingFiltersOperation(ArrayList<OngoingFilterModel> filters);
    }

    public GetOngoingFiltersOperation(String leadsType) {
        this.leadsType = leadsType;
        // leadsType is appended unescaped; null sends an empty leads_type.
        String url = ApiConfig.baseUrl + "providers/leads/filters?leads_type=" + (leadsType == null ? "" : leadsType);
        request = new AuthenticatedJsonRequest(0, url, getSuccessListener(), getErrorListener());
    }

    public final void fetchFilters(IGetOngoingFiltersOperation callback) {
        this.reportErrors = true;
        attachContext(callback);
    }

    public final void useCachedFilters(IGetOngoingFiltersOperation callback) {
        this.reportErrors = false;
        attachContextSilently(callback);
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IGetOngoingFiltersOperation callback = (IGetOngoingFiltersOperation) getContext();
        // Silent mode drops errors so the cached tabs already shown stay.
        if (callback != null && reportErrors) {
            callback.onErrorGetOngoingFiltersOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        JSONArray filtersJson = data.optJSONArray("filters");
        ArrayList<OngoingFilterModel> filters = filtersJson == null ? new ArrayList<>()
                : new Gson().fromJson(filtersJson.toString(), new TypeToken<ArrayList<OngoingFilterModel>>() {}.getType());
        IGetOngoingFiltersOperation callback = (IGetOngoingFiltersOperation) getContext();
        if (callback != null) {
            // An empty or missing filter list counts as a failure, never as a success with no
            // tabs.
            if (filters.isEmpty()) {
                if (reportErrors) {
                    callback.onErrorGetOngoingFiltersOperation();
                }
            } else {
                callback.onSuccessGetOngoingFiltersOperation(filters);
            }
        }
        // Returns true whether or not a callback was attached or the list was empty.
        return true;
    }
}
