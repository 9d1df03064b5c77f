package com.example;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One input of a form widget: its key and id, what kind of input it is, the option it stands for
 * when it is one choice of a select widget, its validations and the value entered.
 */
public class DataItem implements Serializable, Cloneable {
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

    @SerializedName("value")
    private String value;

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
        return validations;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    protected DataItem clone() throws CloneNotSupportedException {
        return (DataItem) super.clone();
    }
}
