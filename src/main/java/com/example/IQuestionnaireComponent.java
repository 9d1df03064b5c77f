/*
 * Contract for questionnaire widgets: it exposes the answer, the question, the preview data and
 * the saved JSON, and offers an error hook.
 */
package com.example;

import org.json.JSONObject;

public interface IQuestionnaireComponent {
    AnswerDataModel2 getAnswer();

    QuestionInfoModel getQuestionData();

    QuestionPreviewModel getQuestionPreview();

    JSONObject getDataJson();

    void showError();
}
