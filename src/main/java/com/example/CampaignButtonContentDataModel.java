package com.example;

import com.google.gson.annotations.SerializedName;
import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel;

/** What a campaign footer button shows. */
public final class CampaignButtonContentDataModel {
    @SerializedName("button")
    private GenericLokiButtonViewDataModel buttonViewDataModel;

    /**
     * Null when the "button" key is absent.
     */
    public final GenericLokiButtonViewDataModel getButtonViewDataModel() {
        return buttonViewDataModel;
    }
}
