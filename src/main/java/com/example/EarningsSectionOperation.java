/*
 * Sends an authenticated POST with an empty JSON body to the earning-section endpoint and
 * publishes the outcome on the given LiveData. A successful reply is parsed by SectionParser into
 * a SectionDataModel. A failure is wrapped in a new model that carries only the error, so
 * observers of the one LiveData see both outcomes.
 */
package com.example;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

// Loads the earnings section and publishes the parsed result or the error
public final class EarningsSectionOperation extends BaseOperation {
    private final MutableLiveData<SectionDataModel> sectionLiveData;

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        SectionDataModel sectionDataModel = new SectionDataModel();
        sectionDataModel.setError(error);
        this.sectionLiveData.setValue(sectionDataModel);
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        this.sectionLiveData.setValue(SectionParser.Companion.parseSections(data));
        return true;
    }

    public EarningsSectionOperation(String sectionType, MutableLiveData<SectionDataModel> sectionLiveData) {
        this.sectionLiveData = sectionLiveData;
        this.request = new AuthenticatedJsonRequest(JsonObjectRequest.Method.POST, ApiConfig.BASE_URL + "monet/providers/getEarningSection", new JSONObject(), getSuccessListener(), getErrorListener());
    }
}
