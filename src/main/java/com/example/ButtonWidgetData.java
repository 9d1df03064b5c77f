package com.example;

import com.google.gson.annotations.SerializedName;
import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel;

/** The button a campaign button component shows. */
public final class ButtonWidgetData {
    /**
     * Gson fills this from the component's data in ButtonWidgetModel.getInstance; null when there
     * is no "button" key.
     */
    @SerializedName("button")
    private GenericLokiButtonViewDataModel button;

    public final GenericLokiButtonViewDataModel getButton() {
        return button;
    }
}
