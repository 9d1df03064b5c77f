package com.example;

import android.text.TextUtils;

import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.categorysearch.Models.CategoryListModel;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\u000fB\u001b\u0012\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0005J\u0012\u0010\u0006\u001a\u00020\u00072\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\u0002J\u0010\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u0007H\u0014J\u0012\u0010\u000b\u001a\u00020\f2\b\u0010\r\u001a\u0004\u0018\u00010\u000eH\u0014\u00a8\u0006\u0010", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/categorysearch/Operations/GetCategoryListOperation;",
        "Lcom/welbevia/provider/welbevia_android_provider/network/BaseOperation;", "screen", "", "token",
        "(Ljava/lang/String;Ljava/lang/String;)V", "createBody", "Lorg/json/JSONObject;", "doOnSuccess", "", "data",
        "sendOnErrorCallback", "", "error", "Lcom/welbevia/provider/welbevia_android_provider/network/UCApiError;",
        "IGetCategoryListOperation", "base_productionRelease"})
public final class GetCategoryListOperation extends BaseOperation {
    public GetCategoryListOperation(String screen, String token) {
        Object jsonRequest;
        String url = ApiConfig.baseUrl + "supply/categories/getList";
        String language = LocalPrefs.getString("language_key", "");
        if (TextUtils.isEmpty(token)) {
            AuthenticatedJsonRequest authenticatedJsonRequest = new AuthenticatedJsonRequest(1, url, createBody(screen), getSuccessListener(), getErrorListener());
            authenticatedJsonRequest.addHeader("x-preferred-language", language);
            jsonRequest = authenticatedJsonRequest;
        } else {
            AuthorizedJsonRequest authorizedJsonRequest = new AuthorizedJsonRequest(1, url, createBody(screen), getSuccessListener(), getErrorListener());
            authorizedJsonRequest.addHeader("Authorization", token);
            authorizedJsonRequest.addHeader("x-preferred-language", language);
            jsonRequest = authorizedJsonRequest;
        }
        request = (JsonObjectRequest) jsonRequest;
    }

    private final JSONObject createBody(String screen) {
        try {
            JSONObject body = new JSONObject();
            body.put("screen", screen);
            return body;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IGetCategoryListOperation listener = (IGetCategoryListOperation) getContext();
        if (listener != null) {
            listener.onErrorGetCategoryListOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        IGetCategoryListOperation listener = (IGetCategoryListOperation) getContext();
        CategoryListModel categoryListModel = new Gson().fromJson(data.toString(), CategoryListModel.class);
        if (listener == null) {
            return false;
        }
        Intrinsics.checkNotNullExpressionValue(categoryListModel, "categorySearchModel");
        listener.onSuccessGetCategoryListOperation(categoryListModel);
        return true;
    }

    // Passes a checked exception on without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\u0010\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u0006H&\u00a8\u0006\u0007", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/categorysearch/Operations/GetCategoryListOperation$IGetCategoryListOperation;",
            "Lcom/welbevia/provider/welbevia_android_provider/network/IBaseOperation;",
            "onErrorGetCategoryListOperation", "", "onSuccessGetCategoryListOperation", "categoryListModel",
            "Lcom/welbevia/provider/welbevia_android_provider/categorysearch/Models/CategoryListModel;",
            "base_productionRelease"})
    public interface IGetCategoryListOperation extends IBaseOperation {
        void onErrorGetCategoryListOperation();

        void onSuccessGetCategoryListOperation(CategoryListModel categoryListModel);
    }
}
