package com.example;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches verification sections; helper_id is optional and omitted when empty.
 */
public final class GetIdentityVerificationOperation extends BaseOperation {

    public GetIdentityVerificationOperation(String helperId) {
        this.request = new AuthenticatedJsonRequest(1, ApiConfig.BASE_URL + "supply/verification/getSections",
                createBody(helperId), getSuccessListener(), getErrorListener());
    }

    private final JSONObject createBody(String helperId) {
        try {
            JSONObject jsonObject = new JSONObject();
            if (!TextUtils.isEmpty(helperId)) {
                jsonObject.put("helper_id", helperId);
            }
            return jsonObject;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IGetIdentityVerificationOperation iGetIdentityVerificationOperation = (IGetIdentityVerificationOperation) getContext();
        if (iGetIdentityVerificationOperation != null) {
            iGetIdentityVerificationOperation.onErrorGetIdentityVerificationOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(@NotNull JSONObject data) {
        boolean z = false;
        try {
            // Only fields marked with Expose are read by Gson, so each entry's raw "data" object
            // has to be attached by hand below.
            Object fromJson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(data.toString(), IdentityVerificationModel.class);
            IdentityVerificationModel identityVerificationModel = (IdentityVerificationModel) fromJson;
            // getJSONArray throws when the key is absent, which makes the whole success handler
            // return false.
            JSONArray jSONArray = data.getJSONArray("required_verifications");
            // Attach each raw "data" object to the parsed verification at the same index
            for (int nextInt = 0; nextInt < jSONArray.length(); nextInt++) {
                ArrayList<RequiredVerification> requiredVerifications = identityVerificationModel.getRequiredVerifications();
                if (requiredVerifications != null) {
                    // The parsed list must be at least as long as the raw array, or get throws
                    // IndexOutOfBoundsException and the listener is never called.
                    RequiredVerification requiredVerification = requiredVerifications.get(nextInt);
                    if (requiredVerification != null) {
                        // Every raw entry needs a "data" object; one missing entry aborts the loop
                        // and skips the listener.
                        requiredVerification.setData(jSONArray.getJSONObject(nextInt).getJSONObject("data"));
                    }
                }
            }
            IGetIdentityVerificationOperation iGetIdentityVerificationOperation = (IGetIdentityVerificationOperation) getContext();
            if (iGetIdentityVerificationOperation != null) {
                iGetIdentityVerificationOperation.onSuccessGetIdentityVerificationOperation(identityVerificationModel);
            }
            z = true;
        } catch (Exception e) {
            // z stays false, so any parsing failure reports the response as unhandled.
            ErrorLogger.logHandledException(e);
        }
        return z;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface IGetIdentityVerificationOperation extends IBaseOperation {
        void onErrorGetIdentityVerificationOperation();

        void onSuccessGetIdentityVerificationOperation(IdentityVerificationModel identityVerificationModel);
    }
}
