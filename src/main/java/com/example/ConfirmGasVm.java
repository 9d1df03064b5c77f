/*
 * Screen model that loads a question screen and forwards user actions, driving the IConfirmGc
 * screen through callbacks. getData shows progress and hands this object and the entity id to the
 * screen's loadGcView. The result comes back through onSuccessGetGcDetailInformation or
 * onErrorGetGcDetailInformation, which rebuild the heading, bottom helper, heading list and
 * question cards and then dismiss progress. Each QuestionCardVm reports button taps through
 * loadAction, which shows progress again and passes this object as the save callback, so the save
 * result callbacks close that progress. Every screen call is skipped when screen is null.
 */
package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.ButtonAction;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmGasVm extends ViewModel implements GetGcDetailInformation.IGetGcDetailInformation, IGasVm, SaveGcAnswerOperation.ISaveGcAnswerOperation {
    private MutableLiveData<String> heading;
    /**
     * The same list instance is passed to loadQuestionsView on every load, so clearing and
     * refilling it changes that shared list.
     */
    private ArrayList<QuestionCardVm> questions;
    private BottomTextVm bottomTextVm;
    /**
     * Stays null until a success result carries a title model, then gets a new instance on each
     * such result.
     */
    private HeadingListVm headingListVm;
    private final Function0<Unit> onRateCardClicked;
    private final IConfirmGc screen;
    private final String entityId;
    private final String rateCardUrl;
    private final IResourceProvider resourceProvider;

    public final IConfirmGc getScreen() {
        return this.screen;
    }

    public final String getRateCardUrl() {
        return this.rateCardUrl;
    }

    public ConfirmGasVm(IConfirmGc screen, String entityId, String rateCardUrl, IResourceProvider resourceProvider) {
        super();
        this.screen = screen;
        this.entityId = entityId;
        this.rateCardUrl = rateCardUrl;
        this.resourceProvider = resourceProvider;
        // Built with null data so it exists before any load; setData fills this same instance on
        // each success that carries a bottom helper.
        this.bottomTextVm = new BottomTextVm(null, (IGasVm) this, this.resourceProvider);
        this.questions = new ArrayList<>();
        this.heading = new MutableLiveData<>();
        // Opens rateCardUrl on the screen; returns null rather than Unit.INSTANCE when screen is
        // null.
        this.onRateCardClicked = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                IConfirmGc currentScreen = ConfirmGasVm.this.getScreen();
                if (currentScreen != null) {
                    currentScreen.loadRateCardView(ConfirmGasVm.this.getRateCardUrl());
                    return Unit.INSTANCE;
                }
                return null;
            }
        };
    }

    public final BottomTextVm getBottomTextVm() {
        return this.bottomTextVm;
    }

    public final MutableLiveData<String> getHeading() {
        return this.heading;
    }

    public final Function0<Unit> getOnRateCardClicked() {
        return this.onRateCardClicked;
    }

    /**
     * Progress is shown before loadGcView so the spinner is already up when a result callback
     * calls dismissProgress.
     */
    public final void getData() {
        IConfirmGc screenForProgress = this.screen;
        if (screenForProgress != null) {
            screenForProgress.showProgress();
        }
        IConfirmGc screenForLoad = this.screen;
        if (screenForLoad != null) {
            screenForLoad.loadGcView(this, this.entityId);
        }
    }

    @Override
    public void onErrorGetGcDetailInformation() {
        // Only dismisses progress; the heading, helper and cards from any earlier load are left in
        // place.
        IConfirmGc currentScreen = this.screen;
        if (currentScreen != null) {
            currentScreen.dismissProgress();
        }
    }

    @Override
    public void onSuccessGetGcDetailInformation(GcFreezeModel gcFreezeModel) {
        // destoryAllView runs before anything is rebuilt, so views from an earlier load go away
        // before the heading, helper, heading list and questions are loaded in that order.
        IConfirmGc screenForReset = this.screen;
        if (screenForReset != null) {
            screenForReset.destoryAllView();
        }
        // A null model still reaches dismissProgress below, leaving the screen cleared but empty.
        if (gcFreezeModel != null) {
            this.heading.setValue(gcFreezeModel.getHeading());
            HelperText bottomHelper = gcFreezeModel.getBottomHelper();
            // With no bottom helper, bottomTextVm keeps the data from an earlier load but its view
            // is not loaded again.
            if (bottomHelper != null) {
                this.bottomTextVm.setData(bottomHelper);
                IConfirmGc screenForBottomHelper = this.screen;
                if (screenForBottomHelper != null) {
                    screenForBottomHelper.loadBottomHelperView(this.bottomTextVm);
                }
            }
            TitleSource titleModel = gcFreezeModel.getTitleModel();
            if (titleModel != null) {
                this.headingListVm = new HeadingListVm(titleModel, this);
                IConfirmGc screenForHeading = this.screen;
                if (screenForHeading != null) {
                    screenForHeading.loadHeadingView(this.headingListVm);
                }
            }
            // The questions list is cleared first, so a second successful load replaces the cards
            // instead of appending to them.
            this.questions.clear();
            List<QuestionCardModel> questionModels = gcFreezeModel.getQuestions();
            // With null questions the list stays empty after the clear and loadQuestionsView is
            // not called.
            if (questionModels != null) {
                for (QuestionCardModel questionCardModel : questionModels) {
                    this.questions.add(new QuestionCardVm(questionCardModel, this));
                }
                IConfirmGc screenForQuestions = this.screen;
                if (screenForQuestions != null) {
                    // The screen is handed the whole list once, after every card is added.
                    screenForQuestions.loadQuestionsView(this.questions);
                }
            }
        }
        IConfirmGc screenForDismiss = this.screen;
        if (screenForDismiss != null) {
            screenForDismiss.dismissProgress();
        }
    }

    @Override
    public void onErrorSaveGcAnswerOperation() {
        // The failure event fires before the spinner opened by loadAction is dismissed.
        IConfirmGc screenForFailureEvent = this.screen;
        if (screenForFailureEvent != null) {
            screenForFailureEvent.fireGcScreenFailureEvent();
        }
        IConfirmGc screenForDismiss = this.screen;
        if (screenForDismiss != null) {
            screenForDismiss.dismissProgress();
        }
    }

    @Override
    public void onSuccessSaveGcAnswerOperation() {
        // Order: success event, dismiss progress, then onGCAnswerSave, so the screen's save
        // handler runs after the spinner is gone.
        IConfirmGc screenForSuccessEvent = this.screen;
        if (screenForSuccessEvent != null) {
            screenForSuccessEvent.fireGcScreenSuccessEvent();
        }
        IConfirmGc screenForDismiss = this.screen;
        if (screenForDismiss != null) {
            screenForDismiss.dismissProgress();
        }
        IConfirmGc screenForSaveCallback = this.screen;
        if (screenForSaveCallback != null) {
            screenForSaveCallback.onGCAnswerSave();
        }
    }

    @Override
    public void loadHelpView() {
        IConfirmGc currentScreen = this.screen;
        if (currentScreen != null) {
            currentScreen.loadHelpView();
        }
    }

    @Override
    public void loadAction(ButtonAction buttonAction, List<String> tasks) {
        IConfirmGc screenForProgress = this.screen;
        if (screenForProgress != null) {
            screenForProgress.showProgress();
        }
        IConfirmGc screenForAction = this.screen;
        if (screenForAction != null) {
            screenForAction.loadActionView(buttonAction, tasks, this);
        }
    }
}
