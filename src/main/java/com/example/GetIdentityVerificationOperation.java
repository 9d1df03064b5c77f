/*
 * Fetches the identity verification sections, optionally for one helper, and delivers them to the
 * context as an IdentityVerificationModel. doOnSuccess first maps the response with Gson, reading
 * only @Expose fields. It then walks the raw required_verifications array to copy each entry's
 * data object onto the matching parsed RequiredVerification, and only after that calls the
 * listener. Any failure in that chain is logged and no success callback is made.
 */
package com.example;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

public final class GetIdentityVerificationOperation extends BaseOperation {

    public GetIdentityVerificationOperation(String helperId) {
        this.request = new AuthenticatedJsonRequest(1, ApiConfig.BASE_URL + "supply/verification/getSections",
                createBody(helperId), getSuccessListener(), getErrorListener());
    }

    private final JSONObject createBody(String helperId) {
        try {
            JSONObject body = new JSONObject();
            // TextUtils.isEmpty also covers null, so a null or empty helperId sends an empty body.
            if (!TextUtils.isEmpty(helperId)) {
                body.put("helper_id", helperId);
            }
            return body;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IGetIdentityVerificationOperation listener = (IGetIdentityVerificationOperation) getContext();
        if (listener != null) {
            listener.onErrorGetIdentityVerificationOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(@NotNull JSONObject data) {
        boolean handled = false;
        try {
            Object parsed = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(data.toString(), IdentityVerificationModel.class);
            IdentityVerificationModel identityVerificationModel = (IdentityVerificationModel) parsed;
            // getJSONArray throws when the key is missing or not an array, which ends in the catch
            // with handled still false.
            JSONArray requiredVerificationsJson = data.getJSONArray("required_verifications");
            // Attach each raw "data" object to the parsed verification at the same index
            for (int index = 0; index < requiredVerificationsJson.length(); index++) {
                ArrayList<RequiredVerification> requiredVerifications = identityVerificationModel.getRequiredVerifications();
                if (requiredVerifications != null) {
                    // get throws IndexOutOfBoundsException if the parsed list is shorter than the
                    // raw array, for example three raw entries but two parsed, so the success
                    // callback is skipped. A null parsed list instead skips the copying for every
                    // index.
                    RequiredVerification requiredVerification = requiredVerifications.get(index);
                    if (requiredVerification != null) {
                        // A raw entry without a data object throws here and aborts the whole
                        // response, not just that entry.
                        requiredVerification.setData(requiredVerificationsJson.getJSONObject(index).getJSONObject("data"));
                    }
                }
            }
            IGetIdentityVerificationOperation listener = (IGetIdentityVerificationOperation) getContext();
            if (listener != null) {
                listener.onSuccessGetIdentityVerificationOperation(identityVerificationModel);
            }
            // Reached even when the context is null, so a missing listener still counts as
            // handled.
            handled = true;
        } catch (Exception e) {
            // handled stays false, so any parsing failure reports the response as unhandled.
            ErrorLogger.logHandledException(e);
        }
        return handled;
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
