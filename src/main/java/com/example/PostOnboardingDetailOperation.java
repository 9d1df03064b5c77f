/*
 * Submits one onboarding section's details and tells the context through
 * IPostOnboardingDetailOperation whether the submission worked. The constructor picks one of three
 * targets and bodies. These are a custom upload endpoint with createBody, a providers/ section
 * endpoint with section, type and helper id in the query string plus createBody, or the generic
 * saveDocuments call with getBody. The section and type fields are stored but are read only while
 * building the request.
 */
package com.example;

import android.text.TextUtils;

import java.util.List;
import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class PostOnboardingDetailOperation extends BaseOperation {

    private final String section;
    private final String type;

    public PostOnboardingDetailOperation(@NotNull String section, @NotNull String type, @Nullable String docType,
                                         @Nullable List<Pair<String, String>> fields, @Nullable String helperId,
                                         @NotNull String sectionEndpoint, @NotNull String sectionUploadEndpoint) {
        this.section = section;
        this.type = type;
        // Upload endpoint first, then the section endpoint, else the generic save call
        if (!ActivityUtils.DimensionConverter.isValid(sectionUploadEndpoint) || TextUtils.isEmpty(sectionUploadEndpoint)) {
            if (!TextUtils.isEmpty(sectionEndpoint)) {
                // For example, sectionEndpoint "bank", section "s1", type "t" and helperId "h"
                // give BASE_URL + "providers/bank?section=s1&type=t&helper_id=h"; with an empty
                // helperId the last parameter is left off.
                this.request = new AuthenticatedJsonRequest(1, ApiConfig.BASE_URL + "providers/" + sectionEndpoint + "?section=" + this.section + "&type=" + this.type + (TextUtils.isEmpty(helperId) ? "" : "&helper_id=" + helperId), createBody(docType, fields), getSuccessListener(), getErrorListener());
            } else {
                this.request = new AuthenticatedJsonRequest(1, ApiConfig.BASE_URL + "supply/onboardingDocuments/saveDocuments", getBody(helperId, this.section, this.type, docType), getSuccessListener(), getErrorListener());
            }
        } else {
            this.request = new AuthenticatedJsonRequest(1, ApiConfig.BASE_URL + sectionUploadEndpoint, createBody(docType, fields), getSuccessListener(), getErrorListener());
        }
    }

    private final JSONObject getBody(String helperId, String section, String type, String docType) {
        try {
            JSONObject jsonObject = new JSONObject();
            if (!TextUtils.isEmpty(helperId)) {
                jsonObject.put("helper_id", helperId);
            }
            jsonObject.put("section", section);
            jsonObject.put("type", type);
            // put with a null value removes the key, so a null docType leaves document_type out of
            // the body.
            jsonObject.put("document_type", docType);
            return jsonObject;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private final JSONObject createBody(String docType, List<Pair<String, String>> fields) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("document_type", docType);
            if (fields != null) {
                // Pairs are written in list order, so a later duplicate key, or a key named
                // document_type, overwrites the earlier value.
                for (Pair<String, String> ItemPair : fields) {
                    jsonObject.put(ItemPair.getFirst(), ItemPair.getSecond());
                }
            }
            return jsonObject;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    protected void sendOnErrorCallback(@Nullable UCApiError error) {

        IPostOnboardingDetailOperation iPostOnboardingDetailOperation =
                (IPostOnboardingDetailOperation) getContext();
        if (iPostOnboardingDetailOperation != null) {
            iPostOnboardingDetailOperation.onErrorPostOnboardingDetailOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(@NotNull JSONObject data) {
        IPostOnboardingDetailOperation iPostOnboardingDetailOperation =
                (IPostOnboardingDetailOperation) getContext();
        // Without a context the result is false, so unlike the other success handlers here, a
        // response with no listener counts as unhandled.
        if (iPostOnboardingDetailOperation == null) {
            return false;
        }
        iPostOnboardingDetailOperation.onSuccessPostOnboardingDetailOperation();
        return true;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface IPostOnboardingDetailOperation extends IBaseOperation {
        void onErrorPostOnboardingDetailOperation();
        void onSuccessPostOnboardingDetailOperation();
    }
}
