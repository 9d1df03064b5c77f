/*
 * Drives an invoice screen by loading an invoice, building one component per invoice entry and
 * pushing the header, total, call-to-action text and footer to LiveData for the view. Fetches,
 * updates, dialogs and navigation go through the nullable screen object, while verifyEstimate and
 * initHandshake start their operations directly. Results come back through the operation callbacks
 * this class implements. User edits, spare-part choices and membership changes each rebuild a
 * payload from invoiceComponents and send it back, and a successful update refetches and
 * re-renders the invoice. subscriptionPlanId is shared state that rides along on the fetch, update
 * and raise calls.
 */
package com.example;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.welbevia.designcomponents.genericModels.GenericPageHeaderModel;
import com.welbevia.designcomponents.genericModels.GenericTextModel;
import com.welbevia.loki.widgets.models.ButtonColor;
import com.welbevia.loki.widgets.models.ButtonSize;
import com.welbevia.loki.widgets.models.ButtonStyle;
import com.welbevia.loki.widgets.models.ButtonType;
import com.welbevia.provider.welbevia_android_provider.booking.availabilityfreeze.models.DialogModel;
import com.welbevia.provider.welbevia_android_provider.booking.invoice.LowerInvoiceDialog;
import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.InvoiceComponentModel;
import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.InvoiceDetail;
import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.InvoiceSummaryModel;
import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.SummaryInfoModel;
import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.UpsellDataModel;
import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.VisitationChargeModel;
import com.welbevia.provider.welbevia_android_provider.booking.spareparts.SparePartModel;
import com.welbevia.provider.welbevia_android_provider.booking.spareparts.SparePartsCollectionModel;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel;
import com.welbevia.provider.welbevia_android_provider.handshakeFlow.models.HandshakeConfig;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.KeyValueHintModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.RoundActionButton;
import com.welbevia.provider.welbevia_android_provider.widgetSection.dialog.GenericDialogModel;
import com.welbevia.utilities.internationalization.model.Country;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import models.sugar.BookingPaymentInvoice;
import models.sugar.SubscriptionBottomSheetData;
import models.sugar.TrackingData;

import org.json.JSONObject;

/**
 * Implements the callback interfaces of every operation and component it creates, so it passes
 * itself as the listener to each of them.
 */
public final class InvoiceFragmentVm extends ViewModel implements VerifyEstimateOperation.IVerifyEstimateOperation, ISparePartsComponent, IValueComponent, SubscriptionPitchComponent.ISubscriptionPitchComponentListener, UpsellComponent.IUpsellComponentListener, GetInvoiceOperation.IGetInvoiceOperation, UpdateInvoiceOperation.IUpdateInvoiceOperation, SubmitFormOperation.ISubmitFormOperation, LowerInvoiceDialog.ILowerInvoiceDialog {
   /**
    * Identifies the invoice on every fetch, update, handshake and verification call, and is the
    * label on each analytics event.
    */
   private final String requestId;
   private final String rateCardUrl;
   /**
    * Used only to format the total for display, and may be null.
    */
   private final Country country;
   /**
    * May be null; each use in this class checks for null first, so with no screen the calls do
    * nothing and no components are built.
    */
   private final IInvoiceFragmentVm screen;
   /**
    * Last invoice received from a fetch; null until the first fetch succeeds, and the submit flow
    * reads it on every click.
    */
   private InvoiceModel invoiceModel;
   /**
    * Action button from the last invoice; its handshake config, dialog models and titles choose
    * what a submit click does.
    */
   private RoundActionButton actionModel;
   /**
    * Plan chosen in the membership flow; null means no plan. It is passed to fetch, update and
    * raise-invoice calls so the server prices the invoice with or without the plan.
    */
   private String subscriptionPlanId;
   /**
    * Component keys matched against InvoiceComponentModel.getKey() in createInvoiceComponents to
    * pick which kind of component each entry becomes.
    */
   private final String TYPE_SERVICE_CHARGE;
   private final String TYPE_MATERIAL_COST;
   private final String TYPE_CASH_ADVANCE;
   private final String TYPE_LABOR_COST;
   private final String TYPE_INFO_VALUE;
   private final String TYPE_SPARE_PART;
   private final String TYPE_SUBSCRIPTION_PITCH;
   private final String TYPE_UPSELL;
   /**
    * Built components in sorted model order. It is the source of every payload sent back to the
    * server, so a model whose component could not be built is missing from later updates.
    */
   private final ArrayList<BaseInvoiceComponent<?, ?>> invoiceComponents;
   /**
    * Flat list of selected spare parts; replaced on each invoice load and each new selection, then
    * sent with refetches, confirmation and raise calls.
    */
   private ArrayList<SparePartModel> spareParts;
   /**
    * Formatted total; with invoiceCta it feeds ctaText.
    */
   private final MutableLiveData<String> totalDisplay;
   private final MutableLiveData<String> invoiceCta;
   private final MutableLiveData<String> noWorkDoneLiveData;
   /**
    * Combined "cta : total" button text, recomputed whenever either source changes.
    */
   private final MediatorLiveData<String> ctaText;
   /**
    * Defaults to "invoice" until the server sends a type; used only as an analytics label.
    */
   private String invoiceType;
   /**
    * Starts false so the footer stays hidden until a summary with a subtitle arrives.
    */
   private final MutableLiveData<Boolean> footerDataModelVisibility;
   private final MutableLiveData<LokiTextViewDataModel> footerDataModel;
   private final MutableLiveData<LokiPageHeaderViewDataModel> pageHeaderLiveData;
   /**
    * Click handler stored so the submit button model below can hold it.
    */
   private final Function1<Object, Unit> onSubmitClick;
   private final MutableLiveData<LokiButtonViewDataModel> submitButtonModel;

   public final String getRequestId() {
      return this.requestId;
   }

   public final IInvoiceFragmentVm getScreen() {
      return this.screen;
   }

   /**
    * Null requestId or rateCardUrl throws at once through the Kotlin checks, while country and
    * screen may be null.
    */
   public InvoiceFragmentVm(String requestId, String rateCardUrl, Country country, IInvoiceFragmentVm screen) {
      super();
      Intrinsics.checkNotNullParameter(requestId, "requestId");
      Intrinsics.checkNotNullParameter(rateCardUrl, "rateCardUrl");
      this.requestId = requestId;
      this.rateCardUrl = rateCardUrl;
      this.country = country;
      this.screen = screen;
      this.TYPE_SERVICE_CHARGE = "service_charge";
      this.TYPE_MATERIAL_COST = "material_cost";
      this.TYPE_CASH_ADVANCE = "cash_advance";
      this.TYPE_LABOR_COST = "labor_cost";
      this.TYPE_INFO_VALUE = "info_value";
      this.TYPE_SPARE_PART = "spare_parts";
      this.TYPE_SUBSCRIPTION_PITCH = "subscription_info";
      this.TYPE_UPSELL = "upsell";
      this.invoiceComponents = new ArrayList<>();
      this.spareParts = new ArrayList<>();
      this.totalDisplay = new MutableLiveData<>();
      this.invoiceCta = new MutableLiveData<>();
      this.noWorkDoneLiveData = new MutableLiveData<>();
      this.ctaText = new MediatorLiveData<>();
      this.invoiceType = "invoice";
      MutableLiveData<Boolean> visibility = new MutableLiveData<>();
      visibility.setValue(false);
      this.footerDataModelVisibility = visibility;
      this.footerDataModel = new MutableLiveData<>();
      this.pageHeaderLiveData = new MutableLiveData<>();
      // Both sources use the same observer body, so a change to either one recomputes the text
      // from the current values of both. MediatorLiveData only listens to its sources while
      // ctaText has an active observer.
      this.ctaText.addSource((LiveData)this.totalDisplay, (Observer)(new Observer() {
         public void onChanged(Object t) {
            this.updateCtaText((String)t);
         }

         // Reads both LiveData values rather than the changed value it was given, so the text
         // always reflects the latest pair.
         private final void updateCtaText(String text) {
            String cta = InvoiceFragmentVm.this.getInvoiceCta().getValue();
            // Missing values become empty strings, so a null cta with total "1,200" yields " :
            // 1,200".
            if (cta == null) {
               cta = "";
            }

            Intrinsics.checkNotNullExpressionValue(cta, "invoiceCta.value ?: \"\"");
            String total = InvoiceFragmentVm.this.getTotalDisplay().getValue();
            if (total == null) {
               total = "";
            }

            Intrinsics.checkNotNullExpressionValue(total, "totalDisplay.value ?: \"\"");
            InvoiceFragmentVm.this.getCtaText().setValue(InvoiceFragmentVm.this.combine(cta, total));
         }
      }));
      // Same recomputation as above, triggered by a new CTA title from
      // onSuccessGetInvoiceOperation.
      this.ctaText.addSource((LiveData)this.invoiceCta, (Observer)(new Observer() {
         public void onChanged(Object t) {
            this.updateCtaText((String)t);
         }

         private final void updateCtaText(String text) {
            String cta = InvoiceFragmentVm.this.getInvoiceCta().getValue();
            if (cta == null) {
               cta = "";
            }

            Intrinsics.checkNotNullExpressionValue(cta, "invoiceCta.value ?: \"\"");
            String total = InvoiceFragmentVm.this.getTotalDisplay().getValue();
            if (total == null) {
               total = "";
            }

            Intrinsics.checkNotNullExpressionValue(total, "totalDisplay.value ?: \"\"");
            InvoiceFragmentVm.this.getCtaText().setValue(InvoiceFragmentVm.this.combine(cta, total));
         }
      }));
      // Handles a submit click by picking exactly one action from the action button and the
      // invoice, then always reporting the submission to the screen.
      this.onSubmitClick = (Function1)(new Function1() {
         public Object invoke(Object it) {
            this.handleSubmitClick(it);
            return Unit.INSTANCE;
         }

         private final void handleSubmitClick(Object it) {
            // Logged before any branch, so every click is counted even if the screen is null.
            AnalyticsEventLogger.logValueLead("invoice_screen_invoice_screen_submit_clicked", InvoiceFragmentVm.this.getInvoiceType(), InvoiceFragmentVm.this.getRequestId());
            // Auto-approval counts only when both the action button and its handshake config
            // exist; otherwise the non-handshake chain below is taken.
            RoundActionButton actionButton = InvoiceFragmentVm.this.getActionModel();
            int amount = 0;
            HandshakeConfig handshakeConfig;
            boolean isAutoApproved;
            if (actionButton != null && (handshakeConfig = actionButton.getHandshakeConfig()) != null) {
               isAutoApproved = handshakeConfig.isAutoApproved();
            } else {
               isAutoApproved = false;
            }

            if (isAutoApproved) {
               RoundActionButton handshakeButton = InvoiceFragmentVm.this.getActionModel();
               HandshakeConfig buttonConfig;
               String handshakeType;
               if (handshakeButton != null && (buttonConfig = handshakeButton.getHandshakeConfig()) != null) {
                  handshakeType = buttonConfig.getHandshakeType();
               } else {
                  handshakeType = null;
               }

               // An auto-approved button with no handshake type shows its VDL bottom sheet when it
               // has one; otherwise it shows its generic dialog, which may itself be null.
               if (handshakeType == null || handshakeType.length() == 0) {
                  RoundActionButton vdlButton = InvoiceFragmentVm.this.getActionModel();
                  if ((vdlButton != null ? vdlButton.getVdlModel() : null) != null) {
                     IInvoiceFragmentVm vdlScreen = InvoiceFragmentVm.this.getScreen();
                     if (vdlScreen != null) {
                        RoundActionButton sheetButton = InvoiceFragmentVm.this.getActionModel();
                        GenericVDLBottomSheetModel vdlModel = sheetButton != null ? sheetButton.getVdlModel() : null;
                        vdlScreen.showVdlSheet(vdlModel);
                     }
                  } else {
                     IInvoiceFragmentVm dialogScreen = InvoiceFragmentVm.this.getScreen();
                     if (dialogScreen != null) {
                        RoundActionButton dialogButton = InvoiceFragmentVm.this.getActionModel();
                        GenericDialogModel dialogModel = dialogButton != null ? dialogButton.getDialogModel() : null;
                        dialogScreen.showGenericDialog(dialogModel);
                     }
                  }
               } else {
                  // With a handshake type, the dialog gets the invoice amount truncated to an int,
                  // for example 1499.9 becomes 1499, or 0 when the invoice, detail or amount is
                  // missing.
                  IInvoiceFragmentVm handshakeScreen = InvoiceFragmentVm.this.getScreen();
                  if (handshakeScreen != null) {
                     InvoiceModel amountInvoice = InvoiceFragmentVm.this.getInvoiceModel();
                     if (amountInvoice != null) {
                        InvoiceDetail detail = amountInvoice.getInvoiceDetail();
                        if (detail != null) {
                           Number detailAmount = detail.getAmount();
                           if (detailAmount != null) {
                              amount = detailAmount.intValue();
                           }
                        }
                     }

                     handshakeScreen.showHandshakeDialog(handshakeType, amount);
                  }
               }
            } else {
               // The checks run in priority order: a visitation charge wins over a confirmation
               // dialog, which wins over a redirect, and raising the invoice directly is the last
               // resort.
               InvoiceModel chargeInvoice = InvoiceFragmentVm.this.getInvoiceModel();
               if ((chargeInvoice != null ? chargeInvoice.getVisitationCharge() : null) != null) {
                  IInvoiceFragmentVm lowerScreen = InvoiceFragmentVm.this.getScreen();
                  if (lowerScreen != null) {
                     InvoiceModel visitationInvoice = InvoiceFragmentVm.this.getInvoiceModel();
                     VisitationChargeModel visitationCharge = visitationInvoice != null ? visitationInvoice.getVisitationCharge() : null;
                     // Guards against the model changing between the check above and this read; a
                     // null here throws.
                     Intrinsics.checkNotNull(visitationCharge);
                     // Passes this view model as the dialog listener, so the dialog's choice
                     // returns through onRaiseInvoice or onBackClick.
                     lowerScreen.showLowerInvoiceDialog(visitationCharge, (LowerInvoiceDialog.ILowerInvoiceDialog)InvoiceFragmentVm.this);
                  }
               } else {
                  InvoiceModel dialogInvoice = InvoiceFragmentVm.this.getInvoiceModel();
                  if ((dialogInvoice != null ? dialogInvoice.getConfirmationDialog() : null) != null) {
                     IInvoiceFragmentVm confirmScreen = InvoiceFragmentVm.this.getScreen();
                     if (confirmScreen != null) {
                        InvoiceModel detailInvoice = InvoiceFragmentVm.this.getInvoiceModel();
                        InvoiceDetail confirmDetail = detailInvoice != null ? detailInvoice.getInvoiceDetail() : null;
                        ArrayList<SparePartModel> confirmParts = InvoiceFragmentVm.this.getSpareParts();
                        InvoiceModel confirmInvoice = InvoiceFragmentVm.this.getInvoiceModel();
                        DialogModel confirmationDialog = confirmInvoice != null ? confirmInvoice.getConfirmationDialog() : null;
                        // The confirmation dialog gets the current spare-part list, so selections
                        // made after loading are included.
                        confirmScreen.showConfirmationDialog(confirmDetail, confirmParts, confirmationDialog);
                     }
                  } else {
                     InvoiceModel redirectInvoice = InvoiceFragmentVm.this.getInvoiceModel();
                     String redirectUrl = redirectInvoice != null ? redirectInvoice.getRedirectUrl() : null;
                     // Null and empty redirect URLs are treated alike and fall through to raising
                     // the invoice.
                     if (redirectUrl == null || redirectUrl.length() == 0) {
                        IInvoiceFragmentVm raiseScreen = InvoiceFragmentVm.this.getScreen();
                        if (raiseScreen != null) {
                           InvoiceModel raiseModel = InvoiceFragmentVm.this.getInvoiceModel();
                           InvoiceDetail raiseDetail = raiseModel != null ? raiseModel.getInvoiceDetail() : null;
                           ArrayList<SparePartModel> raiseParts = InvoiceFragmentVm.this.getSpareParts();
                           RoundActionButton msgButton = InvoiceFragmentVm.this.getActionModel();
                           String msg = msgButton != null ? msgButton.getDialogMsg() : null;
                           RoundActionButton titleButton = InvoiceFragmentVm.this.getActionModel();
                           // A direct raise always passes true as the flag, unlike onRaiseInvoice,
                           // which derives it from the amount.
                           raiseScreen.raiseInvoice(raiseDetail, raiseParts, msg, titleButton != null ? titleButton.getDialogTitle() : null, Boolean.valueOf(true), InvoiceFragmentVm.this.subscriptionPlanId);
                        }
                     } else {
                        IInvoiceFragmentVm redirectScreen = InvoiceFragmentVm.this.getScreen();
                        if (redirectScreen != null) {
                           InvoiceModel titleInvoice = InvoiceFragmentVm.this.getInvoiceModel();
                           String redirectTitle = titleInvoice != null ? titleInvoice.getRedirectTitle() : null;
                           InvoiceModel urlInvoice = InvoiceFragmentVm.this.getInvoiceModel();
                           redirectScreen.openRedirect(redirectTitle, urlInvoice != null ? urlInvoice.getRedirectUrl() : null);
                        }
                     }
                  }
               }
            }

            // Runs after whichever branch ran, even when that branch only opened a dialog.
            IInvoiceFragmentVm submitScreen = InvoiceFragmentVm.this.getScreen();
            if (submitScreen != null) {
               InvoiceModel totalInvoice = InvoiceFragmentVm.this.getInvoiceModel();
               InvoiceSummaryModel summary;
               Object total;
               // The raw summary total is sent in its toString form, not the formatted display
               // text, and falls back to "" when the invoice, summary or total is missing.
               if (totalInvoice == null || (summary = totalInvoice.getSummary()) == null || (total = summary.getTotal()) == null) {
                  total = "";
               }

               submitScreen.onInvoiceSubmitted(String.valueOf((Serializable)total));
            }
         }
      });
      // The button model is created once with the submit handler; its text comes separately
      // through ctaText.
      this.submitButtonModel = new MutableLiveData<>(new LokiButtonViewDataModel(ButtonType.NORMAL, ButtonStyle.BOLD, ButtonColor.INTERACTION, ButtonSize.LARGE, null, null, null, null, this.onSubmitClick, 240, null));
   }

   public final InvoiceModel getInvoiceModel() {
      return this.invoiceModel;
   }

   public final RoundActionButton getActionModel() {
      return this.actionModel;
   }

   public final ArrayList<SparePartModel> getSpareParts() {
      return this.spareParts;
   }

   public final MutableLiveData<String> getTotalDisplay() {
      return this.totalDisplay;
   }

   public final MutableLiveData<String> getInvoiceCta() {
      return this.invoiceCta;
   }

   public final MediatorLiveData<String> getCtaText() {
      return this.ctaText;
   }

   public final String getInvoiceType() {
      return this.invoiceType;
   }

   public final MutableLiveData<Boolean> getFooterDataModelVisibility() {
      return this.footerDataModelVisibility;
   }

   public final MutableLiveData<LokiTextViewDataModel> getFooterDataModel() {
      return this.footerDataModel;
   }

   public final MutableLiveData<LokiPageHeaderViewDataModel> getPageHeaderLiveData() {
      return this.pageHeaderLiveData;
   }

   /**
    * Joins the label and the value with " : ", for example "Submit" and "1,200" give "Submit :
    * 1,200".
    */
   private final String combine(String label, String value) {
      return label + " : " + value;
   }

   public final MutableLiveData<LokiButtonViewDataModel> getSubmitButtonModel() {
      return this.submitButtonModel;
   }

   /**
    * Entry point for the first load; shows the progress bar and asks the screen to fetch the
    * invoice, with the current plan id, and the result returns to onSuccessGetInvoiceOperation or
    * onErrorGetInvoiceOperation.
    */
   public final void onScreenLoaded() {
      IInvoiceFragmentVm currentScreen = this.screen;
      if (currentScreen != null) {
         currentScreen.showProgressBar();
      }

      currentScreen = this.screen;
      if (currentScreen != null) {
         currentScreen.fetchInvoice(this.requestId, null, this.subscriptionPlanId, (GetInvoiceOperation.IGetInvoiceOperation)this);
      }

   }

   @Override
   public void loadProgressBar() {
      IInvoiceFragmentVm currentScreen = this.screen;
      if (currentScreen != null) {
         currentScreen.showProgressBar();
      }

   }

   @Override
   public void hideProgressBar() {
      IInvoiceFragmentVm currentScreen = this.screen;
      if (currentScreen != null) {
         currentScreen.hideProgressBar();
      }

   }

   @Override
   public void onBackClick() {
      IInvoiceFragmentVm currentScreen = this.screen;
      if (currentScreen != null) {
         currentScreen.goBack();
      }

   }

   /**
    * Callback from the lower-invoice dialog; raises the invoice with the current spare parts and
    * plan id.
    */
   @Override
   public void onRaiseInvoice(Number amount, String msg, String title) {
      Intrinsics.checkNotNullParameter(amount, "amount");
      // The flag passed on is true only when the amount's int value is above zero, so 0.5
      // truncates to 0 and gives false.
      boolean isInfo = amount.intValue() > 0;
      IInvoiceFragmentVm currentScreen = this.screen;
      if (currentScreen != null) {
         InvoiceModel model = this.invoiceModel;
         InvoiceDetail detail;
         if (model != null) {
            detail = model.getInvoiceDetail();
         } else {
            detail = null;
         }

         currentScreen.raiseInvoice(detail, this.spareParts, msg, title, Boolean.valueOf(isInfo), this.subscriptionPlanId);
      }

   }

   /**
    * Called after the user picks spare parts; updates the matching component, flattens the
    * selection and asks the server to reprice the invoice.
    */
   public final void setSpareParts(String componentKey, ArrayList<SparePartsCollectionModel> newSpareParts) {
      Intrinsics.checkNotNullParameter(componentKey, "componentKey");
      Intrinsics.checkNotNullParameter(newSpareParts, "newSpareParts");
      // The component found by key is cast to SparePartsComponent; when no component has that key
      // it is only skipped.
      SparePartsComponent sparePartsComponent = (SparePartsComponent)this.getComponentByKey(componentKey);
      if (sparePartsComponent != null) {
         sparePartsComponent.setSpareParts((List)newSpareParts);
      }

      // Flattens the per-collection lists in order, for example two collections of 2 and 3 parts
      // give a list of 5.
      Collection partLists = new ArrayList(CollectionsKt.collectionSizeOrDefault(newSpareParts, 10));
      for (SparePartsCollectionModel collectionModel : newSpareParts) {
         partLists.add(collectionModel.spareParts);
      }

      Collection flattened = new ArrayList();
      for (Object partList : partLists) {
         CollectionsKt.addAll(flattened, (Iterable)partList);
      }

      // The field is replaced, not appended to, so the previous selection is dropped.
      this.spareParts = (ArrayList)flattened;
      IInvoiceFragmentVm currentScreen = this.screen;
      if (currentScreen != null) {
         currentScreen.showProgressBar();
      }

      currentScreen = this.screen;
      if (currentScreen != null) {
         String id = this.requestId;
         // The payload holds the model of every built component in list order, alongside the new
         // flat part list and the plan id.
         Collection<InvoiceComponentModel> componentModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.invoiceComponents, 10));
         for (Object item : this.invoiceComponents) {
            componentModels.add(((BaseInvoiceComponent)item).getModel());
         }

         currentScreen.fetchInvoiceWithSpareParts(id, (List)componentModels, (List)this.spareParts, this.subscriptionPlanId, (GetInvoiceOperation.IGetInvoiceOperation)this);
      }

   }

   /**
    * Returns the first component whose model key equals componentKey, or null when there is none.
    */
   private final BaseInvoiceComponent<?, ?> getComponentByKey(String componentKey) {
      Iterator iterator = this.invoiceComponents.iterator();

      Object element;
      do {
         if (!iterator.hasNext()) {
            element = null;
            break;
         }

         element = iterator.next();
      } while(!Intrinsics.areEqual(((BaseInvoiceComponent)element).getModel().getKey(), componentKey));

      return (BaseInvoiceComponent)element;
   }

   /**
    * Rebuilds invoiceComponents from the current invoice: clears the old list, sorts the models
    * with InvoiceComponentComparator and builds one component per model according to its key.
    */
   private final void createInvoiceComponents() {
      // Clearing first keeps the list from mixing components of an old invoice with a new one, and
      // the list stays empty when there is no invoice or no models.
      this.invoiceComponents.clear();
      InvoiceModel model = this.invoiceModel;
      if (model != null) {
         List<InvoiceComponentModel> componentModels = model.getInvoiceComponentModels();
         if (componentModels != null) {
            List sortedModels = CollectionsKt.sortedWith((Iterable)componentModels, (Comparator)(new InvoiceComponentComparator()));
            if (sortedModels != null) {
               for (Object item : sortedModels) {
                  InvoiceComponentModel invoiceComponentModel = (InvoiceComponentModel)item;
                  String key = invoiceComponentModel.getKey();
                  BaseInvoiceComponent component;
                  resolve: {
                     // The four value keys all map to the same plain value component.
                     if (Intrinsics.areEqual(key, this.TYPE_CASH_ADVANCE) || Intrinsics.areEqual(key, this.TYPE_LABOR_COST) || Intrinsics.areEqual(key, this.TYPE_MATERIAL_COST) || Intrinsics.areEqual(key, this.TYPE_INFO_VALUE)) {
                        IInvoiceFragmentVm valueScreen = this.screen;
                        component = (BaseInvoiceComponent)(valueScreen != null ? valueScreen.createValueComponent(invoiceComponentModel, (IValueComponent)this) : null);
                     } else if (Intrinsics.areEqual(key, this.TYPE_SERVICE_CHARGE)) {
                        IInvoiceFragmentVm chargeScreen = this.screen;
                        Object serviceCharge = null;
                        if (chargeScreen != null) {
                           List serviceChargeItems = null;
                           BookingPaymentInvoice paymentInvoice = model.getBookingPaymentInvoice();
                           if (paymentInvoice != null) {
                              serviceChargeItems = paymentInvoice.getPecRateCard();
                           }

                           serviceCharge = chargeScreen.createServiceChargeComponent(invoiceComponentModel, serviceChargeItems, this.rateCardUrl, (IValueComponent)this);
                        }

                        component = (BaseInvoiceComponent)serviceCharge;
                     } else if (Intrinsics.areEqual(key, this.TYPE_SPARE_PART)) {
                        // A missing payment invoice or heading gives an empty cart title.
                        BookingPaymentInvoice paymentInvoice = model.getBookingPaymentInvoice();
                        String cartTitle;
                        if (paymentInvoice == null || (cartTitle = paymentInvoice.getRateCardSelectionHeading()) == null) {
                           cartTitle = "";
                        }

                        IInvoiceFragmentVm partsScreen = this.screen;
                        component = (BaseInvoiceComponent)(partsScreen != null ? partsScreen.createSparePartsComponent(this.requestId, invoiceComponentModel, cartTitle, (List)model.getSpareParts(), (ISparePartsComponent)this) : null);
                     } else if (Intrinsics.areEqual(key, this.TYPE_SUBSCRIPTION_PITCH)) {
                        IInvoiceFragmentVm pitchScreen = this.screen;
                        component = (BaseInvoiceComponent)(pitchScreen != null ? pitchScreen.createSubscriptionPitchComponent(invoiceComponentModel, (SubscriptionPitchComponent.ISubscriptionPitchComponentListener)this) : null);
                     } else if (Intrinsics.areEqual(key, this.TYPE_UPSELL)) {
                        IInvoiceFragmentVm upsellScreen = this.screen;
                        component = (BaseInvoiceComponent)(upsellScreen != null ? upsellScreen.createUpsellComponent(invoiceComponentModel, (UpsellComponent.IUpsellComponentListener)this) : null);
                     } else {
                        // Any other key is looked up among the dynamic widget sections; the first
                        // section with the same key becomes a widget component.
                        List<DynamicWidgetSection> sections = model.getDynamicWidgetSections();
                        if (sections != null) {
                           Iterator sectionIterator = sections.iterator();

                           Object match;
                           do {
                              if (!sectionIterator.hasNext()) {
                                 match = null;
                                 break;
                              }

                              match = sectionIterator.next();
                           } while(!Intrinsics.areEqual(((DynamicWidgetSection)match).getKey(), invoiceComponentModel.getKey()));

                           DynamicWidgetSection section = (DynamicWidgetSection)match;
                           if (section != null) {
                              IInvoiceFragmentVm widgetScreen = this.screen;
                              WidgetComponent widgetComponent;
                              if (widgetScreen != null) {
                                 widgetComponent = widgetScreen.createWidgetComponent(invoiceComponentModel, section, (IComponentValueChange)this);
                              } else {
                                 widgetComponent = null;
                              }

                              // The labelled break skips the fallback below only when a widget
                              // component was actually built.
                              if (widgetComponent != null) {
                                 component = (BaseInvoiceComponent)widgetComponent;
                                 break resolve;
                              }
                           }
                        }

                        // No matching widget section: fall back to a plain value component.
                        IInvoiceFragmentVm fallbackScreen = this.screen;
                        component = (BaseInvoiceComponent)(fallbackScreen != null ? fallbackScreen.createValueComponent(invoiceComponentModel, (IValueComponent)this) : null);
                     }
                  }

                  // Components the screen could not build are dropped, so this list can be shorter
                  // than the model list.
                  if (component != null) {
                     this.invoiceComponents.add(component);
                  }
               }
            }
         }
      }

   }

   /**
    * Sends the given models and the current plan id to the screen's update call; success refetches
    * the invoice and errors only hide the progress bar.
    */
   private final void updateInvoice(List<InvoiceComponentModel> updatedComponents) {
      IInvoiceFragmentVm currentScreen = this.screen;
      if (currentScreen != null) {
         currentScreen.hideProgressBar();
      }

      currentScreen = this.screen;
      if (currentScreen != null) {
         currentScreen.updateInvoice(this.requestId, updatedComponents, this.subscriptionPlanId, (UpdateInvoiceOperation.IUpdateInvoiceOperation)this);
      }

   }

   /**
    * Marks the upsell as added in place and sends the models of all components to the screen.
    */
   @Override
   public void addMembership(UpsellDataModel upsellDataModel) {
      // The status is set on the same model object the upsell component holds, so the payload from
      // getUpdatedComponents carries it.
      if (upsellDataModel != null) {
         upsellDataModel.setStatus("added");
      }

      IInvoiceFragmentVm currentScreen = this.screen;
      if (currentScreen != null) {
         currentScreen.updateInvoice(this.requestId, this.getUpdatedComponents(), (UpdateInvoiceOperation.IUpdateInvoiceOperation)this);
      }

   }

   /**
    * Same flow as addMembership, with the status set to "removed".
    */
   @Override
   public void removeMembership(UpsellDataModel upsellDataModel) {
      if (upsellDataModel != null) {
         upsellDataModel.setStatus("removed");
      }

      IInvoiceFragmentVm currentScreen = this.screen;
      if (currentScreen != null) {
         currentScreen.updateInvoice(this.requestId, this.getUpdatedComponents(), (UpdateInvoiceOperation.IUpdateInvoiceOperation)this);
      }

   }

   /**
    * Collects each component's current model in list order, which is also the payload shape the
    * other update paths build.
    */
   private final List<InvoiceComponentModel> getUpdatedComponents() {
      Collection<InvoiceComponentModel> componentModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.invoiceComponents, 10));
      for (Object item : this.invoiceComponents) {
         componentModels.add(((BaseInvoiceComponent)item).getModel());
      }

      return (List)componentModels;
   }

   /**
    * Builds the payload by replacing each component model whose key equals the changed model's
    * key, for example keys [labor_cost, material_cost] with a new labor_cost send the new labor
    * model and the old material model.
    */
   @Override
   public void onValueChange(InvoiceComponentModel invoiceComponentModel) {
      Intrinsics.checkNotNullParameter(invoiceComponentModel, "invoiceComponentModel");
      Collection<InvoiceComponentModel> componentModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.invoiceComponents, 10));
      for (Object item : this.invoiceComponents) {
         BaseInvoiceComponent component = (BaseInvoiceComponent)item;
         componentModels.add(Intrinsics.areEqual(component.getModel().getKey(), invoiceComponentModel.getKey()) ? invoiceComponentModel : component.getModel());
      }

      this.updateInvoice(CollectionsKt.toList((Iterable)componentModels));
   }

   /**
    * Forwards a confirmed value to the first component that has the same key and implements
    * IValueConfirmingComponent; when there is none, nothing happens.
    */
   public final void onValueInputConfirmed(InvoiceComponentModel invoiceComponentModel) {
      Intrinsics.checkNotNullParameter(invoiceComponentModel, "invoiceComponentModel");
      Iterator iterator = this.invoiceComponents.iterator();

      Object element;
      BaseInvoiceComponent component;
      do {
         if (!iterator.hasNext()) {
            element = null;
            break;
         }

         element = iterator.next();
         component = (BaseInvoiceComponent)element;
      } while(!(Intrinsics.areEqual(component.getModel().getKey(), invoiceComponentModel.getKey()) && component instanceof IValueConfirmingComponent));

      IValueConfirmingComponent valueConfirmingComponent = (IValueConfirmingComponent)element;
      if (valueConfirmingComponent != null) {
         valueConfirmingComponent.onValueConfirmed(invoiceComponentModel);
      }

   }

   /**
    * Passes the edit request from a value component on to the screen.
    */
   @Override
   public void showValueEditView(InvoiceComponentModel model) {
      Intrinsics.checkNotNullParameter(model, "model");
      IInvoiceFragmentVm currentScreen = this.screen;
      if (currentScreen != null) {
         currentScreen.showValueEditView(model);
      }

   }

   /**
    * Starts spare-part selection on the screen; the result is expected back through setSpareParts
    * with the same key.
    */
   @Override
   public void getSpareParts(String key, String requestId, String cartTitle, List<? extends SparePartsCollectionModel> sparePartsList) {
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(requestId, "requestId");
      Intrinsics.checkNotNullParameter(cartTitle, "cartTitle");
      Intrinsics.checkNotNullParameter(sparePartsList, "sparePartsList");
      IInvoiceFragmentVm currentScreen = this.screen;
      if (currentScreen != null) {
         // The list is cast to ArrayList, so the caller must pass one.
         currentScreen.startSparePartSelection(key, requestId, cartTitle, (ArrayList)sparePartsList);
      }

   }

   /**
    * Subscription pitch callback; the screen runs the membership flow, which reports back through
    * onMembershipAdded or onMembershipRemoved.
    */
   @Override
   public void addMembership(String planId, SubscriptionBottomSheetData subscriptionBottomSheetData, TrackingData trackingData) {
      Intrinsics.checkNotNullParameter(subscriptionBottomSheetData, "subscriptionBottomSheetData");
      IInvoiceFragmentVm currentScreen = this.screen;
      if (currentScreen != null) {
         currentScreen.addMembership(planId, subscriptionBottomSheetData, trackingData);
      }

   }

   @Override
   public void removeMembership(String planId, SubscriptionBottomSheetData subscriptionBottomSheetData, TrackingData trackingData) {
      Intrinsics.checkNotNullParameter(subscriptionBottomSheetData, "subscriptionBottomSheetData");
      IInvoiceFragmentVm currentScreen = this.screen;
      if (currentScreen != null) {
         currentScreen.removeMembership(planId, subscriptionBottomSheetData, trackingData);
      }

   }

   /**
    * Stores the plan id first, so the update sent next and later fetches carry it.
    */
   public final void onMembershipAdded(String planId) {
      this.subscriptionPlanId = planId;
      Collection<InvoiceComponentModel> componentModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.invoiceComponents, 10));
      for (Object item : this.invoiceComponents) {
         componentModels.add(((BaseInvoiceComponent)item).getModel());
      }

      this.updateInvoice(CollectionsKt.toList((Iterable)componentModels));
   }

   /**
    * Clears the plan id, then resends the current component models so the server reprices without
    * it.
    */
   public final void onMembershipRemoved() {
      this.subscriptionPlanId = (String)null;
      Collection<InvoiceComponentModel> componentModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.invoiceComponents, 10));
      for (Object item : this.invoiceComponents) {
         componentModels.add(((BaseInvoiceComponent)item).getModel());
      }

      this.updateInvoice((List)componentModels);
   }

   /**
    * Applies a freshly fetched invoice: stores its state, sets the header and CTA, rebuilds and
    * renders components, then fills the summary, total and footer. LiveData.setValue must run on
    * the main thread, so this callback has to arrive there.
    */
   @Override
   public void onSuccessGetInvoiceOperation(InvoiceModel invoiceModel) {
      Intrinsics.checkNotNullParameter(invoiceModel, "invoiceModel");
      // A missing type falls back to "invoice", the same default the constructor sets.
      String type = invoiceModel.getInvoiceType();
      this.invoiceType = type == null ? "invoice" : type;
      AnalyticsEventLogger.logValueLead("invoice_screen_invoice_screen_data_loaded", this.invoiceType, this.requestId);
      this.invoiceModel = invoiceModel;
      this.actionModel = invoiceModel.getActionButton();
      // Replaces any local spare-part selection with the server's list.
      this.spareParts = invoiceModel.getSpareParts();
      RoundActionButton button = this.actionModel;
      // Setting the CTA triggers the ctaText recomputation even before the total is set.
      this.invoiceCta.setValue(button != null ? button.getTitle() : null);
      GenericPageHeaderModel pageHeader = invoiceModel.getPageHeader();
      // Without a server header, a default header is built from the invoice heading string
      // resource.
      if (pageHeader != null) {
         this.pageHeaderLiveData.setValue(ActionCardMapper.map(pageHeader));
      } else {
         this.pageHeaderLiveData.setValue(new LokiPageHeaderViewDataModel(new FlatCardViewDataModel((List)CollectionsKt.arrayListOf(new LokiTextViewDataModel[]{new LokiTextViewDataModel(null, "black_base", "xlarge", "bold", null, ResourceProvider.instance.getString(AppResources.StringIds.invoice_heading), null, 81, null)}), null, null, null, null, 30, null), null, false, null, null, null, 62, null));
      }

      // The screen is cleared before new components are added, so a refetch does not show
      // duplicates.
      IInvoiceFragmentVm currentScreen = this.screen;
      if (currentScreen != null) {
         currentScreen.clearComponents();
      }

      currentScreen = this.screen;
      if (currentScreen != null) {
         currentScreen.setInvoiceDetails(invoiceModel.getPageDetails());
      }

      // Components must be built before they are added, and all must be added before
      // renderComponents runs.
      this.createInvoiceComponents();
      for (BaseInvoiceComponent<?, ?> component : this.invoiceComponents) {
         IInvoiceFragmentVm componentScreen = this.screen;
         if (componentScreen != null) {
            componentScreen.addComponent(component);
         }
      }

      currentScreen = this.screen;
      if (currentScreen != null) {
         currentScreen.renderComponents();
      }

      InvoiceSummaryModel summary = invoiceModel.getSummary();
      if (summary != null) {
         List<KeyValueHintModel> items = summary.getItems();
         if (items != null) {
            IInvoiceFragmentVm summaryScreen = this.screen;
            if (summaryScreen != null) {
               // Each summary row becomes a key/value pair for the screen.
               Collection summaryItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
               for (KeyValueHintModel item : items) {
                  summaryItems.add(new PairVm(item.getKey(), item.getValue()));
               }

               summaryScreen.setSummaryItems((List)summaryItems);
            }
         }

         // The total is truncated to an int before formatting, and a summary without a total keeps
         // the old total. Without a summary the old total and footer are kept.
         if (summary.getTotal() != null) {
            this.totalDisplay.setValue(CountryCurrencyUtil.formatIntegerCurrency(summary.getTotal().intValue(), this.country));
         }
         // A subtitle shows the footer; a summary without one hides it.
         GenericTextModel subtitle = summary.getSubtitle();
         if (subtitle != null) {
            this.footerDataModel.setValue(ActionCardMapper.map(subtitle));
            this.footerDataModelVisibility.setValue(true);
         } else {
            this.footerDataModelVisibility.setValue(false);
         }
      }

      // Called even without a summary, in which case the screen gets null.
      currentScreen = this.screen;
      if (currentScreen != null) {
         InvoiceSummaryModel infoSummary = invoiceModel.getSummary();
         SummaryInfoModel summaryInfo;
         if (infoSummary != null) {
            summaryInfo = infoSummary.getSummaryInfo();
         } else {
            summaryInfo = null;
         }

         currentScreen.setSummaryInfo(summaryInfo);
      }

      // The progress bar is hidden only after everything above has been applied.
      currentScreen = this.screen;
      if (currentScreen != null) {
         currentScreen.hideProgressBar();
      }

   }

   /**
    * A failed fetch only hides the progress bar; the previous state and LiveData values stay as
    * they were.
    */
   @Override
   public void onErrorGetInvoiceOperation() {
      IInvoiceFragmentVm currentScreen = this.screen;
      if (currentScreen != null) {
         currentScreen.hideProgressBar();
      }

   }

   /**
    * Starts a handshake for the current invoice amount, logging the amount and the handshake type
    * first.
    */
   public final void initHandshake(String handshakeType, Boolean autoApproved) {
      IInvoiceFragmentVm currentScreen = this.screen;
      if (currentScreen != null) {
         currentScreen.showProgressBar();
      }

      InvoiceModel model = this.invoiceModel;
      int amount = 0;
      InvoiceDetail detail;
      Number invoiceAmount;
      // The logged amount falls back to 0 when the invoice, detail or amount is missing, and is
      // logged in its toString form.
      if (model == null || (detail = model.getInvoiceDetail()) == null || (invoiceAmount = detail.getAmount()) == null) {
         invoiceAmount = (Number)Integer.valueOf(0);
      }

      // A fractional amount of 1499.5 is logged as 1499.5 but sent below as 1499, since the
      // operation takes an int.
      AnalyticsEventLogger.logValueLead("invoice_page_cash_advance_clicked", invoiceAmount.toString(), this.requestId);
      // A null handshake type is logged as "invoice".
      AnalyticsEventLogger.logValueLead("invoice_screen_invoice_handshake_init_loaded", handshakeType != null ? handshakeType : "invoice", this.requestId);
      String id = this.requestId;
      InvoiceModel handshakeModel = this.invoiceModel;
      if (handshakeModel != null) {
         InvoiceDetail handshakeDetail = handshakeModel.getInvoiceDetail();
         if (handshakeDetail != null) {
            Number handshakeAmount = handshakeDetail.getAmount();
            if (handshakeAmount != null) {
               amount = handshakeAmount.intValue();
            }
         }
      }

      Integer amountValue = amount;
      (new HandshakeInitOperation(id, amountValue, null, null, handshakeType, autoApproved, 12, null)).attachContextSilently((ApiContext)this);
   }

   /**
    * Questionnaire success hides the progress bar and then opens the handshake with the returned
    * config.
    */
   @Override
   public void onSuccessSubmitInvoiceQuestionnaire(HandshakeConfig handshakeConfig) {
      IInvoiceFragmentVm currentScreen = this.screen;
      if (currentScreen != null) {
         currentScreen.hideProgressBar();
      }

      currentScreen = this.screen;
      if (currentScreen != null) {
         currentScreen.showHandshake(handshakeConfig);
      }

   }

   /**
    * Hides the progress bar before showing the error, so the two do not overlap.
    */
   @Override
   public void onErrorSubmitFormOperation() {
      IInvoiceFragmentVm currentScreen = this.screen;
      if (currentScreen != null) {
         currentScreen.hideProgressBar();
      }

      currentScreen = this.screen;
      if (currentScreen != null) {
         currentScreen.showSubmitError();
      }

   }

   /**
    * A failed update only hides the progress bar; the components keep their local models.
    */
   @Override
   public void onErrorUpdateInvoiceOperation() {
      IInvoiceFragmentVm currentScreen = this.screen;
      if (currentScreen != null) {
         currentScreen.hideProgressBar();
      }

   }

   /**
    * Ignores the returned model and fetches the full invoice again, so rendering goes through
    * onSuccessGetInvoiceOperation.
    */
   @Override
   public void onSuccessUpdateInvoiceOperation(InvoiceModel invoiceModel) {
      Intrinsics.checkNotNullParameter(invoiceModel, "invoiceModel");
      IInvoiceFragmentVm currentScreen = this.screen;
      if (currentScreen != null) {
         currentScreen.fetchInvoice(this.requestId, null, null, (GetInvoiceOperation.IGetInvoiceOperation)this);
      }

   }

   /**
    * Starts estimate verification with this as context; the outcome arrives at
    * onSuccessVerifyEstimateOperation or onErrorVerifyEstimateOperation.
    */
   public final void verifyEstimate(String handshakeType, Boolean autoApproved) {
      (new VerifyEstimateOperation(this.requestId, handshakeType, autoApproved)).attachContext((ApiContext)this);
   }

   /**
    * On error, only the confirmation dialog tagged "invoice_confirm_tag" is dismissed.
    */
   @Override
   public void onErrorVerifyEstimateOperation() {
      IInvoiceFragmentVm currentScreen = this.screen;
      if (currentScreen != null) {
         currentScreen.dismissDialog("invoice_confirm_tag");
      }

   }

   /**
    * Both results first dismiss the confirmation dialog, then log the status and route it.
    */
   @Override
   public void onSuccessVerifyEstimateOperation(VerifyEstimateDataModel verifyEstimateDataModel) {
      Intrinsics.checkNotNullParameter(verifyEstimateDataModel, "verifyEstimateDataModel");
      IInvoiceFragmentVm currentScreen = this.screen;
      if (currentScreen != null) {
         currentScreen.dismissDialog("invoice_confirm_tag");
      }

      AnalyticsEventLogger.logValueLead("review_estimate_veritas_response_loaded", verifyEstimateDataModel.getStatus(), this.requestId);
      String status = verifyEstimateDataModel.getStatus();
      // The hash switch is confirmed with equals, so only the exact strings "verified" and
      // "flagged" reach the screen; any other status ends after the dismiss and the log.
      switch(status.hashCode()) {
      case -1994383672:
         if (status.equals("verified")) {
            currentScreen = this.screen;
            if (currentScreen != null) {
               currentScreen.showVerifiedEstimate(verifyEstimateDataModel.getVerifiedData());
            }
         }
         break;
      case -779204518:
         if (status.equals("flagged")) {
            currentScreen = this.screen;
            if (currentScreen != null) {
               currentScreen.showFlaggedEstimate(verifyEstimateDataModel.getFlaggedData());
            }
         }
      }

   }

   @Override
   public void onSubmitGenericForm(JSONObject data) {
      Intrinsics.checkNotNullParameter(data, "data");
   }

   @Override
   public void onSuccessSubmitFormOperation() {
   }
}
