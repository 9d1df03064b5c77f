/*
 * Builds a text profile section from a JSON object in two passes: Gson first fills the annotated
 * string fields from the object's text, then SectionValue.parseValues reads the raw value entry
 * according to the parsed outputType.
 */
package com.example;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileTextSection extends ProfileBaseSectionData {
    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("title_color")
    public String titleColor;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("description_color")
    public String descriptionColor;

    @Expose
    @SerializedName("output_type")
    public String outputType;

    /**
     * Set by parse from the JSON value entry, overwriting anything Gson mapped from a values key;
     * stays null when parseValues finds nothing usable.
     */
    public ArrayList<SectionValue> values;

    /**
     * Returns null for null input; JSONException comes from SectionValue when value has the wrong
     * shape for the output type.
     */
    public static ProfileTextSection parse(JSONObject section) throws JSONException {
        if (section == null) {
            return null;
        }

        ProfileTextSection textSection = new Gson().fromJson(section.toString(), ProfileTextSection.class);

        // A section without an output type is dropped, because parseValues switches on that string
        // and a null switch string throws NullPointerException.
        if (textSection == null || TextUtils.isEmpty(textSection.outputType)) {
            return null;
        }

        textSection.values = SectionValue.parseValues(section, textSection.outputType);
        return textSection;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getOutputType() {
        return outputType;
    }

    public ArrayList<SectionValue> getValues() {
        return values;
    }
}
