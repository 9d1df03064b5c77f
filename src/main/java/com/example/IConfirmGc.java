package com.example;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.ButtonAction;

import java.util.ArrayList;
import java.util.List;

/**
 * The gas confirmation screen as its view model drives it.
 */
public interface IConfirmGc extends IGasVm {
    void showProgress();

    void dismissProgress();

    /**
     * entityId names the record whose details are fetched. The result goes to callback.
     */
    void loadGcView(GetGcDetailInformation.IGetGcDetailInformation callback, String entityId);

    void destoryAllView();

    void loadHeadingView(HeadingListVm headingListVm);

    void loadBottomHelperView(BottomTextVm bottonText);

    void loadQuestionsView(ArrayList<QuestionCardVm> questions);

    void loadRateCardView(String rateCardUrl);

    /**
     * tasks go with the button's action into the save, and callback hears the result.
     */
    void loadActionView(ButtonAction buttonAction, List<String> tasks, SaveGcAnswerOperation.ISaveGcAnswerOperation callback);

    void fireGcScreenSuccessEvent();

    void fireGcScreenFailureEvent();

    void onGCAnswerSave();
}
