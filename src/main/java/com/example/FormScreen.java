package com.example;

import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel;
import com.welbevia.provider.welbevia_android_provider.handshakeFlow.models.HandshakeConfig;
import com.welbevia.provider.welbevia_android_provider.widgetSection.dialog.GenericDialogModel;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The questionnaire screen a NestedFormViewModel drives: it loads the form, shows the current
 * screen of questions, asks for confirmation and sends the answers.
 */
public interface FormScreen {
    /** Sends the operation that loads the form, with the view model as its callback. */
    void attachListener(GetBaseFormOperation.IBaseFormOperation listener);

    /** The footer's continue button was tapped. */
    void onContinueClicked();

    void hideProgress();

    void refreshUi();

    void showErrorMessage();

    /** Asks for confirmation before sending, in a bottom sheet. */
    void showBottomSheet(GenericVDLBottomSheetModel model);

    /** Asks for confirmation before sending, in a dialog. */
    void showDialog(GenericDialogModel model);

    /** Sends the answers of every widget of the form, with the view model as the callback. */
    void submitForm(JSONArray widgets, SubmitFormOperation.ISubmitFormOperation listener, String qnaId);

    /**
     * Hands the flow to the handshake that the config describes.
     */
    void showHandshake(HandshakeConfig handshakeConfig);

    /**
     * The config names a widget to show along with a button.
     */
    void showWidgetWithButton(JSONObject widgetConfig);

    /**
     * Like showWidgetWithButton, for the relaunch case.
     */
    void showWidgetWithButtonRelaunch(JSONObject widgetConfig);

    /**
     * The config describes the feedback to show.
     */
    void showFeedback(JSONObject feedbackConfig);
}
