package com.example;

import com.google.gson.annotations.SerializedName;
import com.welbevia.designcomponents.genericModels.GenericTextModel;

import java.util.List;

/**
 * A campaign question component's data read as the question: its text stack and its answers.
 */
public final class CampaignQuestionDataModel {
    @SerializedName("text_models")
    private List<GenericTextModel> textModels;

    /**
     * Both lists are null, not empty, when their key is absent.
     */
    @SerializedName("answers")
    private List<CampaignAnswerDataModel> answers;

    public final List<GenericTextModel> getTextModels() {
        return textModels;
    }

    public final List<CampaignAnswerDataModel> getAnswers() {
        return answers;
    }
}
