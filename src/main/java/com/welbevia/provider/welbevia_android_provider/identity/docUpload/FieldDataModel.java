package com.welbevia.provider.welbevia_android_provider.identity.docUpload;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One input of a document form: its key in the saved body, its kind ("text", "date" or "radio"),
 * its label, hint and current value, the pattern a value must match with the message shown when
 * it does not, the choices of a radio field, and whether it may be edited.
 */
public final class FieldDataModel {
    @SerializedName("key")
    private String key;
    @SerializedName("type")
    private String type;
    @SerializedName("text")
    private String text;
    @SerializedName("hint")
    private String hint;
    @SerializedName("value")
    private String value;
    /**
     * A pattern kept as a string. It is null when the field has no check.
     */
    @SerializedName("regex")
    private String regex;
    @SerializedName("error_message")
    private String errorMessage;
    /**
     * The choices of a radio field.
     */
    @SerializedName("options")
    private List<String> options;
    /**
     * Boxed, so a missing key stays null rather than false. isEnable() folds null into false.
     */
    @SerializedName("is_enable")
    private Boolean isEnable;

    public String getKey() {
        return key;
    }

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public String getHint() {
        return hint;
    }

    public String getValue() {
        return value;
    }

    public String getRegex() {
        return regex;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<String> getOptions() {
        return options;
    }

    /** False when the server leaves the flag out (the bindings read it as a plain boolean). */
    public boolean isEnable() {
        return Boolean.TRUE.equals(isEnable);
    }
}
