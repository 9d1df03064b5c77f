/*
 * Holds the state of a practical assessment screen. On creation it requests the assessment for
 * testId, then turns the response into a footer and a list of item view models. It exposes each
 * piece of screen state as LiveData for the view to observe. It is the context of the fetch
 * operation, so results arrive through onSuccessPADataOperation and onErrorPADataOperation. It is
 * also the click listener of every item it builds. The answer check at submit time reads the
 * stored response model, so submitting can pass only after a load has finished. LiveData setValue
 * must be called on the main thread, so every state change here must happen there.
 */
package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.designcomponents.genericModels.GenericFlatBoldCardViewDataModel;
import com.welbevia.designcomponents.genericModels.GenericListCardViewDataModel;
import com.welbevia.designcomponents.genericModels.GenericPageHeaderModel;
import com.welbevia.provider.welbevia_android_provider.training.v2.practicalassessment.models.AnswerDataModel;
import com.welbevia.provider.welbevia_android_provider.training.v2.practicalassessment.models.DescriptionDataModel;
import com.welbevia.provider.welbevia_android_provider.training.v2.practicalassessment.models.LearMoreDataModel;
import com.welbevia.provider.welbevia_android_provider.training.v2.practicalassessment.models.PracticalAssessmentDataModel;
import com.welbevia.provider.welbevia_android_provider.training.v2.practicalassessment.models.QuestionDataModel;
import com.welbevia.provider.welbevia_android_provider.training.v2.practicalassessment.models.TrainingListCardBottomSheetDataModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;

public final class PracticalAssessmentVm extends ViewModel implements PracticalAssessmentItemVM.IPAItemClickListener,
        PostPracticalAssessmentDataOperation.IPostPracticalAssessmentDataOperation, IPostPracticalAssessmentSubmitTestOperation {
    private final String testId;

    private final String chapterKey;

    private final ViewProvider2 viewProvider;

    /**
     * Footer content mapped from the response's action card.
     */
    private final MutableLiveData<LokiFooterDataModel> mutableFooterLiveData;

    private final MutableLiveData<List<PracticalAssessmentItemVM>> mutableAssessmentListLiveData;

    private final MutableLiveData<GenericFlatBoldCardViewDataModel> submitSuccessDialogLiveData;

    /**
     * Set to the question whose sample the user asked to see.
     */
    private final MutableLiveData<QuestionDataModel> sampleMediaData;

    /**
     * Set to the question for which the user wants to pick and upload an answer.
     */
    private final MutableLiveData<QuestionDataModel> mediaPickerAndUploadData;

    private final MutableLiveData<Boolean> footerVisibility;

    /**
     * Set to true when submit is pressed while some question has no answer value.
     */
    private final MutableLiveData<Boolean> notAnsweredToastLiveDataModel;

    /**
     * True while a fetch or a submit is in progress, false when a fetch ends.
     */
    private final MutableLiveData<Boolean> showProgressDialog;

    /**
     * Set to true after each load, once the item list has been published.
     */
    private final MutableLiveData<Boolean> setListenersToViews;

    private final MutableLiveData<TrainingListCardBottomSheetDataModel> learnMoreLiveData;

    private final MutableLiveData<Boolean> submissionSuccessfulLiveData;

    /**
     * The last loaded response. It stays null until the first successful load, and until then the
     * answer check returns false.
     */
    private PracticalAssessmentDataModel practicalAssessmentDataModel;

    /**
     * Rebuilt as a new list on every load.
     */
    private List<PracticalAssessmentItemVM> mutableAssessmentList;

    /**
     * Every LiveData starts with no value except footerVisibility. fetchData runs last, so all
     * fields are assigned before the request starts.
     */
    public PracticalAssessmentVm(String testId, String chapterKey, ViewProvider2 viewProvider) {
        super();
        this.testId = testId;
        this.chapterKey = chapterKey;
        this.viewProvider = viewProvider;
        MutableLiveData footerData = new MutableLiveData();
        this.mutableFooterLiveData = footerData;
        MutableLiveData assessmentListData = new MutableLiveData();
        this.mutableAssessmentListLiveData = assessmentListData;
        MutableLiveData submitSuccessDialogData = new MutableLiveData();
        this.submitSuccessDialogLiveData = submitSuccessDialogData;
        MutableLiveData sampleMediaLiveData = new MutableLiveData();
        this.sampleMediaData = sampleMediaLiveData;
        MutableLiveData mediaPickerData = new MutableLiveData();
        this.mediaPickerAndUploadData = mediaPickerData;
        MutableLiveData footerVisibilityData = new MutableLiveData();
        // The footer counts as visible until a load sets visibility from the action card.
        footerVisibilityData.setValue((Object)true);
        this.footerVisibility = footerVisibilityData;
        MutableLiveData notAnsweredToastData = new MutableLiveData();
        this.notAnsweredToastLiveDataModel = notAnsweredToastData;
        MutableLiveData progressDialogData = new MutableLiveData();
        this.showProgressDialog = progressDialogData;
        MutableLiveData listenersData = new MutableLiveData();
        this.setListenersToViews = listenersData;
        MutableLiveData learnMoreData = new MutableLiveData();
        this.learnMoreLiveData = learnMoreData;
        MutableLiveData submissionSuccessfulData = new MutableLiveData();
        this.submissionSuccessfulLiveData = submissionSuccessfulData;
        this.fetchData();
    }

    public final ViewProvider2 getViewProvider() {
        return this.viewProvider;
    }

    public final MutableLiveData<LokiFooterDataModel> getMutableFooterLiveData() {
        return this.mutableFooterLiveData;
    }

    public final MutableLiveData<List<PracticalAssessmentItemVM>> getMutableAssessmentListLiveData() {
        return this.mutableAssessmentListLiveData;
    }

    public final MutableLiveData<GenericFlatBoldCardViewDataModel> getSubmitSuccessDialogLiveData() {
        return this.submitSuccessDialogLiveData;
    }

    public final MutableLiveData<QuestionDataModel> getSampleMediaData() {
        return this.sampleMediaData;
    }

    public final MutableLiveData<QuestionDataModel> getMediaPickerAndUploadData() {
        return this.mediaPickerAndUploadData;
    }

    public final MutableLiveData<Boolean> getFooterVisibility() {
        return this.footerVisibility;
    }

    public final MutableLiveData<Boolean> getNotAnsweredToastLiveDataModel() {
        return this.notAnsweredToastLiveDataModel;
    }

    public final MutableLiveData<Boolean> getShowProgressDialog() {
        return this.showProgressDialog;
    }

    public final MutableLiveData<Boolean> getSetListenersToViews() {
        return this.setListenersToViews;
    }

    public final MutableLiveData<TrainingListCardBottomSheetDataModel> getLearnMoreLiveData() {
        return this.learnMoreLiveData;
    }

    public final MutableLiveData<Boolean> getSubmissionSuccessfulLiveData() {
        return this.submissionSuccessfulLiveData;
    }

    /**
     * Shows the progress indicator, then creates the fetch operation with this view model as its
     * context. The operation's success and error paths cast that context and call back into this
     * class.
     */
    public final void fetchData() {
        ((MutableLiveData)this.showProgressDialog).setValue((Object)true);
        PostPracticalAssessmentDataOperation paPostDataRequestOperation = new PostPracticalAssessmentDataOperation(this.testId);
        paPostDataRequestOperation.attachContext((IBaseOperation)this);
    }

    /**
     * An error only hides the progress indicator. Any previously loaded data and list stay as they
     * were.
     */
    @Override
    public void onErrorPADataOperation() {
        ((MutableLiveData)this.showProgressDialog).setValue((Object)false);
    }

    @Override
    public void onSuccessPADataOperation(PracticalAssessmentDataModel paDataModel) {
        // For a null model nothing changes, including the progress indicator.
        if (paDataModel != null) {
            ((MutableLiveData)this.showProgressDialog).setValue((Object)false);
            this.loadData(paDataModel);
        }
    }

    /**
     * Stores the model first so that the submit check sees it. Footer visibility is true only when
     * the response has an action card. The list is published before setListenersToViews, so
     * observers receive the items before the listener signal.
     */
    private final void loadData(PracticalAssessmentDataModel data) {
        this.practicalAssessmentDataModel = data;
        ((MutableLiveData)this.mutableFooterLiveData).setValue((Object)ActionCardMapper.map(data.getActionCard(), null));
        ((MutableLiveData)this.footerVisibility).setValue(data.getActionCard() != null);
        this.prepareDataListItem(data);
        ((MutableLiveData)this.setListenersToViews).setValue(true);
        // Logged on every successful load, including refreshes.
        AnalyticsEventLogger.logEvent("practical_assessment_pa_page_load_triggered");
    }

    /**
     * Builds items in a fixed order: header, feedback, description, learn-more tip, then one item
     * per question. Any section whose model is null is skipped. For example, a response with a
     * header, no feedback, a description, no tip and two questions gives four items: header,
     * label, question, question.
     */
    private final void prepareDataListItem(PracticalAssessmentDataModel info) {
        this.mutableAssessmentList = new ArrayList();
        GenericPageHeaderModel genericPageHeaderModel = info.getHeader();
        if (genericPageHeaderModel != null) {
            List<PracticalAssessmentItemVM> list = this.mutableAssessmentList;
            if (list != null) {
                list.add(new PAHeaderVm(genericPageHeaderModel, this));
            }
        }
        GenericListCardViewDataModel genericListCardViewDataModel = info.getFeedback();
        if (genericListCardViewDataModel != null) {
            List<PracticalAssessmentItemVM> list = this.mutableAssessmentList;
            if (list != null) {
                list.add(new PAFeedbackItemVm(genericListCardViewDataModel, this));
            }
        }
        DescriptionDataModel descriptionDataModel = info.getDescription();
        if (descriptionDataModel != null) {
            List<PracticalAssessmentItemVM> list = this.mutableAssessmentList;
            if (list != null) {
                list.add(new LabelViewModel(descriptionDataModel, this));
            }
        }
        LearMoreDataModel learMoreDataModel = info.getLearnMore();
        if (learMoreDataModel != null) {
            List<PracticalAssessmentItemVM> list = this.mutableAssessmentList;
            if (list != null) {
                list.add(new TipItemViewModel(learMoreDataModel, this));
            }
        }
        List<QuestionDataModel> list = info.getQuestions();
        if (list != null) {
            Iterable iterable = list;
            // Collects the Boolean result of each add. The initial capacity is the question count,
            // or 10 when the source is not a Collection. The screen receives mutableAssessmentList
            // itself, not this collection.
            Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)iterable, (int)10));
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                QuestionDataModel questionDataModel = (QuestionDataModel)iterator.next();
                List<PracticalAssessmentItemVM> items = this.mutableAssessmentList;
                Boolean added = items != null ? Boolean.valueOf(items.add(new QuestionItemViewModel(questionDataModel, this))) : null;
                collection.add(added);
            }
            List results = (List)collection;
        }
        ((MutableLiveData)this.mutableAssessmentListLiveData).setValue(this.mutableAssessmentList);
    }

    /**
     * When every question has an answer value, the progress indicator is shown and
     * submissionSuccessfulLiveData is set. Otherwise only the not-answered flag is set. Both flags
     * are set to true each time, and setting true again still notifies active observers.
     */
    public final void onSubmitButtonClick() {
        boolean allQuestionsAreAnswered = this.areAllQuestionsAreAnswered();
        if (allQuestionsAreAnswered) {
            ((MutableLiveData)this.showProgressDialog).setValue((Object)true);
            ((MutableLiveData)this.submissionSuccessfulLiveData).setValue((Object)true);
        } else {
            ((MutableLiveData)this.notAnsweredToastLiveDataModel).setValue((Object)true);
        }
    }

    /**
     * Returns false before any load, when the question list is null, or at the first question that
     * lacks an answer or an answer value. Otherwise it returns true, including for an empty
     * question list. For example, if the first question has an answer with a value and the second
     * has an answer with no value, the result is false at the second question.
     */
    private final boolean areAllQuestionsAreAnswered() {
        PracticalAssessmentDataModel practicalAssessmentDataModel = this.practicalAssessmentDataModel;
        if (practicalAssessmentDataModel != null) {
            List<QuestionDataModel> questionDataModelList = practicalAssessmentDataModel.getQuestions();
            if (questionDataModelList != null) {
                ListIterator<QuestionDataModel> iterator = questionDataModelList.listIterator();
                while (iterator.hasNext()) {
                    AnswerDataModel answerDataModel = iterator.next().getAnswer();
                    // A missing answer and an answer with a null value both count as unanswered.
                    if ((answerDataModel != null ? answerDataModel.getValue() : null) == null) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Forwards the tapped item's bottom-sheet model so the view can show it.
     */
    @Override
    public void onLearnMoreClick(TrainingListCardBottomSheetDataModel instructionBottomSheetDataModel) {
        ((MutableLiveData)this.learnMoreLiveData).setValue((Object)instructionBottomSheetDataModel);
    }

    /**
     * Forwards the question so the view can open a media picker and upload for it.
     */
    @Override
    public void onAddAnswerClick(QuestionDataModel questionDataModel) {
        ((MutableLiveData)this.mediaPickerAndUploadData).setValue((Object)questionDataModel);
    }

    /**
     * Forwards the question so the view can show its sample media.
     */
    @Override
    public void onSampleClick(QuestionDataModel questionDataModel) {
        ((MutableLiveData)this.sampleMediaData).setValue((Object)questionDataModel);
    }

    /**
     * Runs the whole fetch again. A successful reload replaces the stored model, the footer and
     * the item list.
     */
    public final void refreshAssessment() {
        this.fetchData();
    }
}
