package com.example;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.welbevia.provider.welbevia_android_provider.booking.availabilityfreeze.models.DialogModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the availability-freeze questions, for one date or (date 0) for the coming days, with the
 * leave still available per week and the dialogs the screen shows.
 */
public final class GetAvailabilityFreezeOperation extends BaseOperation {

    public interface IGetAvailabilityFreezeOperation extends ApiContext {
        void onErrorGetAvailabilityFreezeOperation(String error);

        void onSuccessGetAvailabilityFreezeOperation(boolean showPreviousQuestionRequired, java.util.List<FreezeQuestionModel> questions,
                HashMap<String, Long> leaveAvailability, long promptDialogTimeDiff, DialogModel promptDialog,
                DialogModel confirmationDialog, DialogModel timerDialog);
    }

    public GetAvailabilityFreezeOperation() {
        this(0L);
    }

    public GetAvailabilityFreezeOperation(long date) {
        JSONObject body = new JSONObject();
        try {
            // A date of 0 leaves "date" out of the body, which asks for the coming days instead of
            // one date.
            if (date != 0L) {
                body.put("date", date);
            }
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        this.request = new AuthenticatedJsonRequest(1, ApiConfig.BASE_URL + "supply/calendar/getAvailabilityFreeze", body, getSuccessListener(), getErrorListener());
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        // Only fields marked @Expose are filled, both in the questions and in the three dialogs.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // A missing "questions" array becomes the text "null", which Gson reads as null, so the
        // response is rejected below.
        ArrayList<FreezeQuestionModel> questions = gson.fromJson(String.valueOf(data.optJSONArray("questions")),
                new TypeToken<ArrayList<FreezeQuestionModel>>() {}.getType());
        if (questions == null) {
            return false;
        }
        HashMap<String, Long> leaveAvailability = new HashMap<>();
        JSONObject leaves = data.optJSONObject("leave_availability");
        if (leaves != null) {
            Iterator<String> weeks = leaves.keys();
            while (weeks.hasNext()) {
                String week = weeks.next();
                // A week whose value is not a number is stored as 0.
                leaveAvailability.put(week, leaves.optLong(week));
            }
        }
        DialogModel promptDialog = readDialog(gson, data, "prompt_dialog");
        DialogModel confirmationDialog = readDialog(gson, data, "confirmation_dialog");
        DialogModel timerDialog = readDialog(gson, data, "timer_dialog");
        IGetAvailabilityFreezeOperation context = (IGetAvailabilityFreezeOperation) getContext();
        if (context != null) {
            // Missing values fall back: the previous question is shown (true), the time difference
            // is -1, and the prompt and confirmation dialogs are empty models. The timer dialog
            // alone may arrive as null.
            context.onSuccessGetAvailabilityFreezeOperation(data.optBoolean("show_previous_question_required", true), questions,
                    leaveAvailability, data.optLong("prompt_dialog_time_diff", -1L),
                    promptDialog != null ? promptDialog : new DialogModel(),
                    confirmationDialog != null ? confirmationDialog : new DialogModel(), timerDialog);
        }
        return true;
    }

    /**
     * Returns null when the key is absent or does not hold an object.
     */
    private static DialogModel readDialog(Gson gson, JSONObject data, String key) {
        JSONObject dialog = data.optJSONObject(key);
        return dialog == null ? null : gson.fromJson(dialog.toString(), DialogModel.class);
    }

    @Override
    protected void dispatchResult(UCApiError error) {
        IGetAvailabilityFreezeOperation context = (IGetAvailabilityFreezeOperation) getContext();
        if (context != null) {
            // The screen gets null as the message when there is no error object.
            context.onErrorGetAvailabilityFreezeOperation(error != null ? error.getErrorMessage() : null);
        }
    }
}
