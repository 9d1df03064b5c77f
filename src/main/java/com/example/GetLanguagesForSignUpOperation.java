package com.example;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The language list for someone not logged in yet (before login or sign up): the same list as
 * GetLanguageOperation, asked for without a session, in the stored language.
 */
public final class GetLanguagesForSignUpOperation extends BaseOperation {

    public GetLanguagesForSignUpOperation() {
        String url = ApiConfig.baseUrl + "supply/onboarding/getLanguages";
        // Unlike the other operations here, this uses an AuthorizedJsonRequest, matching the
        // no-session use the class serves.
        AuthorizedJsonRequest authorizedRequest = new AuthorizedJsonRequest(1, url, new JSONObject(), getSuccessListener(), getErrorListener());
        // The stored language goes in the header so that the list comes back in it.
        authorizedRequest.addHeader("x-preferred-language", LocalPrefs.getString("language_key", ""));
        request = authorizedRequest;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IGetLanguagesForSignUpOperation listener = (IGetLanguagesForSignUpOperation) getContext();
        if (listener != null) {
            listener.onErrorGetLanguagesForSignUpOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        IGetLanguagesForSignUpOperation listener = (IGetLanguagesForSignUpOperation) getContext();
        try {
            JSONArray languages = data.optJSONArray("items");
            // Without "items", true is still returned, but no callback is made at all.
            if (languages != null) {
                ArrayList<LanguageModel> languageList = new ArrayList<>();
                for (int i = 0; i < languages.length(); i++) {
                    // One entry that cannot be read, or read as JSON, fails the whole result. No
                    // partial list is sent.
                    languageList.add(new Gson().fromJson(languages.get(i).toString(), LanguageModel.class));
                }
                if (listener != null) {
                    listener.onSuccessGetLanguagesForSignUpOperation(languageList, data.optString("heading"));
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public interface IGetLanguagesForSignUpOperation extends IBaseOperation {
        void onSuccessGetLanguagesForSignUpOperation(ArrayList<LanguageModel> language, String title);

        void onErrorGetLanguagesForSignUpOperation();
    }
}
