package com.example;

import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

@Metadata(mv = {1, 4, 1}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\u000eB\u0011\u0012\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0006H\u0002J\u0010\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\u0006H\u0014J\u0012\u0010\n\u001a\u00020\u000b2\b\u0010\f\u001a\u0004\u0018\u00010\rH\u0014\u00a8\u0006\u000f", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/change_language/GetLanguageOperation;",
        "Lcom/welbevia/provider/welbevia_android_provider/network/BaseOperation;", "token", "",
        "(Ljava/lang/String;)V", "createBody", "Lorg/json/JSONObject;", "doOnSuccess", "", "data",
        "sendOnErrorCallback", "", "error", "Lcom/welbevia/provider/welbevia_android_provider/network/UCApiError;",
        "IGetLanguageOperation", "base_productionRelease"})
public final class GetLanguageOperation extends BaseOperation {
    private final JSONObject createBody() {
        JSONObject body = new JSONObject();
        return body;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        GetLanguageOperation.IGetLanguageOperation contextListener = (GetLanguageOperation.IGetLanguageOperation)this.getContext();
        if (contextListener != null) {
            contextListener.onErrorGetLanguageOperation();
        }

    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        GetLanguageOperation.IGetLanguageOperation contextListener = (GetLanguageOperation.IGetLanguageOperation)this.getContext();

        try {
            String title = data.optString("heading");
            JSONArray languages = data.optJSONArray("items");
            if (languages != null) {
                ArrayList<LanguageModel> languageList = new ArrayList<>();
                int i = 0;

                for(int length = languages.length(); i < length; ++i) {
                    languageList.add(new Gson().fromJson(languages.get(i).toString(), LanguageModel.class));
                }

                if (contextListener != null) {
                    contextListener.onSuccessGetLanguageOperation(languageList, title);
                }
            }

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public GetLanguageOperation(String token) {
        String url = ApiConfig.baseUrl + "supply/onboarding/getLanguages";
        String language = LocalPrefs.getString("language_key", "");
        JSONObject body = this.createBody();
        JsonObjectRequest request;
        if (AppUtils.isUserLoggedIn()) {
            request = (JsonObjectRequest)(new AuthenticatedJsonRequest(1, url, body, this.getSuccessListener(), this.getErrorListener()));
        } else {
            AuthorizedJsonRequest authorizedRequest = new AuthorizedJsonRequest(1, url, body, this.getSuccessListener(), this.getErrorListener());
            authorizedRequest.addHeader("Authorization", token);
            authorizedRequest.addHeader("x-preferred-language", language);
            request = (JsonObjectRequest)authorizedRequest;
        }

        this.request = request;
    }

    public GetLanguageOperation(String token, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : token);
    }

    public GetLanguageOperation() {
        this(null, 1, null);
    }

    @Metadata(
            mv = {1, 4, 1},
            d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J*\u0010\u0004\u001a\u00020\u00032\u0016\u0010\u0005\u001a\u0012\u0012\u0004\u0012\u00020\u00070\u0006j\b\u0012\u0004\u0012\u00020\u0007`\b2\b\u0010\t\u001a\u0004\u0018\u00010\nH&\u00a8\u0006\u000b",
            d2 = {"Lcom/welbevia/provider/welbevia_android_provider/change_language/GetLanguageOperation$IGetLanguageOperation;", "Lcom/welbevia/provider/welbevia_android_provider/network/IBaseOperation;", "onErrorGetLanguageOperation", "", "onSuccessGetLanguageOperation", "language", "Ljava/util/ArrayList;", "Lcom/welbevia/provider/welbevia_android_provider/change_language/LanguageModel;", "Lkotlin/collections/ArrayList;", "title", "", "base_productionRelease"}
    )
    public interface IGetLanguageOperation extends IBaseOperation {
        void onSuccessGetLanguageOperation(ArrayList<LanguageModel> language, String title);

        void onErrorGetLanguageOperation();
    }
}
