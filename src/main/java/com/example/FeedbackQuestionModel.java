package com.example;

import com.google.gson.annotations.SerializedName;
import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel;
import com.welbevia.designcomponents.genericModels.GenericTextModel;

import java.io.Serializable;

/**
 * A two-option feedback question as the server sends it; answer holds the chosen option (true for
 * the first, false for the second, null for none) and is sent back with the feedback.
 */
public class FeedbackQuestionModel implements Serializable {
    @SerializedName("question_text")
    private GenericTextModel questionText;
    @SerializedName("first_option")
    private GenericLokiButtonViewDataModel firstOption;
    @SerializedName("second_option")
    private GenericLokiButtonViewDataModel secondOption;
    @SerializedName("answer")
    private Boolean answer;

    public final GenericTextModel getQuestionText() {
        return this.questionText;
    }

    public final GenericLokiButtonViewDataModel getFirstOption() {
        return this.firstOption;
    }

    public final GenericLokiButtonViewDataModel getSecondOption() {
        return this.secondOption;
    }

    public final Boolean getAnswer() {
        return this.answer;
    }

    public final void setAnswer(Boolean answer) {
        this.answer = answer;
    }
}
