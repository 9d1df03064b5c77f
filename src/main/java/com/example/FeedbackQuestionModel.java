package com.example;

import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel;
import com.welbevia.designcomponents.genericModels.GenericTextModel;

/**
 * A yes/no feedback question: its text, its two options and the answer picked (true for the first
 * option, false for the second, null for none).
 */
public final class FeedbackQuestionModel {
    /**
     * The key names this question apart from the others in the form.
     */
    private String key;
    private GenericTextModel questionText;
    private GenericLokiButtonViewDataModel firstOption;
    private GenericLokiButtonViewDataModel secondOption;
    /**
     * Boxed so "no answer" (null) is told apart from the second option (false).
     */
    private Boolean answer;

    public final String getKey() {
        return key;
    }

    public final GenericTextModel getQuestionText() {
        return questionText;
    }

    public final GenericLokiButtonViewDataModel getFirstOption() {
        return firstOption;
    }

    public final GenericLokiButtonViewDataModel getSecondOption() {
        return secondOption;
    }

    public final Boolean getAnswer() {
        return answer;
    }

    /**
     * Passing null clears a picked answer.
     */
    public final void setAnswer(Boolean answer) {
        this.answer = answer;
    }
}
