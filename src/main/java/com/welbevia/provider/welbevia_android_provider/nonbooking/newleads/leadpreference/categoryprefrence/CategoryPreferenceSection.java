/*
 * Models one editable preference feature: display texts, an input type, an integer amount and a
 * list of multi-select options. Gson fills it from JSON, and it passes between screens as a
 * Parcelable. Editing screens change the amount through setAmount. deepClone makes a copy with its
 * own rebuilt option list, so a before-and-after pair can be kept. isSameContent then decides
 * whether the two differ by comparing their Gson output as strings.
 */
package com.welbevia.provider.welbevia_android_provider.nonbooking.newleads.leadpreference.categoryprefrence;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.welbevia.provider.welbevia_android_provider.nonbooking.newleads.leadpreference.multiselectoption.MultiSelectOption;

import java.util.ArrayList;

import org.json.JSONObject;

public class CategoryPreferenceSection implements Parcelable, Cloneable {
    @SerializedName(value = "feature_type")
    private String featureType;

    @SerializedName(value = "popup_message")
    private String popupMessage;

    @SerializedName(value = "popup_title")
    private String popupTitle;

    @SerializedName(value = "input_type")
    private String inputType;

    @SerializedName(value = "heading")
    private String heading;

    @SerializedName(value = "action_text")
    private String actionText;

    @SerializedName(value = "amount")
    private int amount;

    @SerializedName(value = "sub_heading")
    private String subHeading;

    @SerializedName(value = "options")
    private ArrayList<MultiSelectOption> options;

    public CategoryPreferenceSection() {
    }

    // Two sections are considered equal when their JSON forms match
    public static boolean isSameContent(CategoryPreferenceSection old, CategoryPreferenceSection newSection) {
        // Both sides go through Gson with the same declared type, so the two strings list the
        // fields in the same order. A difference in the amount, any text or any serialized option
        // field makes them unequal.
        String oldJson = new Gson().toJson(old, CategoryPreferenceSection.class);
        String newJson = new Gson().toJson(newSection, CategoryPreferenceSection.class);
        return oldJson.equals(newJson);
    }

    public static final CategoryPreferenceSection fromJson(JSONObject data) {
        return new Gson().fromJson(data.toString(), CategoryPreferenceSection.class);
    }

    /**
     * Reads fields in the exact order writeToParcel writes them, which is not the declaration
     * order: the popup texts come last, after the options. Changing one method without the other
     * gives every later field the wrong value.
     */
    protected CategoryPreferenceSection(Parcel in) {
        featureType = in.readString();
        inputType = in.readString();
        heading = in.readString();
        actionText = in.readString();
        amount = in.readInt();
        subHeading = in.readString();
        options = in.createTypedArrayList(MultiSelectOption.CREATOR);
        popupMessage = in.readString();
        popupTitle = in.readString();
    }

    public String getFeatureType() {
        return featureType;
    }

    public String getPopupMessage() {
        return popupMessage;
    }

    public String getPopupTitle() {
        return popupTitle;
    }

    public String getInputType() {
        return inputType;
    }

    public String getHeading() {
        return heading;
    }

    public String getActionText() {
        return actionText;
    }

    public int getAmount() {
        return amount;
    }

    /**
     * This is the only setter; the number editor calls it with each value it manages to parse.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public ArrayList<MultiSelectOption> getOptions() {
        return options;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies each field as it is, so the result shares this section's options
        // list.
        return super.clone();
    }

    public Object deepClone() throws CloneNotSupportedException {
        CategoryPreferenceSection section = (CategoryPreferenceSection) clone();
        // With no options there is no list to separate, so the shallow copy is returned unchanged.
        if (options == null) {
            return section;
        }

        // Gives the copy its own list, holding a clone of each option. Adding, removing or
        // replacing entries in one section's list then leaves the other's list untouched.
        section.options = new ArrayList<>();
        for (int i = 0; i < options.size(); i++) {
            section.options.add((MultiSelectOption) options.get(i).clone());
        }
        return section;
    }

    public static final Creator<CategoryPreferenceSection> CREATOR = new Creator<CategoryPreferenceSection>() {
        @Override
        public CategoryPreferenceSection createFromParcel(Parcel in) {
            return new CategoryPreferenceSection(in);
        }

        @Override
        public CategoryPreferenceSection[] newArray(int size) {
            return new CategoryPreferenceSection[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(featureType);
        dest.writeString(inputType);
        dest.writeString(heading);
        dest.writeString(actionText);
        dest.writeInt(amount);
        dest.writeString(subHeading);
        dest.writeTypedList(options);
        // The popup texts are written after the options, matching the read order in the Parcel
        // constructor.
        dest.writeString(popupMessage);
        dest.writeString(popupTitle);
    }
}
