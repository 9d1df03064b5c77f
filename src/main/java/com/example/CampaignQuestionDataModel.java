package com.example;

import com.google.gson.annotations.SerializedName;
import com.welbevia.designcomponents.genericModels.GenericTextModel;

import java.util.List;

/**
 * A campaign question component's data read as the question: its text stack. Nothing in the
 * first commit reads more of it than that.
 */
public final class CampaignQuestionDataModel {
    @SerializedName("text_models")
    private List<GenericTextModel> textModels;

    public final List<GenericTextModel> getTextModels() {
        return textModels;
    }
}
