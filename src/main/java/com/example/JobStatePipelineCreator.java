/*
 * Builds an ordered list of job-step states from a shared OngoingLeadStateModel and turns each
 * state into a call on a JobStateView. createPipeline reads the model and the anotherJobNotAllowed
 * message, then appends states in a fixed order; the VdlBottomSheet and audit photo lists each get
 * one state per entry. addTaskAtIndex can insert extra audit-photo or pro-helper states parsed
 * from a task's JSON. runState maps each state to its screen call, taking data either from the
 * state itself or from the model at that moment. removeFromPipeline clears or switches off, in
 * place, the model field that produced a state, so a later createPipeline leaves that step out.
 */
package com.example;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.welbevia.designcomponents.genericModels.GenericFlatBoldCardViewDataModel;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.DeliveryDataCollectionModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.OngoingLeadStateModel;
import com.welbevia.provider.welbevia_android_provider.widgetSection.models.WidgetConfig;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import models.BarcodeBottomSheetConfig;
import models.BarcodeEducationConfig;
import models.DiagnosisConfig;
import models.GenericLokiToastDataModel;
import models.InvoiceConfig;
import models.JobCodeConfig;
import models.JobPhoto;
import models.LocationConfig;
import models.ProAcknowledgementContent;
import models.ProHelperListingRequestData;
import models.QuestionFlowModel;
import models.sugar.BookingPaymentInvoice;

/**
 * In runState each screen call is skipped when getScreen returns null. Every model read is guarded
 * by a null check, so a null ongoingStateModel produces a pipeline holding at most
 * AnotherJobNotAllowedState.
 */
public final class JobStatePipelineCreator extends PipelineCreator<JobStateView> {
   /**
    * Used only as the request identifier in the two log calls at the end of createTasksPipeline.
    */
   private final String requestId;
   /**
    * Only whether this text is empty matters here: null or empty text skips
    * AnotherJobNotAllowedState, and any other text puts that state first. As a final field it is
    * never cleared, so every rebuild adds that state again.
    */
   private final String anotherJobNotAllowed;
   /**
    * The mutable model that the state methods share. The add methods read it to decide which
    * states exist, several runState branches read it when a state runs, and the remove methods
    * null or switch off its fields in place. It may be null.
    */
   private final OngoingLeadStateModel ongoingStateModel;
   /**
    * Passed unchanged into LocationTrackingState; it plays no part in deciding whether that state
    * is added.
    */
   private final Boolean locationEnabled;

   /**
    * screen is handed to the superclass constructor; the other arguments are stored as given, with
    * no null checks.
    */
   public JobStatePipelineCreator(String requestId, String anotherJobNotAllowed, OngoingLeadStateModel ongoingStateModel, Boolean isLocationEnabled, JobStateView screen) {
      super(screen);
      this.requestId = requestId;
      this.anotherJobNotAllowed = anotherJobNotAllowed;
      this.ongoingStateModel = ongoingStateModel;
      this.locationEnabled = isLocationEnabled;
   }

   /**
    * Dispatches on the concrete state type: only the first matching branch runs, and a state of
    * any other type does nothing. States built without arguments, such as ScreenState or
    * DiagnosisState, make their branches read the model at run time. If the matching field was
    * cleared after the pipeline was built, the view receives null, or an empty string for
    * ScreenState.
    */
   @Override
   public void runState(BaseState currentState) {
      if (currentState instanceof AnotherJobNotAllowedState) {
         JobStateView screen = this.getScreen();
         if (screen != null) {
            screen.showAnotherJobNotAllowed();
         }
      } else if (currentState instanceof StateDialogPromptState) {
         JobStateView screen = this.getScreen();
         if (screen != null) {
            // The card model travels inside the state, so this shows the object captured when the
            // pipeline was built, even if the model field changed since.
            screen.showFlatBoldCard(((StateDialogPromptState)currentState).getGenericFlatBoldCardViewDataModel());
         }
      } else if (currentState instanceof ScreenState) {
         JobStateView screen = this.getScreen();
         if (screen != null) {
            OngoingLeadStateModel model = this.ongoingStateModel;
            String screenText;
            // Falls back to an empty string when either the model or its text is null.
            // addScreenState adds ScreenState only for non-empty text, so the fallback only
            // matters if the text was cleared after that.
            if (model == null || (screenText = model.getScreenText()) == null) {
               screenText = "";
            }
            screen.showStartPopup(screenText);
         }
      } else if (currentState instanceof AcknowledgementState) {
         JobStateView screen = this.getScreen();
         if (screen != null) {
            OngoingLeadStateModel model = this.ongoingStateModel;
            screen.showProAcknowledgement(model != null ? model.getAcknowledgementContent() : null);
         }
      } else if (currentState instanceof LocationTrackingState) {
         JobStateView screen = this.getScreen();
         if (screen != null) {
            screen.onLocationRequired();
         }
      } else if (currentState instanceof TakeSelfieState) {
         // The start-job selfie takes priority; the end-job selfie is shown only when the start selfie is not enabled
         OngoingLeadStateModel model = this.ongoingStateModel;
         JobPhoto jobPhoto;
         JobPhoto.Status startStatus;
         if (model != null && (jobPhoto = model.getJobPhoto()) != null) {
            startStatus = jobPhoto.getStartStatus();
         } else {
            startStatus = null;
         }

         // Uses the same test as isSelfieEnabledForStartJob: the enabled flag must be set and the
         // URL non-null. Example: a start status that is enabled but has a null URL falls through
         // to the end-photo branch.
         if (startStatus != null && startStatus.isEnabled() && startStatus.getUrl() != null) {
            JobStateView screen = this.getScreen();
            if (screen != null) {
               JobPhoto currentPhoto = this.ongoingStateModel.getJobPhoto();
               JobPhoto.Status status = null;
               if (currentPhoto != null) {
                  status = currentPhoto.getStartStatus();
               }

               // The status was just read as non-null from the same model, so this check holds
               // unless the model changed between the two reads; a null would raise
               // NullPointerException.
               Intrinsics.checkNotNull(status);
               screen.onJobPhotoRequired(status);
            }
         } else {
            OngoingLeadStateModel endModel = this.ongoingStateModel;
            JobPhoto endPhoto;
            JobPhoto.Status endStatus;
            if (endModel != null && (endPhoto = endModel.getJobPhoto()) != null) {
               endStatus = endPhoto.getEndStatus();
            } else {
               endStatus = null;
            }

            // This branch needs only a non-null end status, enabled or not. When neither a start
            // nor an end status exists, nothing is shown.
            if (endStatus != null) {
               JobStateView screen = this.getScreen();
               if (screen != null) {
                  JobPhoto currentPhoto = this.ongoingStateModel.getJobPhoto();
                  JobPhoto.Status status = null;
                  if (currentPhoto != null) {
                     status = currentPhoto.getEndStatus();
                  }

                  Intrinsics.checkNotNull(status);
                  screen.onJobPhotoRequired(status);
               }
            }
         }
      } else if (currentState instanceof VerifyOtpState) {
         JobStateView screen = this.getScreen();
         if (screen != null) {
            // The job code config was captured in the state by addJobCodeState, so this call does
            // not read the model again.
            screen.showJobCodeDialog(((VerifyOtpState)currentState).getJobCodeConfig());
         }
      } else if (currentState instanceof DiagnosisState) {
         JobStateView screen = this.getScreen();
         if (screen != null) {
            OngoingLeadStateModel model = this.ongoingStateModel;
            screen.openDiagnosis(model != null ? model.getDiagnosisConfig() : null);
         }
      } else if (currentState instanceof QNASummaryState) {
         JobStateView screen = this.getScreen();
         if (screen != null) {
            screen.openEstimate();
         }
      } else if (currentState instanceof DeliveryDataQnaState) {
         JobStateView screen = this.getScreen();
         if (screen != null) {
            OngoingLeadStateModel model = this.ongoingStateModel;
            screen.openDeliveryDataCollection(model != null ? model.getDeliveryDataCollection() : null);
         }
      } else if (currentState instanceof StartPopupState) {
         JobStateView screen = this.getScreen();
         if (screen != null) {
            OngoingLeadStateModel model = this.ongoingStateModel;
            screen.showWidgetBottomSheet(model != null ? model.getStartPopupConfig() : null);
         }
      } else if (currentState instanceof CreateInvoiceState) {
         JobStateView screen = this.getScreen();
         if (screen != null) {
            screen.openInvoiceCreation();
         }
      } else if (currentState instanceof ServiceInstructionState) {
         JobStateView screen = this.getScreen();
         if (screen != null) {
            OngoingLeadStateModel model = this.ongoingStateModel;
            screen.showInstructions(model != null ? model.getServiceInstructionConfig() : null);
         }
      } else if (currentState instanceof QnaState) {
         JobStateView screen = this.getScreen();
         if (screen != null) {
            OngoingLeadStateModel model = this.ongoingStateModel;
            screen.openWidgetList(model != null ? model.getQnaConfig() : null);
         }
      } else if (currentState instanceof AuditPhotoState) {
         // The photo data travels in the state. Each AuditPhotoState therefore shows its own
         // entry, even after other entries were removed from the model list.
         JobPhoto.Status photoData = ((AuditPhotoState)currentState).getPhotoData();
         JobStateView screen = this.getScreen();
         if (screen != null) {
            screen.onAuditPhotoRequired(photoData);
         }
      } else if (currentState instanceof QuestionFlowState) {
         JobStateView screen = this.getScreen();
         if (screen != null) {
            screen.showQuestionFlow(((QuestionFlowState)currentState).getQuestionFlowModel());
         }
      } else if (currentState instanceof VdlBottomSheetState) {
         JobStateView screen = this.getScreen();
         if (screen != null) {
            // The fixed string is passed along with the sheet data; each VdlBottomSheetState
            // carries exactly one entry from the model list.
            screen.showVdlBottomSheet("vdl_bottom_sheet_state", ((VdlBottomSheetState)currentState).getVdlBottomSheetData());
         }
      } else if (currentState instanceof UnFinishedToastState) {
         JobStateView screen = this.getScreen();
         if (screen != null) {
            screen.showToast(((UnFinishedToastState)currentState).getToastModel());
         }
      } else if (currentState instanceof InvoiceState) {
         JobStateView screen = this.getScreen();
         if (screen != null) {
            screen.openInvoice(((InvoiceState)currentState).getInvoiceConfig());
         }
      } else if (currentState instanceof ProHelperSelectState) {
         JobStateView screen = this.getScreen();
         if (screen != null) {
            screen.showHelperSelection(((ProHelperSelectState)currentState).getProHelperListingRequestData());
         }
      } else if (currentState instanceof BarcodeEducationState) {
         JobStateView screen = this.getScreen();
         if (screen != null) {
            screen.openBarcodeEducation(((BarcodeEducationState)currentState).getBarcodeEducationConfig());
         }
      } else if (currentState instanceof BarcodeBottomSheetState) {
         JobStateView screen = this.getScreen();
         if (screen != null) {
            screen.onBarcodeSheetConfig(((BarcodeBottomSheetState)currentState).getBarcodeBottomSheetConfig());
         }
      } else if (currentState instanceof SelfieFlagState) {
         JobStateView screen = this.getScreen();
         if (screen != null) {
            screen.openQuoteVerification();
         }
      }

   }

   /**
    * Undoes the model condition that made createTasksPipeline add the given state, so a later
    * createPipeline omits it. Every state type added there has a branch here except
    * AnotherJobNotAllowedState, whose source is the final message field. Single-item fields are
    * set to null. Flag-based steps (diagnosis, QNA summary, invoice submit, selfie flag) are
    * switched off instead. List-based states remove only their own entry.
    */
   @Override
   public void removeFromPipeline(BaseState baseState, ArrayList<BaseState> pipeline) {
      if (baseState instanceof ScreenState) {
         this.removeScreenState();
      } else if (baseState instanceof StateDialogPromptState) {
         this.removeFlatBoldCardState();
      } else if (baseState instanceof AcknowledgementState) {
         this.removeAcknowledgementState();
      } else if (baseState instanceof LocationTrackingState) {
         this.removeLocationTrackingState();
      } else if (baseState instanceof TakeSelfieState) {
         // Clears the whole JobPhoto, both start and end statuses, because a single
         // TakeSelfieState stands for either photo.
         this.removeJobPhotoState();
      } else if (baseState instanceof VerifyOtpState) {
         this.removeJobCodeState();
      } else if (baseState instanceof DiagnosisState) {
         this.resetDiagnosisFlag();
      } else if (baseState instanceof QNASummaryState) {
         this.resetQnaSummaryFlag();
      } else if (baseState instanceof CreateInvoiceState) {
         this.resetInvoiceFlag();
      } else if (baseState instanceof ServiceInstructionState) {
         this.removeServiceInstructionWidget();
      } else if (baseState instanceof QnaState) {
         // Clears the QNA config, which is the field addDeliveryDataQnaState checks before adding
         // QnaState.
         this.removeSecondaryWidgetConfig();
      } else if (baseState instanceof AuditPhotoState) {
         this.removeAuditPhotoState(((AuditPhotoState)baseState).getPhotoData());
      } else if (baseState instanceof QuestionFlowState) {
         this.removeQuestionFlowState();
      } else if (baseState instanceof VdlBottomSheetState) {
         this.removeVDLBottomSheetState(((VdlBottomSheetState)baseState).getVdlBottomSheetData());
      } else if (baseState instanceof UnFinishedToastState) {
         this.removeLokiToastState();
      } else if (baseState instanceof DeliveryDataQnaState) {
         this.removeDeliveryDataQnaState();
      } else if (baseState instanceof StartPopupState) {
         // removeServiceInstructionState clears the start popup config, which is the field
         // addStartPopupState checks. ServiceInstructionState is handled above by
         // removeServiceInstructionWidget.
         this.removeServiceInstructionState();
      } else if (baseState instanceof InvoiceState) {
         this.removeInvoiceConfigState();
      } else if (baseState instanceof ProHelperSelectState) {
         this.removeSelectProHelperState();
      } else if (baseState instanceof BarcodeEducationState) {
         this.removeBarcodeEducationState(((BarcodeEducationState)baseState).getBarcodeEducationConfig());
      } else if (baseState instanceof BarcodeBottomSheetState) {
         this.removeBarcodeBottomSheetState();
      } else if (baseState instanceof SelfieFlagState) {
         this.resetSelfieFlag();
      }

   }

   private final void removeSelectProHelperState() {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if (model != null) {
         model.setProHelperListingRequestData((ProHelperListingRequestData)null);
      }

   }

   private final void removeFlatBoldCardState() {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if (model != null) {
         model.setFlatBoldCardModel((GenericFlatBoldCardViewDataModel)null);
      }

   }

   private final void removeScreenState() {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if (model != null) {
         model.setScreenText((String)null);
      }

   }

   private final void removeAcknowledgementState() {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if (model != null) {
         model.setAcknowledgementContent((ProAcknowledgementContent)null);
      }

   }

   private final void removeLocationTrackingState() {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if (model != null) {
         model.setLocationTrackingConfig((LocationConfig)null);
      }

   }

   private final void removeJobPhotoState() {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if (model != null) {
         model.setJobPhoto((JobPhoto)null);
      }

   }

   private final void removeJobCodeState() {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if (model != null) {
         model.setJobCodeConfig((JobCodeConfig)null);
      }

   }

   /**
    * Switches the flag off rather than nulling the config. DiagnosisConfig also holds the QNA
    * summary flag, and nulling it would stop addDiagnosisFlagState from adding QNASummaryState.
    */
   private final void resetDiagnosisFlag() {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if (model != null) {
         DiagnosisConfig config = model.getDiagnosisConfig();
         if (config != null) {
            config.setDiagnosisEnabled(Boolean.valueOf(false));
         }
      }

   }

   /**
    * Mirrors resetDiagnosisFlag for the QNA summary flag; the diagnosis flag in the same config is
    * left as it is.
    */
   private final void resetQnaSummaryFlag() {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if (model != null) {
         DiagnosisConfig config = model.getDiagnosisConfig();
         if (config != null) {
            config.setQnaSummaryEnabled(Boolean.valueOf(false));
         }
      }

   }

   /**
    * Marks the invoice as not required so that addInvoiceSubmitState skips CreateInvoiceState; the
    * invoice object itself stays on the model.
    */
   private final void resetInvoiceFlag() {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if (model != null) {
         BookingPaymentInvoice invoice = model.getBookingPaymentInvoice();
         if (invoice != null) {
            invoice.setRequired(false);
         }
      }

   }

   private final void removeServiceInstructionWidget() {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if (model != null) {
         model.setServiceInstructionConfig((WidgetConfig)null);
      }

   }

   private final void removeSecondaryWidgetConfig() {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if (model != null) {
         model.setQnaConfig((WidgetConfig)null);
      }

   }

   /**
    * ArrayList.remove(Object) drops only the first entry equal to the given one, and leaves the
    * list unchanged when nothing matches. States built by addAuditPhotoState carry the list's own
    * objects, so those always find their entry.
    */
   private final void removeAuditPhotoState(JobPhoto.Status auditPhotoDetail) {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if (model != null) {
         ArrayList<JobPhoto.Status> statuses = model.getAuditPhotoStatuses();
         if (statuses != null) {
            statuses.remove(auditPhotoDetail);
         }
      }

   }

   private final void removeQuestionFlowState() {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if (model != null) {
         model.setQuestionFlowModel((QuestionFlowModel)null);
      }

   }

   /**
    * Same single-entry removal as removeAuditPhotoState. Each state from addVdlBottomSheetState
    * holds one of the list's objects, so exactly that sheet model is dropped.
    */
   private final void removeVDLBottomSheetState(GenericVDLBottomSheetModel vdlBottomSheetModel) {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if (model != null) {
         ArrayList<GenericVDLBottomSheetModel> sheetModels = model.getVdlBottomSheetModels();
         if (sheetModels != null) {
            sheetModels.remove(vdlBottomSheetModel);
         }
      }

   }

   private final void removeLokiToastState() {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if (model != null) {
         model.setLokiToastModel((GenericLokiToastDataModel)null);
      }

   }

   private final void removeDeliveryDataQnaState() {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if (model != null) {
         model.setDeliveryDataCollection((DeliveryDataCollectionModel)null);
      }

   }

   private final void removeServiceInstructionState() {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if (model != null) {
         model.setStartPopupConfig((WidgetConfig)null);
      }

   }

   private final void removeInvoiceConfigState() {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if (model != null) {
         model.setInvoiceConfig((InvoiceConfig)null);
      }

   }

   /**
    * BarcodeEducationState is built from both the education config and the estimate config, so the
    * reference the state carries decides which field to clear. Example: a state built by
    * addBarcodeEstimateState holds the very object returned by getBarcodeEstimateConfig, so == is
    * true and the estimate field is nulled. Any other config nulls the education field.
    */
   private final void removeBarcodeEducationState(BarcodeEducationConfig config) {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if (model != null) {
         if (config == model.getBarcodeEstimateConfig()) {
            model.setBarcodeEstimateConfig((BarcodeEducationConfig)null);
         } else {
            model.setBarcodeEducationConfig((BarcodeEducationConfig)null);
         }
      }

   }

   private final void removeBarcodeBottomSheetState() {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if (model != null) {
         model.setBarcodeBottomSheetConfig((BarcodeBottomSheetConfig)null);
      }

   }

   /**
    * Turns the flag off so that addSelfieFlagState stops adding SelfieFlagState.
    */
   private final void resetSelfieFlag() {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if (model != null) {
         model.setSelfieFlagEnabled(false);
      }

   }

   /**
    * Builds a new list from the current model on every call, so a call made after
    * removeFromPipeline leaves out the steps already cleared.
    */
   @Override
   public ArrayList<BaseState> createPipeline() {
      ArrayList<BaseState> pipeline = new ArrayList<>();
      this.createTasksPipeline(pipeline);
      return pipeline;
   }

   /**
    * The call order fixes the order of states in the returned list: AnotherJobNotAllowedState
    * first if present, barcode estimate last. Moving a call moves its state.
    * addDeliveryDataQnaState adds QnaState, while DeliveryDataQnaState comes later from
    * addDataCollectionState.
    */
   private final void createTasksPipeline(ArrayList<BaseState> pipeline) {
      this.addAnotherJobNotAllowedState(pipeline);
      this.addFlatBoldCardState(pipeline);
      this.addScreenState(pipeline);
      this.addAcknowledgementState(pipeline);
      this.addVdlBottomSheetState(pipeline);
      this.addLocationTrackingState(pipeline);
      this.addSelfieState(pipeline);
      this.addProHelperSelectState(pipeline);
      this.addDeliveryDataQnaState(pipeline);
      this.addServiceInstructionState(pipeline);
      this.addAuditPhotoState(pipeline);
      this.addQuestionFlowState(pipeline);
      this.addSelfieFlagState(pipeline);
      this.addJobCodeState(pipeline);
      this.addDiagnosisState(pipeline);
      this.addDiagnosisFlagState(pipeline);
      this.addBarcodeEducationState(pipeline);
      this.addBarcodeBottomSheetState(pipeline);
      this.addInvoiceSubmitState(pipeline);
      this.addLokiToastState(pipeline);
      this.addDataCollectionState(pipeline);
      this.addStartPopupState(pipeline);
      this.addInvoiceConfigState(pipeline);
      this.addBarcodeEstimateState(pipeline);
      Iterator<BaseState> iterator = pipeline.iterator();
      // Each state appends ", " and its class name. For [ScreenState, TakeSelfieState] the text
      // becomes ", ScreenState, TakeSelfieState"; an empty pipeline logs just "stateList: ".
      String stateList = "";

      while(iterator.hasNext()) {
         BaseState state = iterator.next();
         // getOrCreateKotlinClass wraps the Java class so that getSimpleName yields the short
         // class name, without the package.
         stateList = stateList + ", " + Reflection.getOrCreateKotlinClass(state.getClass()).getSimpleName();
      }

      // Both log calls send the same text with the requestId, and they run on every build,
      // including one that produces an empty list.
      MarketplaceLogger.log(new LogObject("createTasksPipeline", this.requestId, "stateList: " + stateList, null));
      AnalyticsEventLogger.logSectionValueLead("invoice_submit_data_loaded", "createTasksPipeline", "stateList: " + stateList, this.requestId);
   }

   private final void addFlatBoldCardState(ArrayList<BaseState> pipeline) {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if (model != null) {
         GenericFlatBoldCardViewDataModel cardModel = model.getFlatBoldCardModel();
         if (cardModel != null) {
            pipeline.add(new StateDialogPromptState(cardModel));
         }
      }

   }

   /**
    * The request data is stored in the state, so showHelperSelection receives that exact object
    * when the state runs.
    */
   private final void addProHelperSelectState(ArrayList<BaseState> pipeline) {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if (model != null) {
         ProHelperListingRequestData requestData = model.getProHelperListingRequestData();
         if (requestData != null) {
            pipeline.add(new ProHelperSelectState(requestData));
         }
      }

   }

   /**
    * Adds QnaState when the QNA config is set; the config itself is read again from the model by
    * runState.
    */
   private final void addDeliveryDataQnaState(ArrayList<BaseState> pipeline) {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if ((model != null ? model.getQnaConfig() : null) != null) {
         pipeline.add(new QnaState());
      }

   }

   private final void addServiceInstructionState(ArrayList<BaseState> pipeline) {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if ((model != null ? model.getServiceInstructionConfig() : null) != null) {
         pipeline.add(new ServiceInstructionState());
      }

   }

   /**
    * Adds one VdlBottomSheetState per entry, in list order; a null or empty list adds nothing.
    * Each state holds its own entry, so removeVDLBottomSheetState can drop exactly that one.
    */
   private final void addVdlBottomSheetState(ArrayList<BaseState> pipeline) {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if (model != null) {
         ArrayList<GenericVDLBottomSheetModel> sheetModels = model.getVdlBottomSheetModels();
         if (sheetModels != null) {
            Iterator<GenericVDLBottomSheetModel> iterator = sheetModels.iterator();

            while(iterator.hasNext()) {
               GenericVDLBottomSheetModel modal = iterator.next();
               pipeline.add(new VdlBottomSheetState(modal));
            }
         }
      }

   }

   /**
    * Adds one AuditPhotoState per status, in list order; a null or empty list adds nothing. States
    * parsed in addTaskAtIndex join these through the same state type.
    */
   private final void addAuditPhotoState(ArrayList<BaseState> pipeline) {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if (model != null) {
         ArrayList<JobPhoto.Status> statuses = model.getAuditPhotoStatuses();
         if (statuses != null) {
            Iterator<JobPhoto.Status> iterator = statuses.iterator();

            while(iterator.hasNext()) {
               JobPhoto.Status auditPhotoData = iterator.next();
               pipeline.add(new AuditPhotoState(auditPhotoData));
            }
         }
      }

   }

   private final void addQuestionFlowState(ArrayList<BaseState> pipeline) {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if (model != null) {
         QuestionFlowModel questionFlowModel = model.getQuestionFlowModel();
         if (questionFlowModel != null) {
            pipeline.add(new QuestionFlowState(questionFlowModel));
         }
      }

   }

   /**
    * Unlike the other add methods, this ignores the model, so the state is added even when the
    * model is null. Null or zero-length text adds nothing.
    */
   private final void addAnotherJobNotAllowedState(ArrayList<BaseState> pipeline) {
      CharSequence message = (CharSequence)this.anotherJobNotAllowed;
      if (message != null && message.length() != 0) {
         pipeline.add(new AnotherJobNotAllowedState());
      }

   }

   /**
    * TextUtils.isEmpty treats null and empty alike, so a missing model, a null text and an empty
    * text all skip ScreenState.
    */
   private final void addScreenState(ArrayList<BaseState> pipeline) {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if (!TextUtils.isEmpty((CharSequence)(model != null ? model.getScreenText() : null))) {
         pipeline.add(new ScreenState());
      }

   }

   private final void addAcknowledgementState(ArrayList<BaseState> pipeline) {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if ((model != null ? model.getAcknowledgementContent() : null) != null) {
         pipeline.add(new AcknowledgementState());
      }

   }

   /**
    * Adds at most one TakeSelfieState, when either the end or the start photo is enabled with a
    * URL; runState then prefers the start status. Example: start disabled and end enabled with a
    * URL adds the state, and runState falls through to the end status.
    */
   private final void addSelfieState(ArrayList<BaseState> pipeline) {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if (!this.isSelfieEnabledForEndJob(model != null ? model.getJobPhoto() : null)) {
         OngoingLeadStateModel currentModel = this.ongoingStateModel;
         if (!this.isSelfieEnabledForStartJob(currentModel != null ? currentModel.getJobPhoto() : null)) {
            return;
         }
      }

      pipeline.add(new TakeSelfieState());
   }

   /**
    * True only when the config, its end status, the enabled flag and the URL are all present; any
    * missing link returns false.
    */
   private final boolean isSelfieEnabledForEndJob(JobPhoto jobPhotoConfig) {
      JobPhoto.Status endStatus = jobPhotoConfig != null ? jobPhotoConfig.getEndStatus() : null;
      boolean enabled = false;
      if (endStatus != null) {
         JobPhoto.Status status = jobPhotoConfig.getEndStatus();
         if (status != null ? status.isEnabled() : false) {
            JobPhoto.Status urlStatus = jobPhotoConfig.getEndStatus();
            if ((urlStatus != null ? urlStatus.getUrl() : null) != null) {
               enabled = true;
            }
         }
      }

      return enabled;
   }

   /**
    * Applies the same test as isSelfieEnabledForEndJob to the start status.
    */
   private final boolean isSelfieEnabledForStartJob(JobPhoto jobPhotoConfig) {
      JobPhoto.Status startStatus = jobPhotoConfig != null ? jobPhotoConfig.getStartStatus() : null;
      boolean enabled = false;
      if (startStatus != null) {
         JobPhoto.Status status = jobPhotoConfig.getStartStatus();
         if (status != null ? status.isEnabled() : false) {
            JobPhoto.Status urlStatus = jobPhotoConfig.getStartStatus();
            if ((urlStatus != null ? urlStatus.getUrl() : null) != null) {
               enabled = true;
            }
         }
      }

      return enabled;
   }

   /**
    * The config must exist and be enabled; a disabled config stays on the model but adds no
    * VerifyOtpState.
    */
   private final void addJobCodeState(ArrayList<BaseState> pipeline) {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if (model != null) {
         JobCodeConfig config = model.getJobCodeConfig();
         if (config != null && config.isEnabled()) {
            pipeline.add(new VerifyOtpState(this.ongoingStateModel.getJobCodeConfig()));
         }
      }

   }

   /**
    * areEqual against Boolean true treats both null and false as off, so an unset diagnosis flag
    * adds no DiagnosisState.
    */
   private final void addDiagnosisState(ArrayList<BaseState> pipeline) {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if ((model != null ? model.getDiagnosisConfig() : null) != null) {
         DiagnosisConfig config = this.ongoingStateModel.getDiagnosisConfig();
         if (Intrinsics.areEqual(config != null ? config.getDiagnosisEnabled() : null, Boolean.valueOf(true))) {
            pipeline.add(new DiagnosisState());
         }
      }

   }

   private final void addDataCollectionState(ArrayList<BaseState> pipeline) {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if ((model != null ? model.getDeliveryDataCollection() : null) != null) {
         pipeline.add(new DeliveryDataQnaState());
      }

   }

   private final void addStartPopupState(ArrayList<BaseState> pipeline) {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if ((model != null ? model.getStartPopupConfig() : null) != null) {
         pipeline.add(new StartPopupState());
      }

   }

   /**
    * Uses the same null-safe true check as addDiagnosisState, but on the QNA summary flag of the
    * same config. The two flags are independent, so either state, both or neither may be added.
    */
   private final void addDiagnosisFlagState(ArrayList<BaseState> pipeline) {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if ((model != null ? model.getDiagnosisConfig() : null) != null) {
         DiagnosisConfig config = this.ongoingStateModel.getDiagnosisConfig();
         if (Intrinsics.areEqual(config != null ? config.getQnaSummaryEnabled() : null, Boolean.valueOf(true))) {
            pipeline.add(new QNASummaryState());
         }
      }

   }

   /**
    * Only a required invoice adds CreateInvoiceState; a null invoice or a false required flag adds
    * nothing.
    */
   private final void addInvoiceSubmitState(ArrayList<BaseState> pipeline) {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if (model != null) {
         BookingPaymentInvoice invoice = model.getBookingPaymentInvoice();
         if (invoice != null && invoice.isRequired()) {
            pipeline.add(new CreateInvoiceState());
         }
      }

   }

   /**
    * Only the presence of the tracking config decides; the locationEnabled field just travels with
    * the state.
    */
   private final void addLocationTrackingState(ArrayList<BaseState> pipeline) {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if ((model != null ? model.getLocationTrackingConfig() : null) != null) {
         pipeline.add(new LocationTrackingState(this.locationEnabled));
      }

   }

   private final void addLokiToastState(ArrayList<BaseState> pipeline) {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if (model != null) {
         GenericLokiToastDataModel toastModel = model.getLokiToastModel();
         if (toastModel != null) {
            pipeline.add(new UnFinishedToastState(toastModel));
         }
      }

   }

   /**
    * Requires an enabled InvoiceConfig; the state carries the config so that runState can pass it
    * to openInvoice.
    */
   private final void addInvoiceConfigState(ArrayList<BaseState> pipeline) {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if (model != null) {
         InvoiceConfig config = model.getInvoiceConfig();
         if (config != null && config.isEnabled()) {
            pipeline.add(new InvoiceState(this.ongoingStateModel.getInvoiceConfig()));
         }
      }

   }

   /**
    * Builds the same state class as addBarcodeEstimateState; removeBarcodeEducationState tells the
    * two apart by the object reference the state holds.
    */
   private final void addBarcodeEducationState(ArrayList<BaseState> pipeline) {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if (model != null) {
         BarcodeEducationConfig config = model.getBarcodeEducationConfig();
         if (config != null && config.isEnabled()) {
            pipeline.add(new BarcodeEducationState(this.ongoingStateModel.getBarcodeEducationConfig()));
         }
      }

   }

   private final void addBarcodeBottomSheetState(ArrayList<BaseState> pipeline) {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if (model != null && model.getBarcodeBottomSheetConfig() != null) {
         pipeline.add(new BarcodeBottomSheetState(this.ongoingStateModel.getBarcodeBottomSheetConfig()));
      }

   }

   /**
    * Added last in the pipeline. The state holds the estimate config object, which
    * removeBarcodeEducationState compares against to clear the right field.
    */
   private final void addBarcodeEstimateState(ArrayList<BaseState> pipeline) {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if (model != null) {
         BarcodeEducationConfig config = model.getBarcodeEstimateConfig();
         if (config != null && config.isEnabled()) {
            pipeline.add(new BarcodeEducationState(this.ongoingStateModel.getBarcodeEstimateConfig()));
         }
      }

   }

   private final void addSelfieFlagState(ArrayList<BaseState> pipeline) {
      OngoingLeadStateModel model = this.ongoingStateModel;
      if (model != null && model.isSelfieFlagEnabled()) {
         pipeline.add(new SelfieFlagState());
      }

   }

   /**
    * Inserts states parsed from a task's JSON at the given position, chosen by its "type" string:
    * "audit_photos" yields one AuditPhotoState per array entry and "select_pro_helpers" yields one
    * ProHelperSelectState. A missing type or any other value inserts nothing. Example: index 2
    * with two audit photos puts them at positions 2 and 3 and shifts the old entries from position
    * 2 two places right.
    */
   @Override
   public void addTaskAtIndex(int index, ArrayList<BaseState> pipeline, BaseTask task) {
      JsonElement element = task.getData().get("type");
      if (element != null) {
         String type = element.getAsString();
         if (type != null) {
            ArrayList<? extends BaseState> states;
            // The hashCode switch narrows the choice and the equals check confirms the exact
            // string, so a different string with the same hash still ends in the empty-list case.
            switch(type.hashCode()) {
            case -1407455899:
               if (type.equals("audit_photos")) {
                  states = this.parseAuditPhotoStates(task.getData());
                  break;
               }

               states = new ArrayList<>();
               break;
            case -138527696:
               if (type.equals("select_pro_helpers")) {
                  states = this.parseProHelperState(task.getData());
                  break;
               }

               states = new ArrayList<>();
               break;
            default:
               states = new ArrayList<>();
            }

            // ArrayList.addAll(int, ...) throws IndexOutOfBoundsException for an index below zero
            // or above the current size; an empty list leaves the pipeline unchanged.
            pipeline.addAll(index, states);
         }
      }

   }

   /**
    * Returns an empty list for null data; otherwise it always returns exactly one state built from
    * the "pro_helper_data" object. If that key is absent, Gson receives null and the state is
    * built with null request data.
    */
   private final ArrayList<ProHelperSelectState> parseProHelperState(JsonObject data) {
      ArrayList<ProHelperSelectState> prohelpers = new ArrayList<>();
      if (data == null) {
         return prohelpers;
      } else {
         // A new Gson instance maps the JSON fields onto ProHelperListingRequestData using Gson's
         // default reflective rules.
         Object result = (new Gson()).fromJson((JsonElement)data.getAsJsonObject("pro_helper_data"), ProHelperListingRequestData.class);
         ProHelperListingRequestData prohelpersData = (ProHelperListingRequestData)result;
         prohelpers.add(new ProHelperSelectState(prohelpersData));
         return prohelpers;
      }
   }

   /**
    * Returns an empty list for null data; otherwise it returns one AuditPhotoState per entry of
    * the "audit_photos" array, in array order.
    */
   @SuppressWarnings("unchecked")
   private final ArrayList<AuditPhotoState> parseAuditPhotoStates(JsonObject data) {
      ArrayList<AuditPhotoState> auditPhotos = new ArrayList<>();
      if (data == null) {
         return auditPhotos;
      } else {
         JsonArray auditArray = data.getAsJsonArray("audit_photos");
         // The TypeToken keeps the generic element type, so Gson builds JobPhoto.Status objects
         // rather than plain maps; the unchecked cast below relies on that.
         Object result = (new Gson()).fromJson((JsonElement)auditArray, new TypeToken<ArrayList<JobPhoto.Status>>() {}.getType());
         Iterator<JobPhoto.Status> iterator = ((ArrayList<JobPhoto.Status>)result).iterator();

         while(iterator.hasNext()) {
            JobPhoto.Status auditPhotoDetail = iterator.next();
            auditPhotos.add(new AuditPhotoState(auditPhotoDetail));
         }

         return auditPhotos;
      }
   }
}
