package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.provider.welbevia_android_provider.testframework.models.AnswerData;
import com.welbevia.provider.welbevia_android_provider.testframework.models.TestDataModel;
import com.welbevia.provider.welbevia_android_provider.testframework.models.TestScoreModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The test screen's view model (TestActivity, its toolbar and its QuestionFragment): fetches the
 * test, posts the answers and hands on the score card.
 */
public final class TestManager extends ViewModel implements GetTestDataOperation.IGetTestDataOperation, PostSubmitTestDataOperation.IPostSubmitTestDataOperation {
    /**
     * The test and its source are fixed for the life of this view model; every fetch and submit
     * sends all four.
     */
    private final String testId;
    private final ITestActivityListener listener;
    private final String chapterKey;
    private final String sourceId;
    private final String sourceType;
    private final MutableLiveData<Boolean> closeTest = new MutableLiveData<>();
    private final MutableLiveData<TestDataModel> testData = new MutableLiveData<>();
    private final MutableLiveData<TestScoreModel> testScore = new MutableLiveData<>();
    private final MutableLiveData<String> title = new MutableLiveData<>();
    private final Function0<Unit> onTestClose;

    /**
     * Starts fetching the test as soon as it is made. The result arrives in testData and title,
     * and a failure arrives as true in closeTest.
     */
    public TestManager(String testId, ITestActivityListener listener, String chapterKey, String sourceId, String sourceType) {
        this.testId = testId;
        this.listener = listener;
        this.chapterKey = chapterKey;
        this.sourceId = sourceId;
        this.sourceType = sourceType;
        // Kotlin bindings call this as a Function0<Unit>, so the lambda must return Unit.INSTANCE.
        this.onTestClose = () -> {
            this.listener.onTestClose();
            return Unit.INSTANCE;
        };
        new GetTestDataOperation(testId, chapterKey, sourceId, sourceType).execute(this);
    }

    public final MutableLiveData<Boolean> getCloseTest() {
        return closeTest;
    }

    public final MutableLiveData<TestDataModel> getTestData() {
        return testData;
    }

    public final MutableLiveData<TestScoreModel> getTestScore() {
        return testScore;
    }

    public final MutableLiveData<String> getTitle() {
        return title;
    }

    public final Function0<Unit> getOnTestClose() {
        return onTestClose;
    }

    /**
     * Each call starts a new submit. The score arrives in testScore, and a failure arrives as
     * false in closeTest.
     */
    public final void postTestAnswers(List<AnswerData> answers) {
        new PostSubmitTestDataOperation(testId, chapterKey, sourceId, sourceType, answers).execute(this);
    }

    /**
     * setValue must run on the main thread, so these callbacks have to arrive on it. The title is
     * posted before the data.
     */
    @Override
    public void onSuccessGetTestDataOperation(TestDataModel testDataModel) {
        title.setValue(testDataModel.getTitle());
        testData.setValue(testDataModel);
    }

    @Override
    public void onErrorGetTestDataOperation() {
        // Without its questions the test cannot be taken.
        closeTest.setValue(true);
    }

    @Override
    public void onSuccessSubmitPostTestDataOperation(TestScoreModel testScoreModel, boolean refreshRequired) {
        testScore.setValue(testScoreModel);
    }

    @Override
    public void onErrorSubmitPostTestDataOperation() {
        // A failed submit posts false, where a failed fetch posts true, so closeTest observers can
        // tell the two apart by the value.
        closeTest.setValue(false);
    }
}
