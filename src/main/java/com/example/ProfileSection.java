/*
 * Models one profile section: its texts, display flags, status and a list of BaseWidget items.
 * parse builds one from a server JSON object with Gson, reading only @Expose fields, and then
 * parses the "data" object into widgets according to the display type. ProviderProfileStore uses
 * the full constructor when it rebuilds sections from its table. The two static key helpers turn
 * the ordered list of section keys into JSON bytes and back, and the store keeps those bytes in
 * the profile row.
 */
package com.example;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileSection {
    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("section_key")
    private String sectionKey;

    @Expose
    @SerializedName("display_type")
    private String displayType;

    @Expose
    @SerializedName("filled")
    private boolean filled;

    @Expose
    @SerializedName("view_more")
    private boolean viewMore;

    @Expose
    @SerializedName("draft_enabled")
    private boolean draftEnabled;

    @Expose
    @SerializedName("edit_disable")
    private boolean editDisabled;

    @Expose
    @SerializedName("edit_disable_reason")
    private String editDisableReason;

    @Expose
    @SerializedName("subtitle")
    private String subtitle;

    @Expose
    @SerializedName("count")
    private int count;

    @Expose
    @SerializedName("status")
    private int status;

    @Expose
    @SerializedName("section_status")
    private String filledStatus;

    /**
     * Starts as "" so a JSON object without "gateway_service_name" leaves it empty, since Gson
     * builds the object through the no-argument constructor before it fills fields.
     */
    @Expose
    @SerializedName("gateway_service_name")
    private String gatewayServiceName = "";

    public String getTitle() {
        return this.title;
    }

    public String getDescription() {
        return this.description;
    }

    public String getSectionKey() {
        return this.sectionKey;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public int getCount() {
        return this.count;
    }

    public String getDisplayType() {
        return this.displayType;
    }

    public boolean isFilled() {
        return this.filled;
    }

    public boolean isViewMore() {
        return this.viewMore;
    }

    public int getStatus() {
        return this.status;
    }

    public List<BaseWidget> getData() {
        return this.data;
    }

    public boolean isEditDisabled() {
        return this.editDisabled;
    }

    public String getFilledStatus() {
        return this.filledStatus;
    }

    public String getEditDisableReason() {
        return this.editDisableReason;
    }

    public boolean isDraftEnabled() {
        return this.draftEnabled;
    }

    public String getGatewayServiceName() { return this.gatewayServiceName; }

    private List<BaseWidget> data;

    /**
     * Returns null for a null object, a missing "data" key, a display type not found in
     * ProfileSectionKeys.sectionKeys, or an empty section key. A "data" value that is not a JSON
     * object makes getJSONObject throw JSONException.
     */
    public static ProfileSection parse(JSONObject json) throws JSONException {
        if (json == null || !json.has("data"))
            return null;

        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

        ProfileSection section = gson.fromJson(json.toString(), ProfileSection.class);
        section.data = BaseWidget.parseSection(json.getJSONObject("data"), section.displayType);

        return isSupportedType(section.getDisplayType()) && !TextUtils.isEmpty(section.getSectionKey()) ? section : null;
    }

    private static boolean isSupportedType(final String type) {
        if (TextUtils.isEmpty(type))
            return false;

        if (ProfileSectionKeys.sectionKeys.contains(type))
            return true;
        return false;
    }


    public ProfileSection() {
    }

    /**
     * Used when rows are read back from provider_profile_sections; count and subtitle are not set
     * here, so they stay 0 and null.
     */
    public ProfileSection(String title, String description, String displayType, String key, boolean filled, boolean viewMore, int status, ArrayList<BaseWidget> widgets, boolean editDisabled, String filledStatus, String editDisableReason, boolean draftEnabled, String gatewayServiceName) {
        this.title = title;
        this.description = description;
        this.displayType = displayType;
        this.sectionKey = key;
        this.filled = filled;
        this.viewMore = viewMore;
        this.editDisabled = editDisabled;
        this.status = status;
        this.data = widgets;
        this.filledStatus = filledStatus;
        this.editDisableReason = editDisableReason;
        this.draftEnabled = draftEnabled;
        this.gatewayServiceName = gatewayServiceName;
    }

    /**
     * Keeps the order of the sections. For example, keys "about" then "photos" give the bytes of
     * ["about","photos"]. The bytes use the platform default charset, which is also what
     * deserializeSectionKeys decodes with.
     */
    public static byte[] serializeSectionKeys(ArrayList<ProfileSection> sections) {
        Gson gson = new Gson();
        ArrayList<String> ids = new ArrayList<>();
        for (ProfileSection section : sections) {
            ids.add(section.sectionKey);
        }

        String json = gson.toJson(ids);
        byte[] bytes = json.getBytes();

        return bytes;
    }


    /**
     * Null bytes give null, and loadProfile reads that as a profile with no sections.
     */
    public static ArrayList<String> deserializeSectionKeys(byte[] bytes) {

        if (bytes == null) {
            return null;
        }
        ArrayList<String> sections = null;

        String json = new String(bytes);
        Gson gson = new Gson();
        sections = gson.fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
        return sections;
    }


}
