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
    void showAnotherJobNotAllowed();

    void showFlatBoldCard(GenericFlatBoldCardViewDataModel cardData);

    void showScreen(String screenText);

    void showAcknowledgement(ProAcknowledgementContent content);

    void showLocationTracking();

    void showSelfie(JobPhoto.Status status);

    void showJobCode(JobCodeConfig config);

    void showDiagnosis(DiagnosisConfig config);

    void showQnaSummary();

    void showDeliveryDataQna(DeliveryDataCollectionModel model);

    void showStartPopup(WidgetConfig config);

    void showCreateInvoice();

    void showServiceInstruction(WidgetConfig config);

    void showQna(WidgetConfig config);

    void showAuditPhoto(JobPhoto.Status status);

    void showQuestionFlow(QuestionFlowModel questionFlowModel);

    void showVdlBottomSheet(String tag, GenericVDLBottomSheetModel vdlBottomSheetModel);

    void showLokiToast(GenericLokiToastDataModel toastModel);

    void showInvoiceConfig(InvoiceConfig config);

    void showProHelperSelect(ProHelperListingRequestData requestData);

    void showBarcodeEducation(BarcodeEducationConfig config);

    void showBarcodeBottomSheet(BarcodeBottomSheetConfig config);

    void showSelfieFlag();

    boolean isLocationEnabled();

    void onJobStateDataReady(JSONObject result);
}
