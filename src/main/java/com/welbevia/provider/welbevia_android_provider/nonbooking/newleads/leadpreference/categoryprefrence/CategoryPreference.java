/*
 * Holds one category's lead-preference data: its category key, display name, city key and a list
 * of feature sections. Gson fills it from JSON through the serialized names, and it moves between
 * screens as a Parcelable. fromJson turns a JSONObject into text and lets Gson map it. The Parcel
 * constructor and writeToParcel carry the same four fields in the same order, and the sections go
 * through CategoryPreferenceSection's own CREATOR.
 */
package com.welbevia.provider.welbevia_android_provider.nonbooking.newleads.leadpreference.categoryprefrence;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.json.JSONObject;

public class CategoryPreference implements Parcelable {

    @SerializedName(value = "provider_category_key")
    @Expose
    private String providerCategoryKey;

    @SerializedName(value = "category_display_name")
    @Expose
    private String categoryDisplayName;

    @SerializedName(value = "city_key")
    @Expose
    private String cityKey;

    @SerializedName(value = "preference_features")
    @Expose
    private ArrayList<CategoryPreferenceSection> preferenceFeatures;

    protected CategoryPreference(Parcel in) {
        providerCategoryKey = in.readString();
        categoryDisplayName = in.readString();
        cityKey = in.readString();
        // Reads the section list with the CREATOR that matches the writeTypedList call in
        // writeToParcel. The four reads must stay in write order, or each later field receives
        // another field's data.
        preferenceFeatures = in.createTypedArrayList(CategoryPreferenceSection.CREATOR);
    }

    public static CategoryPreference fromJson(JSONObject data) {
        return new Gson().fromJson(data.toString(), CategoryPreference.class);
    }

    public String getProviderCategoryKey() {
        return providerCategoryKey;
    }

    public String getCityKey() {
        return cityKey;
    }

    /**
     * Returns the field itself, so a caller that sets elements in it, as the preferences screen
     * does after an edit, changes this object's list.
     */
    public ArrayList<CategoryPreferenceSection> getPreferenceFeatures() {
        return preferenceFeatures;
    }

    public static final Creator<CategoryPreference> CREATOR = new Creator<CategoryPreference>() {
        @Override
        public CategoryPreference createFromParcel(Parcel in) {
            return new CategoryPreference(in);
        }

        @Override
        public CategoryPreference[] newArray(int size) {
            return new CategoryPreference[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(providerCategoryKey);
        dest.writeString(categoryDisplayName);
        dest.writeString(cityKey);
        // Written last to match the constructor, which reads the list after the three strings.
        dest.writeTypedList(preferenceFeatures);
    }
}
