/*
 * Holds one form section as Gson reads it: each field is filled from the JSON key in its
 * SerializedName, and fromJson reaches Gson by turning the org.json object back into text. Title,
 * name, keys and category cannot change after parsing, while tag, heading, image, order and
 * widgets can be replaced through setters. As a Serializable, a section carries its widgets list
 * when serialized, so that works only if the DynamicWidget objects in it are serializable too.
 */
package com.example;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * A section of a server-built form: its title and heading, the key its typed values are cached
 * under (key prefix and suffix), where it stands among the form's sections, and its widgets.
 */
public class DynamicWidgetSection implements Serializable {
    @SerializedName("key")
    private String key;

    @SerializedName("category_key")
    private String categoryKey;

    @SerializedName("title")
    private String title;

    @SerializedName("section_name")
    private String sectionName;

    @SerializedName("section_tag")
    private String sectionTag;

    @SerializedName("heading")
    private String heading;

    @SerializedName("heading_image")
    private String headingImage;

    /**
     * Left at 0 when the JSON has no order_index key.
     */
    @SerializedName("order_index")
    private int orderIndex;

    @SerializedName("key_prefix")
    private String keyPrefix;

    @SerializedName("key_suffix")
    private String keySuffix;

    /**
     * Null, not empty, when the JSON has no widgets key.
     */
    @SerializedName("widgets")
    private ArrayList<DynamicWidget> widgets;

    /** The section the JSON object describes; null for a null object. */
    public static DynamicWidgetSection fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // A new Gson is built on each call. JSON keys without a matching SerializedName are
        // ignored, and keys that are absent leave their fields at null or 0.
        return new Gson().fromJson(json.toString(), DynamicWidgetSection.class);
    }

    public String getKey() {
        return key;
    }

    public String getCategoryKey() {
        return categoryKey;
    }

    public String getTitle() {
        return title;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getSectionTag() {
        return sectionTag;
    }

    public void setSectionTag(String sectionTag) {
        this.sectionTag = sectionTag;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getHeadingImage() {
        return headingImage;
    }

    public void setHeadingImage(String headingImage) {
        this.headingImage = headingImage;
    }

    public int getOrderIndex() {
        return orderIndex;
    }

    public void setOrderIndex(int orderIndex) {
        this.orderIndex = orderIndex;
    }

    public String getKeyPrefix() {
        return keyPrefix;
    }

    public String getKeySuffix() {
        return keySuffix;
    }

    public ArrayList<DynamicWidget> getWidgets() {
        // Returns the list itself, so changes to it change the section.
        return widgets;
    }

    public void setWidgets(ArrayList<DynamicWidget> widgets) {
        this.widgets = widgets;
    }
}
