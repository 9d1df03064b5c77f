package com.example;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.welbevia.designcomponents.genericModels.GenericTextModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A question answered by typing ("input_type_question"): the question with its saved answers, the
 * texts shown above the field, the field itself (its answer: input type, hint, text typed so far), the preview
 * shown once answered, and the margins. showError marks the field red until the pro types again.
 */
public final class InputTypeQuestionComponent extends ComposableWidgetDataModel implements QuestionnaireCloneSetter, IQuestionnaireComponent {
    /**
     * The three margins are 0 when their keys are absent.
     */
    private int horizontalMargin;
    private int topMargin;
    private int bottomMargin;
    private QuestionInfoModel questionInfo;
    /**
     * Starts empty, not null, and stays so when view_data has no text_stack.
     */
    private ArrayList<GenericTextModel> options = new ArrayList<>();
    private AnswerDataModel2 answer;
    private QuestionPreviewModel previewModel;
    private boolean showError;
    private JSONObject savedDataJson;

    public final int getHorizontalMargin() {
        return horizontalMargin;
    }

    public final int getTopMargin() {
        return topMargin;
    }

    public final int getBottomMargin() {
        return bottomMargin;
    }

    public final QuestionInfoModel getQuestionInfo() {
        return questionInfo;
    }

    public final ArrayList<GenericTextModel> getOptions() {
        return options;
    }

    public final boolean getShowError() {
        return showError;
    }

    public final void setShowError(boolean showError) {
        this.showError = showError;
    }

    @Override
    public void parseData(JSONObject jsonObject) {
        try {
            // Copied by reparsing before anything is read, so getDataJson returns the data as
            // received even if the caller later changes jsonObject.
            savedDataJson = new JSONObject(jsonObject.toString());
            Gson gson = new Gson();
            JSONObject questionObject = jsonObject.optJSONObject("question");
            if (questionObject != null) {
                questionInfo = gson.fromJson(questionObject.toString(), QuestionInfoModel.class);
            }
            JSONObject viewData = jsonObject.optJSONObject("view_data");
            if (viewData != null) {
                JSONArray textStackData = viewData.optJSONArray("text_stack");
                // Replaced rather than appended to, so parsing again doesn't duplicate options.
                // This happens only when view_data is present.
                options = new ArrayList<>();
                if (textStackData != null) {
                    for (int i = 0; i < textStackData.length(); i++) {
                        // getJSONObject throws on an entry that isn't an object; the catch below
                        // rethrows it.
                        options.add(gson.fromJson(textStackData.getJSONObject(i).toString(), GenericTextModel.class));
                    }
                }
                JSONObject answerObject = viewData.optJSONObject("answer");
                if (answerObject != null) {
                    answer = gson.fromJson(answerObject.toString(), AnswerDataModel2.class);
                }
            }
            JSONObject previewObj = jsonObject.optJSONObject("preview_model");
            if (previewObj != null) {
                previewModel = gson.fromJson(previewObj.toString(), QuestionPreviewModel.class);
            }
            // The typed text starts as the saved answer, when there is one.
            if (answer != null && answer.getText() == null && questionInfo != null
                    && questionInfo.getAnswers() != null && !questionInfo.getAnswers().isEmpty()) {
                // Only the first saved answer is used, and text already in the answer is kept.
                answer.setText(questionInfo.getAnswers().get(0));
            }
            horizontalMargin = jsonObject.optInt("margin", 0);
            topMargin = jsonObject.optInt("margin_top", 0);
            bottomMargin = jsonObject.optInt("margin_bottom", 0);
        } catch (Throwable thrown) {
            // Rethrows the original failure unwrapped, checked JSONException included.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public AnswerDataModel2 getAnswer() {
        // The field's answer carries the question's id and its answer list (the view writes both).
        QuestionInfoModel info = this.questionInfo;
        // Without question info the answer goes out as parsed, with no id, and may be null.
        if (info == null) {
            return answer;
        }
        // Without a parsed answer a fresh one is built but not stored, so each call returns a new
        // object.
        AnswerDataModel2 result = answer != null ? answer : new AnswerDataModel2();
        result.setQuestionId(info.getId());
        result.setAnswers(info.getAnswers());
        return result;
    }

    @Override
    public QuestionInfoModel getQuestionData() {
        return questionInfo;
    }

    @Override
    public QuestionPreviewModel getQuestionPreview() {
        return previewModel;
    }

    @Override
    public JSONObject getDataJson() {
        return savedDataJson;
    }

    /** Marks the field red; the view clears the mark at the next keystroke. */
    @Override
    public void showError() {
        this.showError = true;
    }

    @Override
    public void setAnswerFromClone(QuestionInfoModel questionInfo) {
        this.questionInfo = questionInfo;
        // Unlike parseData, this overwrites any typed text with the clone's first answer.
        if (answer != null && questionInfo != null && questionInfo.getAnswers() != null && !questionInfo.getAnswers().isEmpty()) {
            answer.setText(questionInfo.getAnswers().get(0));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
