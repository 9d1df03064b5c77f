package com.example;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.categorysearch.Models.CategorySearchListModel;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\u0011B\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\b\u001a\u00020\t2\u0006\u0010\u0002\u001a\u00020\u0003H\u0002J\u0010\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\tH\u0014J\u0012\u0010\r\u001a\u00020\u000e2\b\u0010\u000f\u001a\u0004\u0018\u00010\u0010H\u0014R\u0013\u0010\u0004\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007\u00a8\u0006\u0012", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/categorysearch/Operations/GetCategorySearchOperation;",
        "Lcom/welbevia/provider/welbevia_android_provider/network/BaseOperation;", "search", "", "token",
        "(Ljava/lang/String;Ljava/lang/String;)V", "getToken", "()Ljava/lang/String;", "createBody",
        "Lorg/json/JSONObject;", "doOnSuccess", "", "data", "sendOnErrorCallback", "", "error",
        "Lcom/welbevia/provider/welbevia_android_provider/network/UCApiError;", "IGetCategorySearchOperation",
        "base_productionRelease"})
public final class GetCategorySearchOperation extends BaseOperation {
    private final String token;

    public GetCategorySearchOperation(String search, String token) {
        Object searchRequest;
        Intrinsics.checkNotNullParameter(search, "search");
        this.token = token;
        String url = ApiConfig.baseUrl + "supply/categories/search";
        String language = LocalPrefs.getString("language_key", "");
        if (TextUtils.isEmpty(this.token)) {
            searchRequest = new AuthenticatedJsonRequest(Request.Method.POST, url, createBody(search), getSuccessListener(), getErrorListener());
        } else {
            AuthorizedJsonRequest authorizedJsonRequest = new AuthorizedJsonRequest(Request.Method.POST, url, createBody(search), getSuccessListener(), getErrorListener());
            authorizedJsonRequest.addHeader("Authorization", this.token);
            authorizedJsonRequest.addHeader("x-preferred-language", language);
            searchRequest = authorizedJsonRequest;
        }
        request = (JsonObjectRequest) searchRequest;
    }

    private final JSONObject createBody(String search) {
        try {
            JSONObject body = new JSONObject();
            body.put("input", search);
            return body;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IGetCategorySearchOperation listener = (IGetCategorySearchOperation) getContext();
        if (listener != null) {
            listener.onErrorGetCategorySearchOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        IGetCategorySearchOperation listener = (IGetCategorySearchOperation) getContext();
        CategorySearchListModel categorySearchListModel = new Gson().fromJson(data.toString(), CategorySearchListModel.class);
        if (listener == null) {
            return false;
        }
        Intrinsics.checkNotNullExpressionValue(categorySearchListModel, "searchCategoryModel");
        listener.onSuccessGetCategorySearchOperation(categorySearchListModel);
        return true;
    }

    // Passes a checked exception on without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\u0010\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u0006H&\u00a8\u0006\u0007", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/categorysearch/Operations/GetCategorySearchOperation$IGetCategorySearchOperation;",
            "Lcom/welbevia/provider/welbevia_android_provider/network/IBaseOperation;",
            "onErrorGetCategorySearchOperation", "", "onSuccessGetCategorySearchOperation", "categorySearchListModel",
            "Lcom/welbevia/provider/welbevia_android_provider/categorysearch/Models/CategorySearchListModel;",
            "base_productionRelease"})
    public interface IGetCategorySearchOperation extends IBaseOperation {
        void onErrorGetCategorySearchOperation();

        void onSuccessGetCategorySearchOperation(CategorySearchListModel categorySearchListModel);
    }
}
