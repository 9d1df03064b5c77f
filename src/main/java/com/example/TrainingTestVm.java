package com.example;

import androidx.lifecycle.MutableLiveData;

import com.welbevia.provider.welbevia_android_provider.testframework.models.AnswerData;
import com.welbevia.provider.welbevia_android_provider.training.v2.test.models.TrainingTestDataModel;
import com.welbevia.provider.welbevia_android_provider.training.v2.test.models.TrainingTestOptionDataModel;
import com.welbevia.provider.welbevia_android_provider.training.v2.test.models.TrainingTestQuestionDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A training test, one question at a time: the question's text and its options as selectable
 * cards. Next (primary) needs an answer to the shown question and, on the last one, hands all the
 * answers to the screen (which sends them with the feedback); back (secondary) goes to the question
 * before.
 */
public final class TrainingTestVm extends DetailViewModel2 implements PostTrainingTestDataOperation.IPostTrainingTestDataOperation {
    private final String testId;
    private final ITestActivityListener listener;
    private final String chapterKey;
    private final String sourceId;
    private final String sourceType;
    private final MutableLiveData<Boolean> contentLoaded = new MutableLiveData<>();
    private final MutableLiveData<Boolean> footerReady = new MutableLiveData<>();
    private final MutableLiveData<Boolean> answerMissing = new MutableLiveData<>();
    private final MutableLiveData<List<AnswerData>> submittedAnswers = new MutableLiveData<>();
    /**
     * Picks are keyed by question id, and a null id is stored under "". So every question without
     * an id shares one list.
     */
    private final Map<String, List<String>> selectedOptionIds = new HashMap<>();
    /**
     * This is empty until the load arrives, then replaced by the server's list unless that list is
     * null.
     */
    private List<TrainingTestQuestionDataModel> questions = new ArrayList<>();
    private int currentIndex;

    public TrainingTestVm(String testId, ITestActivityListener listener, String chapterKey, String sourceId, String sourceType, ViewProvider2 viewProvider) {
        super(viewProvider);
        this.testId = testId;
        this.listener = listener;
        this.chapterKey = chapterKey;
        this.sourceId = sourceId;
        this.sourceType = sourceType;
        // Stays false until either callback runs.
        this.contentLoaded.setValue(false);
        new PostTrainingTestDataOperation(testId).execute(this);
    }

    public final MutableLiveData<Boolean> getContentLoaded() {
        return this.contentLoaded;
    }

    public final MutableLiveData<Boolean> getFooterReady() {
        return this.footerReady;
    }

    public final MutableLiveData<Boolean> getAnswerMissing() {
        return this.answerMissing;
    }

    public final MutableLiveData<List<AnswerData>> getSubmittedAnswers() {
        return this.submittedAnswers;
    }

    @Override
    public void onSuccessTrainingTestDataOperation(TrainingTestDataModel trainingTestDataModel) {
        // A null question list keeps the previous one, which is empty on the first load.
        if (trainingTestDataModel.getQuestions() != null) {
            this.questions = trainingTestDataModel.getQuestions();
        }
        getHeaderLiveData().setValue(ActionCardMapper.map(trainingTestDataModel.getHeader()));
        getStateLiveData().setValue(ActionCardMapper.map(trainingTestDataModel.getFooter(), null));
        // Goes back to the first question. The picks map is kept, so answers survive a reload by
        // question id.
        this.currentIndex = 0;
        showQuestion();
        this.contentLoaded.setValue(true);
        // footerReady is set only on success, while contentLoaded is set on both outcomes.
        this.footerReady.setValue(true);
    }

    @Override
    public void onErrorTrainingTestDataOperation() {
        // On failure loading still ends, but no question is shown and the footer is not marked
        // ready.
        this.contentLoaded.setValue(true);
    }

    private TrainingTestQuestionDataModel currentQuestion() {
        // Null past the end, for example with no questions. Every handler below then does nothing.
        return this.currentIndex < this.questions.size() ? this.questions.get(this.currentIndex) : null;
    }

    /**
     * The first look at a question stores an empty list for it, so showing a question adds a map
     * entry.
     */
    private List<String> selectedOf(TrainingTestQuestionDataModel question) {
        String questionId = question.getQuestionId() != null ? question.getQuestionId() : "";
        List<String> selected = this.selectedOptionIds.get(questionId);
        if (selected == null) {
            selected = new ArrayList<>();
            this.selectedOptionIds.put(questionId, selected);
        }
        return selected;
    }

    private void showQuestion() {
        TrainingTestQuestionDataModel question = currentQuestion();
        if (question == null) {
            return;
        }
        getSubtitleLiveData().setValue(ActionCardMapper.map(question.getTitle()));
        List<String> selected = selectedOf(question);
        List<Object> cards = new ArrayList<>();
        if (question.getOptions() != null) {
            for (TrainingTestOptionDataModel option : question.getOptions()) {
                CardState cardState = ActionCardMapper.map(option.getCard());
                if (cardState != null) {
                    cardState.setSelected(selected.contains(option.getOptionId()));
                    cards.add(cardState);
                }
            }
        }
        // A null isMultiSelect counts as single select.
        boolean multi = Boolean.TRUE.equals(question.isMultiSelect());
        getSummaryLiveData().setValue(new SelectableWidgetsViewDataModel(multi, 1, cards, 1, null));
    }

    /** The option at position of the shown question was picked: the only answer, or toggled for a multi-select question. */
    public final void selectWidget(int position, SelectableWidget selectableWidget) {
        TrainingTestQuestionDataModel question = currentQuestion();
        // Positions outside the shown question's options are ignored.
        if (question == null || question.getOptions() == null || position < 0 || position >= question.getOptions().size()) {
            return;
        }
        String optionId = question.getOptions().get(position).getOptionId();
        List<String> selected = selectedOf(question);
        if (Boolean.TRUE.equals(question.isMultiSelect())) {
            // remove returns false when the option is absent, so a tap toggles it. For example,
            // [a] then tapping a gives [], then tapping b gives [b].
            if (!selected.remove(optionId)) {
                selected.add(optionId);
            }
        } else {
            // In single select the pick is replaced, so tapping the same option again keeps it
            // picked.
            selected.clear();
            selected.add(optionId);
        }
        // Any tap clears the missing-answer flag, even a toggle that leaves nothing picked.
        this.answerMissing.setValue(false);
    }

    public final void onPrimaryButtonClick() {
        TrainingTestQuestionDataModel question = currentQuestion();
        if (question == null) {
            return;
        }
        // Moving on requires at least one pick on the shown question.
        if (selectedOf(question).isEmpty()) {
            this.answerMissing.setValue(true);
            return;
        }
        // With 3 questions, next at index 0 or 1 advances, and next at index 2 submits.
        if (this.currentIndex < this.questions.size() - 1) {
            this.currentIndex++;
            showQuestion();
            return;
        }
        List<AnswerData> answers = new ArrayList<>();
        for (TrainingTestQuestionDataModel each : this.questions) {
            // Each list is copied, so later taps do not change the answers already handed over.
            answers.add(new AnswerData(each.getQuestionId(), new ArrayList<>(selectedOf(each)), null));
        }
        // Submitting does not move the index, so another tap submits again.
        this.submittedAnswers.setValue(answers);
    }

    public final void onSecondaryButtonClick() {
        // Going back keeps every pick. On the first question, back asks the listener to close the
        // test instead.
        if (this.currentIndex > 0) {
            this.currentIndex--;
            showQuestion();
        } else if (this.listener != null) {
            this.listener.onTestClose();
        }
    }
}
