package com.example;

import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.PhotoModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the provider's whole profile (name, phone, rating, photo and sections), stores it in
 * the profile cache and hands it to ProfileManager.
 */
public class GetProviderProfileOperation extends BaseOperation {

    public GetProviderProfileOperation() {
        super();
        JSONObject body = new JSONObject();
        try {
            // Asks the server for the photo at "thumb" resolution.
            body.put("resolution", "thumb");
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        request = new AuthenticatedJsonRequest(1, ApiConfig.baseUrl + "supply/profile/getProviderProfile", body,
                getSuccessListener(), getErrorListener());
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) throws JSONException {
        ProviderProfile profile = new ProviderProfile();
        // Absent name and phone stay null rather than becoming empty strings.
        profile.setBusinessName(data.optString("business_name", null));
        profile.setPrimaryPhone(data.optString("primary_phone", null));
        // A missing rating is stored as 0.
        profile.setRating(data.optDouble("rating", 0));
        JSONObject category = data.optJSONObject("category");
        if (category != null) {
            profile.setPrimaryCategory(models.categories.Categories.fromJson(category));
        }
        JSONObject photo = data.optJSONObject("profile_photo");
        if (photo != null) {
            profile.setProfilePhoto(PhotoModel.populateFromString(photo.toString()));
        }
        // A section that cannot be read is left out, the others are kept in the server's order.
        ArrayList<ProfileSection> sections = new ArrayList<>();
        JSONArray list = data.optJSONArray("sections");
        for (int i = 0; list != null && i < list.length(); i++) {
            ProfileSection section = ProfileSection.parse(list.optJSONObject(i));
            if (section != null) {
                sections.add(section);
            }
        }
        profile.setProfileSections(sections);
        // The profile is saved before ProfileManager is told, so the cache already holds it when
        // onProfileFetched runs.
        new ProviderProfileStore().saveProfile(profile);
        ProfileManager.getInstance().onProfileFetched();
        // No context callback is made. The result reaches others only through the store and
        // ProfileManager.
        return true;
    }
}
