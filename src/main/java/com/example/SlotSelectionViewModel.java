/*
 * Backs a slot-selection screen for one event. Construction starts a slot-data request, and the
 * response is mapped into header texts, selectable slot cards and a footer, each published through
 * LiveData for the view to observe. Picking a card records its slot id, can open a details bottom
 * sheet and restyles the footer button. Pressing the footer either shows the error toast when
 * nothing is selected or posts the schedule request. Both network operations report back through
 * the interface callbacks implemented here, which hide the progress dialog and publish their
 * results.
 */
package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.designcomponents.genericModels.GenericFlatBoldCardViewDataModel;
import com.welbevia.designcomponents.genericModels.GenericLokiFooterDataModel;
import com.welbevia.designcomponents.genericModels.GenericTextModel;
import com.welbevia.loki.widgets.models.ButtonSize;
import com.welbevia.loki.widgets.models.ButtonStyle;
import com.welbevia.loki.widgets.models.ButtonType;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel;
import com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler.models.SlotDataModel;
import com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler.models.SlotSelectionDataModel;
import com.welbevia.provider.welbevia_android_provider.training.v2.models.ToastMessageDataModel;

import java.util.ArrayList;
import java.util.List;

import models.GenericLokiToastDataModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SlotSelectionViewModel extends ViewModel
    implements PostSlotSelectionDataOperation.IPostSlotSelectionDataOperation,
        PostScheduleOperation.IPostScheduleOperation {

  private MutableLiveData<List<LokiTextViewDataModel>> headerTextStack;
  private final MutableLiveData<LokiFooterDataModel> mutableFooterLiveData;
  private final MutableLiveData<LokiButtonViewDataModel> mutableFooterButtonLiveData;
  private final MutableLiveData<Boolean> showProgressDialog;
  private final MutableLiveData<ToastMessageDataModel> emptySelectionToast;
  private final MutableLiveData<Boolean> dismissScreenWithSuccess;
  private final MutableLiveData<GenericLokiToastDataModel> bookEventToast;
  private final MutableLiveData<GenericVDLBottomSheetModel> bottomSheetMutableLiveData;
  private MutableLiveData<SelectableWidgetsViewDataModel> slotListLiveData;
  private final String eventKey;
  private final String eventType;
  private final String deadline;
  private final ViewProvider2 viewProvider;
  /**
   * Text for the toast shown when the footer is pressed with no slot chosen; it is replaced on
   * every load.
   */
  private String errorMessage;
  /**
   * Null or empty means nothing is selected; onFooterButtonClick and updateFooter both branch on
   * this.
   */
  private String selectedSlotId;
  /**
   * Holds only the slots whose cards mapped, in card order, so a selection position indexes
   * straight into it; it stays null until a response with slots loads.
   */
  private List<SlotDataModel> slotList;

  public final MutableLiveData<List<LokiTextViewDataModel>> getHeaderTextStack() {
    return this.headerTextStack;
  }

  public final MutableLiveData<LokiFooterDataModel> getMutableFooterLiveData() {
    return this.mutableFooterLiveData;
  }

  public final MutableLiveData<LokiButtonViewDataModel> getMutableFooterButtonLiveData() {
    return this.mutableFooterButtonLiveData;
  }

  public final MutableLiveData<Boolean> getShowProgressDialog() {
    return this.showProgressDialog;
  }

  public final MutableLiveData<ToastMessageDataModel> getEmptySelectionToast() {
    return this.emptySelectionToast;
  }

  public final MutableLiveData<Boolean> getDismissScreenWithSuccess() {
    return this.dismissScreenWithSuccess;
  }

  public final MutableLiveData<GenericLokiToastDataModel> getBookEventToast() {
    return this.bookEventToast;
  }

  public final MutableLiveData<GenericVDLBottomSheetModel> getBottomSheetMutableLiveData() {
    return this.bottomSheetMutableLiveData;
  }

  public final MutableLiveData<SelectableWidgetsViewDataModel> getSlotListLiveData() {
    return this.slotListLiveData;
  }

  /**
   * Every LiveData has to exist before getData runs, because getData sets showProgressDialog right
   * away.
   */
  public SlotSelectionViewModel(String eventKey, String eventType, String deadline, ViewProvider2 viewProvider) {
    super();
    this.eventKey = eventKey;
    this.eventType = eventType;
    this.deadline = deadline;
    this.viewProvider = viewProvider;
    this.headerTextStack = new MutableLiveData<>();
    this.mutableFooterLiveData = new MutableLiveData<>();
    this.mutableFooterButtonLiveData = new MutableLiveData<>();
    this.showProgressDialog = new MutableLiveData<>();
    this.emptySelectionToast = new MutableLiveData<>();
    this.dismissScreenWithSuccess = new MutableLiveData<>();
    this.bookEventToast = new MutableLiveData<>();
    this.bottomSheetMutableLiveData = new MutableLiveData<>();
    this.slotListLiveData = new MutableLiveData<>();
    this.getData();
  }

  /**
   * Shows the progress dialog, then starts the slot fetch with this view model attached as its
   * context; the success and error callbacks both hide the dialog again.
   */
  public final void getData() {
    this.showProgressDialog.setValue(true);
    (new PostSlotSelectionDataOperation(this.eventKey, this.eventType, this.deadline)).attachContext(this);
  }

  @Override
  public void onSuccessSlotSelectionDataOperation(SlotSelectionDataModel response) {
    // A null response still hides the dialog but leaves the previously loaded state untouched.
    this.showProgressDialog.setValue(false);
    if (response != null) {
      this.loadData(response);
    }

  }

  /**
   * Fills the header, the slot list and the footer in that order, skipping each part whose source
   * is null, so a partial response updates only what it carries.
   */
  private final void loadData(SlotSelectionDataModel response) {
    List<GenericTextModel> slotTextList = response.getHeaderTextStack();
    if (slotTextList != null) {
      List<LokiTextViewDataModel> headerTexts = new ArrayList<>();
      for (GenericTextModel text : slotTextList) {
        headerTexts.add(ActionCardMapper.map(text));
      }

      this.headerTextStack.setValue(headerTexts);
    }

    if (response != null) {
      List<SlotDataModel> slotList = response.getSlots();
      if (slotList != null) {
        // Only slots with a mapped card are kept, so that onWidgetSelection indexes by the same
        // positions as the card list.
        List<SlotDataModel> shownSlots = new ArrayList<>();
        List<CardState> cardStates = new ArrayList<>();
        for (SlotDataModel slot : slotList) {
          CardState cardState = ActionCardMapper.map(slot.getSlotCard());
          // slots that cannot be mapped are left out of the list
          if (cardState != null) {
            cardStates.add(cardState);
            shownSlots.add(slot);
          }
        }
        this.slotList = shownSlots;

        // Unmappable slots are dropped from both lists, so card positions match slotList positions.
        this.slotListLiveData.setValue(new SelectableWidgetsViewDataModel(false, 0, cardStates, 3, null));
      }
    }

    GenericLokiFooterDataModel footerModel = response.getFooter();
    if (footerModel != null) {
      // Serves as the Function1 that the mapper gets as the footer's click callback; it ignores
      // its argument and forwards the click to onFooterButtonClick.
      class FooterClickHandler extends Lambda implements Function1 {
        FooterClickHandler() {
          super(1);
        }

        @Override
        public Object invoke(Object it) {
          this.onFooterClick(it);
          return Unit.INSTANCE;
        }

        public final void onFooterClick(Object it) {
          SlotSelectionViewModel.this.onFooterButtonClick();
        }
      }

      LokiFooterDataModel footerState = ActionCardMapper.map(footerModel, (Function1) new FooterClickHandler());
      // The footer is stored before updateFooter runs so that later selection changes can restyle
      // the button from mutableFooterLiveData.
      this.mutableFooterLiveData.setValue(footerState);
      this.updateFooter(footerState);
    }

    // When the response has no error message this becomes null, and a footer press without a
    // selection then publishes a null toast.
    this.errorMessage = response != null ? response.getErrorMessage() : null;
  }

  /**
   * With no selection, publishes a danger toast built from errorMessage, or null when no message
   * was loaded. Otherwise it shows the progress dialog, logs the analytics event and posts the
   * schedule, replacing a null event key or slot id with an empty string.
   */
  public final void onFooterButtonClick() {
    String slotId = this.selectedSlotId;
    if (slotId == null || slotId.length() == 0) {
      MutableLiveData<ToastMessageDataModel> toast = this.emptySelectionToast;
      String message = this.errorMessage;
      toast.setValue(message != null ? new ToastMessageDataModel("danger_dark", message, "icon_info_quote") : null);
    } else {
      this.showProgressDialog.setValue(true);
      AnalyticsEventLogger.logEvent("schecdule_submit_schecdule_clicked");
      (new PostScheduleOperation(this.eventKey == null ? "" : this.eventKey,
          this.selectedSlotId != null ? this.selectedSlotId : "")).attachContext(this);
    }

  }

  /**
   * Negative positions, positions at or past slotList.size(), and any call before slots load are
   * ignored. With three shown slots, position 2 picks the third slot, opens its detail card in a
   * bottom sheet if it has one, stores its slot id and restyles the footer button.
   */
  public final void onWidgetSelection(int position, SelectableWidget model) {
    if (position >= 0) {
      List<SlotDataModel> slots = this.slotList;
      if (slots != null && position < slots.size()) {
        SlotDataModel slot = this.slotList != null ? this.slotList.get(position) : null;
        if (slot != null) {
          GenericFlatBoldCardViewDataModel details = slot.getDetailCard();
          if (details != null) {
            this.bottomSheetMutableLiveData.setValue(new GenericVDLBottomSheetModel(details, true, null, null, null, null, null, null, 248, null));
          }
        }

        // A slot without an id clears the selection, which puts the footer button back in the
        // NORMAL style.
        this.selectedSlotId = slot != null ? slot.getSlotId() : null;
        LokiFooterDataModel footer = this.mutableFooterLiveData.getValue();
        this.updateFooter(footer);
      }
    }

  }

  /**
   * Both branches copy the text and color of the footer's primary button and differ only in style:
   * NORMAL while no slot id is set, BOLD once one is. A null footer, button group or primary
   * button yields a button with null text and color.
   */
  private final void updateFooter(LokiFooterDataModel footerDataModel) {
    String slotId = this.selectedSlotId;
    if (slotId == null || slotId.length() == 0) {
      MutableLiveData<LokiButtonViewDataModel> buttonLiveData = this.mutableFooterButtonLiveData;
      ButtonType type = ButtonType.NORMAL;
      ButtonStyle style = ButtonStyle.NORMAL;
      ButtonSize size = ButtonSize.LARGE;
      ButtonDataModel button = footerDataModel != null && footerDataModel.getButtonGroup() != null ? footerDataModel.getButtonGroup().getPrimaryButton() : null;
      String text = button != null ? button.getText() : null;
      buttonLiveData.setValue(new LokiButtonViewDataModel(type, style, button != null ? button.getColor() : null, size, text, null, null, null, null, 480, null));
    } else {
      MutableLiveData<LokiButtonViewDataModel> buttonLiveData = this.mutableFooterButtonLiveData;
      ButtonType type = ButtonType.NORMAL;
      ButtonStyle style = ButtonStyle.BOLD;
      ButtonSize size = ButtonSize.LARGE;
      ButtonDataModel button = footerDataModel != null && footerDataModel.getButtonGroup() != null ? footerDataModel.getButtonGroup().getPrimaryButton() : null;
      String text = button != null ? button.getText() : null;
      buttonLiveData.setValue(new LokiButtonViewDataModel(type, style, button != null ? button.getColor() : null, size, text, null, null, null, null, 480, null));
    }

  }

  /**
   * The progress dialog is hidden here, so after a failure it does not stay visible.
   */
  @Override
  public void onErrorSlotSelectionDataOperation() {
    this.showProgressDialog.setValue(false);
  }

  /**
   * A failed schedule post hides the dialog and publishes false on dismissScreenWithSuccess.
   */
  @Override
  public void onErrorPostScheduleOperation() {
    this.showProgressDialog.setValue(false);
    this.dismissScreenWithSuccess.setValue(false);
  }

  /**
   * The toast is set before the dismiss flag, so an observer that handles the dismissal finds the
   * toast value already in place.
   */
  @Override
  public void onSuccessPostScheduleOperation(boolean isSuccess, String message, GenericLokiToastDataModel successMessage) {
    this.showProgressDialog.setValue(false);
    this.bookEventToast.setValue(successMessage);
    this.dismissScreenWithSuccess.setValue(isSuccess);
  }
}
