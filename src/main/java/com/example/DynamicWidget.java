package com.example;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.welbevia.designcomponents.genericModels.GenericTextModel;

import norteFen.models.Styles;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A widget of a server-built form: its id and key, the name and description it shows, whether it
 * must be filled or may not be edited, its inputs (data) with their values, its validations and
 * the status the server gave its values. cacheKey names the form its typed values are kept under.
 */
public class DynamicWidget implements Serializable, Cloneable {
    @SerializedName("_id")
    private String id;

    @SerializedName("widget_key")
    private String widgetKey;

    @SerializedName("display_name")
    private String displayName;

    @SerializedName("description")
    private String description;

    /**
     * An absent is_required reads as false, as does an absent read_only below.
     */
    @SerializedName("is_required")
    private boolean required;

    @SerializedName("read_only")
    private boolean readOnly;

    /**
     * Boxed, so a widget sent without a status reads null rather than 0.
     */
    @SerializedName("status")
    private Integer status;

    @SerializedName("data")
    private ArrayList<DataItem> data;

    @SerializedName("validations")
    private ArrayList<ValidationRule> validations;

    @SerializedName("widget_type")
    private String widgetType;

    @SerializedName("meta_data")
    private JsonObject metadata;

    @SerializedName("styles")
    private Styles styles;

    @SerializedName("display_list")
    private List<GenericTextModel> displayList;

    /**
     * This has no serialized name, unlike the fields above; it is set through setCacheKey.
     */
    private String cacheKey;

    public String getId() {
        return id;
    }

    public String getWidgetKey() {
        return widgetKey;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDescription() {
        return description;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public ArrayList<DataItem> getData() {
        return data;
    }

    /** Never null: a widget sent without validations has none. */
    public ArrayList<ValidationRule> getValidations() {
        // The new list is kept, so rules added to the returned list stay with this widget.
        if (validations == null) {
            validations = new ArrayList<>();
        }
        return validations;
    }

    /** The kind of widget the form shows for this data, e.g. "text" or "single_select". */
    public String getWidgetType() {
        return widgetType;
    }

    /** Settings of the widget beyond its fields (texts, configs); may be null. */
    public JsonObject getMetadata() {
        return metadata;
    }

    public Styles getStyles() {
        return styles;
    }

    public List<GenericTextModel> getDisplayList() {
        return displayList;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    /** A copy whose data items are copies too, so values typed into it leave this widget's as they were. */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone copies every other field as it is, so validations, metadata, styles and the
        // display list stay shared with this widget.
        DynamicWidget copy = (DynamicWidget) super.clone();
        // A null data list stays null in the copy.
        if (data != null) {
            copy.data = new ArrayList<>(data.size());
            for (DataItem item : data) {
                // A null item stays null rather than failing the copy.
                copy.data.add(item == null ? null : item.clone());
            }
        }
        return copy;
    }
}
