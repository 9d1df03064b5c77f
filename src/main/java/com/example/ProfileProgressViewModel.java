/*
 * Holds the profile progress screen's state and relays profile progress results to observers.
 * getData shows the screen's loading indicator, then creates a ProfileProgressOperation and hands
 * it this view model through attachContext. refresh does the same without showing the loading
 * indicator. Results come back through the ProfileProgressListener callbacks. Success and error
 * both post their model to the same LiveData and dismiss loading, so observers get every outcome
 * from one stream. The remaining fields are plain state that the screen sets and reads back.
 */
package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ProfileProgressViewModel extends ViewModel implements ProfileProgressOperation.ProfileProgressListener {
    /**
     * Stays null when the no-argument constructor is used, so every use checks it first.
     */
    private IProfileProgressVM screen;
    /**
     * postValue lets the callbacks run on any thread, and observers receive the value on the main
     * thread. If several posts land before delivery, only the last one reaches observers.
     */
    private final MutableLiveData<ProfileProgressDataModel> profileProgressLiveData = new MutableLiveData<>();

    private String chapterKey;
    private String contentId;
    private double mandatoryVideoWatchPercentage;
    private boolean doCompleteRefresh;
    private boolean doSilentRefresh;

    /**
     * Boxed, so it stays null until a step is set.
     */
    private Integer currentStep;
    private boolean questionnaireFlowShownOnStart;
    private boolean reBookingPrompted;

    public ProfileProgressViewModel() {
    }

    public final void setChapterKey(String chapterKey) {
        this.chapterKey = chapterKey;
    }

    public final String getChapterKey() {
        return chapterKey;
    }

    public final void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public final String getContentId() {
        return contentId;
    }

    public final void setMandatoryVideoWatchPercentage(double mandatoryVideoWatchPercentage) {
        this.mandatoryVideoWatchPercentage = mandatoryVideoWatchPercentage;
    }

    public final double getMandatoryVideoWatchPercentage() {
        return mandatoryVideoWatchPercentage;
    }

    public final void setDoCompleteRefresh(boolean doCompleteRefresh) {
        this.doCompleteRefresh = doCompleteRefresh;
    }

    public final boolean getDoCompleteRefresh() {
        return doCompleteRefresh;
    }

    public final void setDoSilentRefresh(boolean doSilentRefresh) {
        this.doSilentRefresh = doSilentRefresh;
    }

    public final boolean getDoSilentRefresh() {
        return doSilentRefresh;
    }

    public final void setCurrentStep(Integer currentStep) {
        this.currentStep = currentStep;
    }

    public final Integer getCurrentStep() {
        return currentStep;
    }

    public final void setQuestionnaireFlowShownOnStart(boolean questionnaireFlowShownOnStart) {
        this.questionnaireFlowShownOnStart = questionnaireFlowShownOnStart;
    }

    public final boolean getQuestionnaireFlowShownOnStart() {
        return questionnaireFlowShownOnStart;
    }

    public final void setReBookingPrompted(boolean reBookingPrompted) {
        this.reBookingPrompted = reBookingPrompted;
    }

    public final boolean getReBookingPrompted() {
        return reBookingPrompted;
    }

    /**
     * Chains to the no-argument constructor, then attaches the screen.
     */
    public ProfileProgressViewModel(IProfileProgressVM screen) {
        this();
        this.screen = screen;
    }

    public final void setScreen(IProfileProgressVM screen) {
        this.screen = screen;
    }

    public final MutableLiveData<ProfileProgressDataModel> getProfileProgressLiveData() {
        return profileProgressLiveData;
    }

    @Override
    public void onProfileProgressLoaded(ProfileProgressDataModel model) {
        if (profileProgressLiveData != null) {
            profileProgressLiveData.postValue(model);
        }
        if (screen != null) {
            screen.dismissLoading();
        }
    }

    @Override
    public void onProfileProgressError(ProfileProgressDataModel model) {
        if (profileProgressLiveData != null) {
            profileProgressLiveData.postValue(model);
        }
        if (screen != null) {
            screen.dismissLoading();
        }
    }

    /**
     * Needs a screen to show loading; without one the operation still starts, and the callbacks
     * skip the dismiss.
     */
    public final void getData() {
        if (screen != null) {
            screen.showLoading();
        }
        ProfileProgressOperation profileProgressOperation = new ProfileProgressOperation();
        profileProgressOperation.attachContext(this);
    }

    /**
     * Same as getData but shows no loading indicator. The callbacks still call dismissLoading.
     */
    public final void refresh() {
        ProfileProgressOperation profileProgressOperation = new ProfileProgressOperation();
        profileProgressOperation.attachContext(this);
    }
}
