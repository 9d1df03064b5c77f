package com.example;

import com.google.gson.annotations.SerializedName;
import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel;
import com.welbevia.designcomponents.genericModels.GenericLokiIconModel;
import com.welbevia.designcomponents.genericModels.GenericTextModel;

import java.io.Serializable;
import java.util.List;

/**
 * An info row of an order's details as the server sends it: an icon, a stack of texts and an
 * optional button.
 */
public class InfoDataModel implements Serializable {
    /**
     * Gson fills every field, and any field whose key is absent stays null.
     */
    @SerializedName("button_icon")
    private GenericLokiIconModel buttonIcon;
    /**
     * Null, not an empty list, when text_list is absent.
     */
    @SerializedName("text_list")
    private List<GenericTextModel> textList;
    @SerializedName("button")
    private GenericLokiButtonViewDataModel button;
    /**
     * Boxed: null when button_visible is absent, so test it before unboxing, or it throws.
     */
    @SerializedName("button_visible")
    private Boolean buttonVisible;

    public final GenericLokiIconModel getButtonIcon() {
        return this.buttonIcon;
    }

    public final List<GenericTextModel> getTextList() {
        return this.textList;
    }

    public final GenericLokiButtonViewDataModel getButton() {
        return this.button;
    }

    public final Boolean getButtonVisible() {
        return this.buttonVisible;
    }
}
