package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.provider.welbevia_android_provider.testframework.models.AnswerData;
import com.welbevia.provider.welbevia_android_provider.testframework.models.AnswerOptionModel;
import com.welbevia.provider.welbevia_android_provider.testframework.models.QuestionDataModel;
import com.welbevia.provider.welbevia_android_provider.testframework.models.TestDataModel;
import com.welbevia.provider.welbevia_android_provider.testframework.utils.QuestionType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import widget.models.image.PhotoEntity;

/**
 * A test's questions one after another (QuestionFragment, fragment_test_question): a single choice
 * question shows its options as radio buttons, a multiple choice one as check boxes; the answers go
 * to the screen after the last question.
 */
public final class ServiceFormViewModel extends ViewModel implements MultiChoiceListVm.IMultiChoiceListVm {
    private final TestDataModel testData;
    private final IServiceFormViewModel listener;
    private final ViewProvider2 viewProvider;
    private final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> hasError = new MutableLiveData<>();
    private final MutableLiveData<QuestionDataModel> question = new MutableLiveData<>();
    private final MutableLiveData<Boolean> canSubmit = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isSubmitting = new MutableLiveData<>();
    private final MutableLiveData<List<ClosableViewModel>> questions = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<SingleChoiceVm>> videos = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isEmpty = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isVisible = new MutableLiveData<>();
    private final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>();
    /**
     * At most one answer per question id: putAnswer drops the old one before adding. This same
     * list goes to submitTestAnswers.
     */
    private final ArrayList<AnswerData> answers = new ArrayList<>();
    /**
     * Position in testData's questions; starts at 0, and only nextQuestion moves it, one step at a
     * time.
     */
    private int currentIndex;
    private final Function1<Integer, Unit> onChoiceChanged;
    private final Function0<Unit> onSubmit;
    private final Function0<Unit> onSkip;
    private final Function0<Unit> onSecondaryBtnClick;

    public ServiceFormViewModel(TestDataModel testData, IServiceFormViewModel listener, ViewProvider2 viewProvider) {
        this.testData = testData;
        this.listener = listener;
        this.viewProvider = viewProvider;
        // checkedId is read as an index into videos; onSingleChoice ignores values outside it.
        this.onChoiceChanged = checkedId -> {
            onSingleChoice(checkedId);
            return Unit.INSTANCE;
        };
        // Submit and skip both move on; skipping keeps any answer already stored for this
        // question.
        this.onSubmit = () -> {
            nextQuestion();
            return Unit.INSTANCE;
        };
        this.onSkip = () -> {
            nextQuestion();
            return Unit.INSTANCE;
        };
        // Reloads at currentIndex, so a retry shows the question the pro was on, not the first.
        this.onSecondaryBtnClick = () -> {
            loadData();
            return Unit.INSTANCE;
        };
    }

    /**
     * No test or no questions shows the error; loadingState is true only while this runs.
     */
    public final void loadData() {
        loadingState.setValue(true);
        List<QuestionDataModel> list = testData == null ? null : testData.getQuestions();
        if (list == null || list.isEmpty()) {
            hasError.setValue(true);
            listener.showErrorMessage();
        } else {
            hasError.setValue(false);
            if (testData.getTitle() != null) {
                listener.setTitle(testData.getTitle());
            }
            showQuestion(currentIndex);
        }
        loadingState.setValue(false);
    }

    private void showQuestion(int index) {
        // Assumes index is inside the question list; loadData and nextQuestion check that first.
        QuestionDataModel model = testData.getQuestions().get(index);
        question.setValue(model);
        // Submit starts disabled for every shown question until putAnswer enables it.
        canSubmit.setValue(false);
        // A question without options gets an empty list.
        ArrayList<AnswerOptionModel> options = model.getAnswerOptions() == null ? new ArrayList<>() : model.getAnswerOptions();
        // Multiple choice: the listener draws check boxes with the stored answer and the radio
        // list is emptied. Otherwise radio buttons show, with none selected.
        if (model.getQuestionType() == QuestionType.MULTI) {
            isVisible.setValue(true);
            videos.setValue(new ArrayList<>());
            listener.loadMultiChoiceOptions(options, answerOf(model));
        } else {
            isVisible.setValue(false);
            ArrayList<SingleChoiceVm> choices = new ArrayList<>();
            for (AnswerOptionModel option : options) {
                choices.add(new SingleChoiceVm(option));
            }
            selectedIndex.setValue(-1);
            videos.setValue(choices);
        }
    }

    /**
     * Null when the question has no answer yet; answers with a null question id never match.
     */
    private AnswerData answerOf(QuestionDataModel model) {
        for (AnswerData answer : answers) {
            if (answer.getQuestionId() != null && answer.getQuestionId().equals(model.getQuestionId())) {
                return answer;
            }
        }
        return null;
    }

    private void putAnswer(List<String> optionIds) {
        // Stored under the question now shown.
        QuestionDataModel model = question.getValue();
        AnswerData old = answerOf(model);
        if (old != null) {
            answers.remove(old);
        }
        answers.add(new AnswerData(model.getQuestionId(), optionIds, null));
        // An empty selection is still stored but keeps submit disabled.
        canSubmit.setValue(!optionIds.isEmpty());
    }

    private void onSingleChoice(int checkedId) {
        ArrayList<SingleChoiceVm> choices = videos.getValue();
        // Ignores clicks that do not map to a listed option.
        if (choices == null || checkedId < 0 || checkedId >= choices.size()) {
            return;
        }
        selectedIndex.setValue(checkedId);
        putAnswer(Collections.singletonList(choices.get(checkedId).getAnswerOptionModel().getAnswerId()));
    }

    @Override
    public void onAnsOptionsChanged(ArrayList<String> selectedAnsOptionList) {
        // Copied so later changes to the caller's list do not alter the stored answer; null counts
        // as nothing selected.
        putAnswer(selectedAnsOptionList == null ? new ArrayList<>() : new ArrayList<>(selectedAnsOptionList));
    }

    private void nextQuestion() {
        // Example: with 3 questions, at index 2 the check 3 < 3 fails, so the answers are
        // submitted instead.
        if (currentIndex + 1 < testData.getQuestions().size()) {
            currentIndex++;
            showQuestion(currentIndex);
        } else {
            listener.submitTestAnswers(answers);
        }
    }

    public final MutableLiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    public final MutableLiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public final MutableLiveData<Boolean> getHasError() {
        return hasError;
    }

    public final MutableLiveData<QuestionDataModel> getQuestion() {
        return question;
    }

    public final MutableLiveData<Boolean> getCanSubmit() {
        return canSubmit;
    }

    public final MutableLiveData<Boolean> getIsSubmitting() {
        return isSubmitting;
    }

    public final MutableLiveData<List<ClosableViewModel>> getQuestions() {
        return questions;
    }

    public final MutableLiveData<ArrayList<SingleChoiceVm>> getVideos() {
        return videos;
    }

    public final MutableLiveData<Boolean> getIsEmpty() {
        return isEmpty;
    }

    public final MutableLiveData<Boolean> getIsVisible() {
        return isVisible;
    }

    public final MutableLiveData<Integer> getSelectedIndex() {
        return selectedIndex;
    }

    public final TestDataModel getTestData() {
        return testData;
    }

    public final ViewProvider2 getViewProvider() {
        return viewProvider;
    }

    public final Function1<Integer, Unit> getOnChoiceChanged() {
        return onChoiceChanged;
    }

    public final Function0<Unit> getOnSubmit() {
        return onSubmit;
    }

    public final Function0<Unit> getOnSkip() {
        return onSkip;
    }

    public final Function0<Unit> getOnSecondaryBtnClick() {
        return onSecondaryBtnClick;
    }

    /** The question screen: its title, the check boxes of a multiple choice question, the answers, the photos. */
    public interface IServiceFormViewModel {
        void setTitle(String title);

        void loadMultiChoiceOptions(ArrayList<AnswerOptionModel> answerOptions, AnswerData answerData);

        void submitTestAnswers(ArrayList<AnswerData> answers);

        void showGallery(List<PhotoEntity> photoEntities, int position);

        void showErrorMessage();
    }
}
