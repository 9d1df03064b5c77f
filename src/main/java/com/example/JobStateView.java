package com.example;

import com.welbevia.designcomponents.genericModels.GenericFlatBoldCardViewDataModel;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.DeliveryDataCollectionModel;
import com.welbevia.provider.welbevia_android_provider.widgetSection.models.WidgetConfig;

import org.json.JSONObject;

import models.BarcodeBottomSheetConfig;
import models.BarcodeEducationConfig;
import models.DiagnosisConfig;
import models.GenericLokiToastDataModel;
import models.InvoiceConfig;
import models.JobCodeConfig;
import models.JobPhoto;
import models.ProAcknowledgementContent;
import models.ProHelperListingRequestData;
import models.QuestionFlowModel;

/**
 * The screen that runs an ongoing job's steps: the job state pipeline asks it to show each step in
 * turn, and hands it the collected result when every step is done.
 */
public interface JobStateView extends PipelineCreator.PipelineCreatorCallback {
    /**
     * Each method from here on shows or opens one step of the job. Only isLocationEnabled returns
     * a value; the rest return nothing.
     */
    void showAnotherJobNotAllowed();

    void showFlatBoldCard(GenericFlatBoldCardViewDataModel cardData);

    void showStartPopup(String screenText);

    void showProAcknowledgement(ProAcknowledgementContent content);

    void onLocationRequired();

    void onJobPhotoRequired(JobPhoto.Status status);

    void showJobCodeDialog(JobCodeConfig config);

    void openDiagnosis(DiagnosisConfig config);

    void openEstimate();

    void openDeliveryDataCollection(DeliveryDataCollectionModel model);

    void showWidgetBottomSheet(WidgetConfig config);

    void openInvoiceCreation();

    void showInstructions(WidgetConfig config);

    void openWidgetList(WidgetConfig config);

    void onAuditPhotoRequired(JobPhoto.Status status);

    void showQuestionFlow(QuestionFlowModel questionFlowModel);

    void showVdlBottomSheet(String tag, GenericVDLBottomSheetModel vdlBottomSheetModel);

    void showToast(GenericLokiToastDataModel toastModel);

    void openInvoice(InvoiceConfig config);

    void showHelperSelection(ProHelperListingRequestData requestData);

    void openBarcodeEducation(BarcodeEducationConfig config);

    void onBarcodeSheetConfig(BarcodeBottomSheetConfig config);

    void openQuoteVerification();

    /**
     * The one query the pipeline can make of the screen; every other member is a command.
     */
    boolean isLocationEnabled();

    /**
     * Gets the result the steps collected, as one JSON object.
     */
    void onJobStateDataReady(JSONObject result);
}
