package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.ButtonAction;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Screen-facing state for confirming the question cards of one entity; it loads them through the
 * screen, and the screen calls back here when a load or save finishes.
 */
public final class ConfirmGasVm extends ViewModel implements GetGcDetailInformation.IGetGcDetailInformation, IGasVm, SaveGcAnswerOperation.ISaveGcAnswerOperation {
    private MutableLiveData<String> heading;
    private ArrayList<QuestionCardVm> questions;
    private BottomTextVm bottomTextVm;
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
        this.bottomTextVm = new BottomTextVm(null, (IGasVm) this, this.resourceProvider);
        this.questions = new ArrayList<>();
        this.heading = new MutableLiveData<>();
        // Returns null instead of the unit value when there is no screen, so a caller can tell
        // that the rate card was not opened.
        this.onRateCardClicked = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                IConfirmGc iConfirmGc = ConfirmGasVm.this.getScreen();
                if (iConfirmGc != null) {
                    iConfirmGc.loadRateCardView(ConfirmGasVm.this.getRateCardUrl());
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
     * The loader is shown before the fetch starts; every result callback hides it again, so a new
     * result path must also call hideLoader.
     */
    public final void getData() {
        IConfirmGc iConfirmGc = this.screen;
        if (iConfirmGc != null) {
            iConfirmGc.showProgress();
        }
        IConfirmGc iConfirmGc2 = this.screen;
        if (iConfirmGc2 != null) {
            iConfirmGc2.loadGcView(this, this.entityId);
        }
    }

    @Override
    public void onErrorGetGcDetailInformation() {
        IConfirmGc iConfirmGc = this.screen;
        if (iConfirmGc != null) {
            iConfirmGc.dismissProgress();
        }
    }

    /**
     * Content is shown before the model is checked, so a null model still leaves the screen
     * showing content and only the loader is hidden.
     */
    @Override
    public void onSuccessGetGcDetailInformation(GcFreezeModel gcFreezeModel) {
        IConfirmGc iConfirmGc = this.screen;
        if (iConfirmGc != null) {
            iConfirmGc.destoryAllView();
        }
        if (gcFreezeModel != null) {
            this.heading.setValue(gcFreezeModel.getHeading());
            HelperText bottomHelper = gcFreezeModel.getBottomHelper();
            if (bottomHelper != null) {
                this.bottomTextVm.setData(bottomHelper);
                IConfirmGc iConfirmGc2 = this.screen;
                if (iConfirmGc2 != null) {
                    iConfirmGc2.loadBottomHelperView(this.bottomTextVm);
                }
            }
            TitleSource titleModel = gcFreezeModel.getTitleModel();
            if (titleModel != null) {
                // The heading list is rebuilt on every successful load, and only when the model
                // has a title.
                this.headingListVm = new HeadingListVm(titleModel, this);
                IConfirmGc iConfirmGc3 = this.screen;
                if (iConfirmGc3 != null) {
                    iConfirmGc3.loadHeadingView(this.headingListVm);
                }
            }
            // The questions list is cleared first, so a second successful load replaces the cards
            // instead of appending to them.
            this.questions.clear();
            List<QuestionCardModel> list = gcFreezeModel.getQuestions();
            if (list != null) {
                for (QuestionCardModel questionCardModel : list) {
                    this.questions.add(new QuestionCardVm(questionCardModel, this));
                }
                IConfirmGc iConfirmGc4 = this.screen;
                if (iConfirmGc4 != null) {
                    // The screen is handed the whole list once, after every card is added.
                    iConfirmGc4.loadQuestionsView(this.questions);
                }
            }
        }
        IConfirmGc iConfirmGc5 = this.screen;
        if (iConfirmGc5 != null) {
            iConfirmGc5.dismissProgress();
        }
    }

    @Override
    public void onErrorSaveGcAnswerOperation() {
        IConfirmGc iConfirmGc = this.screen;
        if (iConfirmGc != null) {
            iConfirmGc.fireGcScreenFailureEvent();
        }
        IConfirmGc iConfirmGc2 = this.screen;
        if (iConfirmGc2 != null) {
            iConfirmGc2.dismissProgress();
        }
    }

    @Override
    public void onSuccessSaveGcAnswerOperation() {
        IConfirmGc iConfirmGc = this.screen;
        if (iConfirmGc != null) {
            iConfirmGc.fireGcScreenSuccessEvent();
        }
        IConfirmGc iConfirmGc2 = this.screen;
        if (iConfirmGc2 != null) {
            iConfirmGc2.dismissProgress();
        }
        IConfirmGc iConfirmGc3 = this.screen;
        if (iConfirmGc3 != null) {
            iConfirmGc3.onGCAnswerSave();
        }
    }

    @Override
    public void loadHelpView() {
        IConfirmGc iConfirmGc = this.screen;
        if (iConfirmGc != null) {
            iConfirmGc.loadHelpView();
        }
    }

    /**
     * The loader stays up until one of the save callbacks runs.
     */
    @Override
    public void loadAction(ButtonAction buttonAction, List<String> list) {
        IConfirmGc iConfirmGc = this.screen;
        if (iConfirmGc != null) {
            iConfirmGc.showProgress();
        }
        IConfirmGc iConfirmGc2 = this.screen;
        if (iConfirmGc2 != null) {
            iConfirmGc2.loadActionView(buttonAction, list, this);
        }
    }
}
