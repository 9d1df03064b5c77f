package com.example;

import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.referral.referralTracker.models.ReferralInstructionBsModel;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\u000fB\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0005J\u0018\u0010\u0006\u001a\u00020\u00072\u0006\u0010\u0002\u001a\u00020\u00032\b\u0010\u0004\u001a\u0004\u0018\u00010\u0003J\u0010\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u0007H\u0014J\u0012\u0010\u000b\u001a\u00020\f2\b\u0010\r\u001a\u0004\u0018\u00010\u000eH\u0014\u00a8\u0006\u0010", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/categorysearch/Operations/PostUpdateCategoryOperation;",
        "Lcom/welbevia/provider/welbevia_android_provider/network/BaseOperation;", "referralContactId", "",
        "categoryKey", "(Ljava/lang/String;Ljava/lang/String;)V", "createBody", "Lorg/json/JSONObject;", "doOnSuccess",
        "", "data", "sendOnErrorCallback", "", "error",
        "Lcom/welbevia/provider/welbevia_android_provider/network/UCApiError;", "IPostUpdateCategoryOperation",
        "base_productionRelease"})
public final class PostUpdateCategoryOperation extends BaseOperation {
    public PostUpdateCategoryOperation(String referralContactId, String categoryKey) {
        Intrinsics.checkNotNullParameter(referralContactId, "referralContactId");
        String url = ApiConfig.baseUrl + "supply/referral/updateReferralContact";
        JSONObject body = createBody(referralContactId, categoryKey);
        this.request = new AuthenticatedJsonRequest(1, url, body, getSuccessListener(), getErrorListener());
    }

    public final JSONObject createBody(String referralContactId, String categoryKey) {
        try {
            Intrinsics.checkNotNullParameter(referralContactId, "referralContactId");
            JSONObject body = new JSONObject();
            body.put("referral_contact_id", referralContactId);
            body.put("category_key", categoryKey);
            return body;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IPostUpdateCategoryOperation listener = (IPostUpdateCategoryOperation) getContext();
        if (listener != null) {
            listener.onErrorPostUpdateCategoryOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        IPostUpdateCategoryOperation listener = (IPostUpdateCategoryOperation) getContext();
        Gson gson = new Gson();
        JSONObject bottomSheet = data.optJSONObject("bottom_sheet");
        Object parsed = gson.fromJson(bottomSheet != null ? bottomSheet.toString() : null, ReferralInstructionBsModel.class);
        if (bottomSheet != null) {
            Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson(data?.op\u2026ctionBsModel::class.java)");
        }
        ReferralInstructionBsModel referralInstructionBsModel = (ReferralInstructionBsModel) parsed;
        String referralMsg = data.optString("referral_message");
        if (listener == null) {
            return false;
        }
        listener.onSuccessPostUpdateCategoryOperation(referralInstructionBsModel, referralMsg);
        return true;
    }

    // Passes a checked exception on without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\u001c\u0010\u0004\u001a\u00020\u00032\b\u0010\u0005\u001a\u0004\u0018\u00010\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\bH&\u00a8\u0006\t", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/categorysearch/Operations/PostUpdateCategoryOperation$IPostUpdateCategoryOperation;",
            "Lcom/welbevia/provider/welbevia_android_provider/network/IBaseOperation;",
            "onErrorPostUpdateCategoryOperation", "", "onSuccessPostUpdateCategoryOperation",
            "referralInstructionBsModel",
            "Lcom/welbevia/provider/welbevia_android_provider/referral/referralTracker/models/ReferralInstructionBsModel;",
            "referralMsg", "", "base_productionRelease"})
    public interface IPostUpdateCategoryOperation extends IBaseOperation {
        void onErrorPostUpdateCategoryOperation();

        void onSuccessPostUpdateCategoryOperation(ReferralInstructionBsModel referralInstructionBsModel, String referralMsg);
    }
}
