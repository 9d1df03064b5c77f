package com.example;

import com.welbevia.provider.welbevia_android_provider.testframework.models.QuestionScoreModel;

/** A score card row (item_test_score_question): the question, the answer given, and a tick or a cross. */
public final class ScoreCardQuestionVm extends ItemData {
    public ScoreCardQuestionVm(QuestionScoreModel model) {
        // The model must be non-null. The icon text is a check mark for a correct answer and a
        // ballot X otherwise.
        getTitle().setValue(model.getQuestionText());
        getSubtitle().setValue(model.getAnswerText());
        getIconText().setValue(model.isCorrect() ? "\u2713" : "\u2717");
    }
}
