package com.example;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Saves the availability-freeze answers: each option of each question, sent as working (true) or
 * not, with the penalty applied to it and when it was marked.
 */
public final class SetAvailabilityFreezeOperation extends BaseOperation {

    public interface ISetAvailabilityFreezeOperation extends ApiContext {
        void onErrorSetAvailabilityFreezeOperation();

        void onSuccessSetAvailabilityFreezeOperation();
    }

    public SetAvailabilityFreezeOperation(List<FreezeQuestionModel> questions) {
        // Without a date the body carries no "date" key.
        this(questions, 0L);
    }

    /**
     * A date of 0 counts as none, and questions with no options add nothing. On a JSON error it is
     * logged and the request goes out with the body built so far.
     */
    public SetAvailabilityFreezeOperation(List<FreezeQuestionModel> questions, long date) {
        JSONObject body = new JSONObject();
        try {
            JSONArray options = new JSONArray();
            for (FreezeQuestionModel question : questions) {
                if (question.getOptions() == null) {
                    continue;
                }
                for (FreezeOptionModel option : question.getOptions()) {
                    // Only the working option type is sent as true; every other selected type is
                    // sent as false.
                    options.put(option.getJson(option.getSelectedOption() == FreezeOptionModel.optionTypeWorking));
                }
            }
            body.put("options", options);
            if (date != 0L) {
                body.put("date", date);
            }
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        // 1 is Volley's POST method.
        this.request = new AuthenticatedJsonRequest(1, ApiConfig.BASE_URL + "supply/calendar/setAvailabilityFreeze", body, getSuccessListener(), getErrorListener());
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        // The attached context must implement ISetAvailabilityFreezeOperation, or this cast
        // throws.
        ISetAvailabilityFreezeOperation context = (ISetAvailabilityFreezeOperation) getContext();
        if (context != null) {
            context.onSuccessSetAvailabilityFreezeOperation();
        }
        return true;
    }

    @Override
    protected void dispatchResult(UCApiError error) {
        ISetAvailabilityFreezeOperation context = (ISetAvailabilityFreezeOperation) getContext();
        if (context != null) {
            context.onErrorSetAvailabilityFreezeOperation();
        }
    }
}
