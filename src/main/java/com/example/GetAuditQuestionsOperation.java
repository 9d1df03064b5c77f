package com.example;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches the inventory audit's questions, grouped in collections.
 */
public final class GetAuditQuestionsOperation extends BaseOperation {

    public GetAuditQuestionsOperation() {
        // Method 0 is Volley's GET; the request has no body.
        this.request = new AuthenticatedJsonRequest(0, ApiConfig.BASE_URL + "supply/inventory/inventoryManagement/getAuditQuestions", getSuccessListener(), getErrorListener());
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        IGetAuditQuestionOperation listener = (IGetAuditQuestionOperation) getContext();
        // With no listener attached it returns false before parsing.
        if (listener == null) {
            return false;
        }
        JSONArray collections = data.optJSONArray("collections");
        // A missing "collections" array gives the listener null, not an empty list.
        ArrayList<AuditInventoryCollectionModel> questions = collections == null ? null
                : new Gson().fromJson(collections.toString(), new TypeToken<ArrayList<AuditInventoryCollectionModel>>() { }.getType());
        listener.onSuccessGetAuditQuestionOperation(questions);
        return true;
    }

    @Override
    protected void dispatchResult(UCApiError error) {
        // The error itself is not passed on; the listener only learns that the load failed.
        IGetAuditQuestionOperation listener = (IGetAuditQuestionOperation) getContext();
        if (listener != null) {
            listener.onErrorGetAuditQuestionOperation();
        }
    }

    public interface IGetAuditQuestionOperation extends IBaseOperation {
        void onSuccessGetAuditQuestionOperation(ArrayList<AuditInventoryCollectionModel> auditQuestions);

        void onErrorGetAuditQuestionOperation();
    }
}
