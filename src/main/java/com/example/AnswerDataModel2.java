package com.example;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The answer of one question: the question id and its answers, as the questionnaire screen sends
 * them; for a typed answer also the field it is typed in (input type, hint) and the text so far.
 */
public class AnswerDataModel2 {
    @SerializedName("question_id")
    private String questionId;
    @SerializedName("answers")
    private ArrayList<String> answers;
    @SerializedName("input_type")
    private String inputType;
    @SerializedName("hint")
    private String hint;
    @SerializedName("text")
    private String text;

    /**
     * Used when Gson builds the answer from JSON.
     */
    public AnswerDataModel2() {
    }

    /**
     * Input type, hint and text stay null for answers made this way.
     */
    public AnswerDataModel2(String questionId, ArrayList<String> answers) {
        this.questionId = questionId;
        this.answers = answers;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public ArrayList<String> getAnswers() {
        return answers;
    }

    public void setAnswers(ArrayList<String> answers) {
        this.answers = answers;
    }

    /**
     * Input type and hint have no setters, so they come only from JSON.
     */
    public String getInputType() {
        return inputType;
    }

    public String getHint() {
        return hint;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
