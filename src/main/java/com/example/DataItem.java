package com.example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.welbevia.designcomponents.genericModels.GenericTextModel;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel;

import norteFen.models.Styles;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One input of a form widget: its key and id, what kind of input it is, the option it stands for
 * when it is one choice of a select widget, its validations and the value entered.
 */
public class DataItem implements Serializable, Cloneable {
    /**
     * Gson reads the JSON key named in each SerializedName. Renaming a field keeps parsing the
     * same, but changing an annotation changes which key is read.
     */
    @SerializedName("_id")
    private String id;

    @SerializedName("data_key")
    private String dataKey;

    @SerializedName("input_type")
    private String inputType;

    @SerializedName("option_type")
    private String optionType;

    @SerializedName("option_key")
    private String optionKey;

    @SerializedName("validations")
    private ArrayList<ValidationRule> validations;

    @SerializedName("hint")
    private String hint;

    @SerializedName("label")
    private String label;

    @SerializedName("description")
    private String description;

    @SerializedName("display_text")
    private String displayText;

    @SerializedName("unit")
    private String unit;

    @SerializedName("prefix")
    private String prefix;

    @SerializedName("suffix")
    private String suffix;

    @SerializedName("title")
    private String title;

    @SerializedName("text")
    private String text;

    @SerializedName("type")
    private String type;

    @SerializedName("display_key")
    private String displayKey;

    @SerializedName("styles")
    private Styles styles;

    /**
     * The JSON key is meta_data even though the field is metadata.
     */
    @SerializedName("meta_data")
    private JsonObject metadata;

    @SerializedName("display_list")
    private List<GenericTextModel> displayList;

    @SerializedName("confirmation_bottom_sheet")
    private GenericVDLBottomSheetModel confirmationBottomSheet;

    /**
     * data can be any JSON shape: an object, an array, a primitive or JSON null.
     */
    @SerializedName("data")
    private JsonElement data;

    /**
     * When the key is absent, this stays false.
     */
    @SerializedName("is_required")
    private boolean required;

    /**
     * value is the only field with a setter. It starts as whatever the payload sent and then holds
     * what the user enters.
     */
    @SerializedName("value")
    private String value;

    /** The value a hidden question of a nested form takes (see NestedFormViewModel). */
    @SerializedName("default_value")
    private String defaultValue;

    /**
     * Null when the payload has no default_value.
     */
    public String getDefaultValue() {
        return defaultValue;
    }

    public String getId() {
        return id;
    }

    public String getDataKey() {
        return dataKey;
    }

    public String getInputType() {
        return inputType;
    }

    public String getOptionType() {
        return optionType;
    }

    public String getOptionKey() {
        return optionKey;
    }

    /** Never null: an input sent without validations has none. */
    public ArrayList<ValidationRule> getValidations() {
        if (validations == null) {
            validations = new ArrayList<>();
        }
        // This returns the stored list itself, so a caller's additions or removals stay on the
        // item.
        return validations;
    }

    public String getHint() {
        return hint;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayText() {
        return displayText;
    }

    public String getUnit() {
        return unit;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public String getDisplayKey() {
        return displayKey;
    }

    public Styles getStyles() {
        return styles;
    }

    public JsonObject getMetadata() {
        return metadata;
    }

    public List<GenericTextModel> getDisplayList() {
        return displayList;
    }

    public GenericVDLBottomSheetModel getConfirmationBottomSheet() {
        return confirmationBottomSheet;
    }

    public JsonElement getData() {
        return data;
    }

    public boolean isRequired() {
        return required;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * The copy is shallow. The clone shares the validations list, metadata, data, styles and
     * display list with this item. Only setValue on the clone leaves the original untouched.
     */
    @Override
    protected DataItem clone() throws CloneNotSupportedException {
        return (DataItem) super.clone();
    }
}
