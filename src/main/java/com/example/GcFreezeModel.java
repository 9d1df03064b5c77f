package com.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The gas confirmation screen's content: heading, the listed points, the questions and the helper
 * line at the bottom.
 */
public class GcFreezeModel {

    /**
     * Filled by Gson; a key missing from the response leaves its getter returning null.
     */
    @SerializedName("heading")
    @Expose
    private String heading;

    /**
     * The response's "title" is read into titleModel.
     */
    @SerializedName("title")
    @Expose
    private TitleSource titleModel;

    @SerializedName("questions")
    @Expose
    private List<QuestionCardModel> questions;

    @SerializedName("bottom_helper")
    @Expose
    private HelperText bottomHelper;

    public String getHeading() {
        return heading;
    }

    public TitleSource getTitleModel() {
        return titleModel;
    }

    public List<QuestionCardModel> getQuestions() {
        return questions;
    }

    public HelperText getBottomHelper() {
        return bottomHelper;
    }
}
