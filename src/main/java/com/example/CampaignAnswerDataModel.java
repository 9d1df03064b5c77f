package com.example;

import com.google.gson.annotations.SerializedName;
import com.welbevia.designcomponents.genericModels.GenericListActionCardViewDataModel;

/**
 * One answer of a campaign question: its id and value (sent back when selected), whether it is
 * selected, and the card it is shown as (the "card" key is this file's guess).
 */
public final class CampaignAnswerDataModel {
    @SerializedName("id")
    private String id;

    @SerializedName("value")
    private String value;

    /**
     * Reads false when the key is absent.
     */
    @SerializedName("selected")
    private boolean selected;

    /**
     * Holds the answer's card from the "card" key, and getAnswerId returns it.
     */
    @SerializedName("card")
    private GenericListActionCardViewDataModel answerId;

    public final String getId() {
        return id;
    }

    public final String getValue() {
        return value;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final GenericListActionCardViewDataModel getAnswerId() {
        return answerId;
    }
}
