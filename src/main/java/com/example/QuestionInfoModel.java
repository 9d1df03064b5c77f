package com.example;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A question of a questionnaire as the server sends it ("question"): its id, the answers given so
 * far (the option values or typed text) and their display labels.
 */
public class QuestionInfoModel {
    @SerializedName("id")
    private String id;
    @SerializedName("answers")
    private ArrayList<String> answers = new ArrayList<>();
    @SerializedName("answer_labels")
    private ArrayList<String> answerLabels;

    public String getId() {
        return id;
    }

    public ArrayList<String> getAnswers() {
        return answers;
    }

    public ArrayList<String> getAnswerLabels() {
        return answerLabels;
    }
}
