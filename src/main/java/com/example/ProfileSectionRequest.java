/*
 * Builds the request that fetches one profile section and feeds its response into the local cache.
 * The constructor's flag chooses the endpoint: the parsed-profile endpoint also needs a category
 * key, while the plain section endpoint does not. Both send the section key with "thumb"
 * resolution. On success the response goes to the photo or the section handler of
 * ProfileListenerRegistry, depending on the key. The operation's context, which must implement
 * SectionListener, is then told of success or error.
 */
package com.example;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileSectionRequest extends BaseOperation implements CustomHandleApiError{

    private String sectionKey;

    public ProfileSectionRequest(String sectionKey) {
        super();
        configure(sectionKey, false);
    }

    public ProfileSectionRequest(JSONObject params, String sectionKey, boolean fromParsedProfile) {
        super();
        configure(sectionKey, fromParsedProfile);
    }

    private void configure(String sectionKey, boolean fromParsedProfile) {
        this.sectionKey = sectionKey;
        // For the parsed endpoint the category key comes from the loaded profile's primary
        // category, or else from the first app-config category with priority 1. If neither gives a
        // key, configure returns without assigning request.
        if (fromParsedProfile) {
            String priCaegoryKeyHere = null;
            ProviderProfile profile = ProfileManager.getInstance().getProfile();
            if (profile == null || profile.getPrimaryCategory() == null) {
                // fall back to the category with priority 1 from the app config
                AppConfigRecord appConfig = SessionManager2.getInstance().getAppConfig();
                if (appConfig == null || appConfig.getCategories() == null) {
                    return;
                }
                for (FilterOption categories : appConfig.getCategories()) {
                    if (categories.getPriority() == 1) {
                        priCaegoryKeyHere = categories.getKeyName();
                        break;
                    }
                }
                priCaegoryKeyHere = TextUtils.isEmpty(priCaegoryKeyHere) ? "" : priCaegoryKeyHere;
                if (TextUtils.isEmpty(priCaegoryKeyHere)) {
                    return;
                }
            } else {
                priCaegoryKeyHere = profile.getPrimaryCategory().getKeyName();
            }
            String url = ApiConfig.BASE_URL + "supply/profile/getParsedProfileSection";
            JSONObject body = buildParsedSectionParams(sectionKey, priCaegoryKeyHere);
            request = new AuthenticatedJsonRequest(1, url, body,
                    getSuccessListener(), getErrorListener());
        } else {
            String url = ApiConfig.BASE_URL + "supply/profile/getProviderProfileSection";
            JSONObject body = new JSONObject();
            try {
                body.put("section_key", sectionKey);
                body.put("resolution", "thumb");
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
            request = new AuthenticatedJsonRequest(1, url, body,
                    getSuccessListener(), getErrorListener());
        }
    }

    /**
     * Sends the "level2" level with the section key, the category key and "thumb" resolution.
     */
    private JSONObject buildParsedSectionParams(String sectionKey, String priCaegoryKeyHere) {
        JSONObject params = new JSONObject();
        try {
            params.put("level", "level2");
            params.put("sectionKey", sectionKey);
            params.put("categoryKey", priCaegoryKeyHere);
            params.put("resolution", "thumb");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }


    /**
     * Casts the operation's context to SectionListener, so that context must implement it; the
     * error detail is not passed to it.
     */
    @Override
    protected void dispatchResult(UCApiError error) {
        SectionListener listener = (SectionListener) getContext();
        if (listener != null) {
            listener.onError();
        }
    }

    /**
     * A key of "profile_photo" treats the response as a photo payload and any other key as a
     * section payload. onSuccess fires whenever no JSONException is thrown, even when the handler
     * found nothing to store. A JSONException is logged, the listener is not called, and false is
     * returned.
     */
    @Override
    protected boolean doOnSuccess(JSONObject response) {
        try {
            if ("profile_photo".equals(sectionKey)) {
                ProfileListenerRegistry.handlePhotoUpdate(response);
            } else {
                ProfileListenerRegistry.handleSectionUpdate(response);
            }
            notifySuccess();
            return true;
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        return false;
    }

    private void notifySuccess() {
        SectionListener listener = (SectionListener) getContext();
        if (listener != null) {
            listener.onSuccess();
        }

    }

    /**
     * The operation's context implements this to learn whether the section fetch finished.
     */
    public interface SectionListener extends IBaseOperation {
        void onSuccess();

        void onError();
    }
}
