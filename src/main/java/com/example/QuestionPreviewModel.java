package com.example;

import com.google.gson.annotations.SerializedName;
import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel;

/**
 * How an answered question is summed up ("preview_model"): the question text, the answer template
 * ("{{answer}}" stands for the joined answer labels) and the button that reopens the question.
 */
public class QuestionPreviewModel {
    @SerializedName("question_text")
    private String questionText;
    @SerializedName("answer_template")
    private String answerTemplate;
    @SerializedName("action_button")
    private GenericLokiButtonViewDataModel actionButton;

    public String getQuestionText() {
        return questionText;
    }

    public String getAnswerTemplate() {
        return answerTemplate;
    }

    public GenericLokiButtonViewDataModel getActionButton() {
        return actionButton;
    }
}
