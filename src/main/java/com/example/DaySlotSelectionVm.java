/*
 * Drives a screen for choosing a day and a time slot for an event and booking it, publishing
 * everything the screen draws through LiveData. loadData shows a progress dialog and starts a
 * fetch. Its success callback rebuilds the header texts, the day items, the slot cards of the
 * first day marked selected and the footer, then stores the error message and payment details.
 * Tapping a day clears the chosen slot and rebuilds the cards, and tapping a card records its slot
 * id and restyles the footer button. The footer click runs bookSlot, which shows an error toast, a
 * payment bottom sheet or posts the booking, and the post callbacks hide the dialog and publish
 * whether to dismiss.
 */
package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.designcomponents.genericModels.GenericFlatBoldCardViewDataModel;
import com.welbevia.designcomponents.genericModels.GenericLokiFooterDataModel;
import com.welbevia.designcomponents.genericModels.GenericTextModel;
import com.welbevia.loki.widgets.models.ButtonColor;
import com.welbevia.loki.widgets.models.ButtonSize;
import com.welbevia.loki.widgets.models.ButtonStyle;
import com.welbevia.loki.widgets.models.ButtonType;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel;
import com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler.models.DayDetailDataModel;
import com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler.models.DaySlotDataModel;
import com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler.models.DaySlotSelectionDataModel;
import com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler.models.EventPaymentDetails;
import com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler.models.SlotDataModel;
import com.welbevia.provider.welbevia_android_provider.training.v2.models.ToastMessageDataModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import models.GenericLokiToastDataModel;

public final class DaySlotSelectionVm extends ViewModel implements PostScheduleOperation.IPostScheduleOperation, PostDaySlotSelectionDataOperation.IPostDaySlotSelectionDataOperation {

    /**
     * All three go to the data fetch, but only eventKey is sent with the booking, where a null key
     * becomes an empty string.
     */
    private final String eventKey;
    private final String eventType;
    private final String deadline;
    private final ViewProvider2 viewProvider;

    private MutableLiveData<List<LokiTextViewDataModel>> headerTextStack = new MutableLiveData<>();
    private MutableLiveData<LokiTextViewDataModel> dayTitle = new MutableLiveData<>();
    /**
     * Written only by updateFooter, which rebuilds the primary footer button each time the slot
     * selection or the footer changes.
     */
    private final MutableLiveData<LokiButtonViewDataModel> mutableFooterButtonLiveData = new MutableLiveData<>();
    private final MutableLiveData<LokiFooterDataModel> mutableFooterLiveData = new MutableLiveData<>();

    /**
     * Set true when the fetch or the booking starts, and set false again in each of the four
     * success and error callbacks.
     */
    private final MutableLiveData<Boolean> showProgressDialog = new MutableLiveData<>();
    private final MutableLiveData<ToastMessageDataModel> emptySelectionToast = new MutableLiveData<>();
    private MutableLiveData<SelectableWidgetsViewDataModel> slotListLiveData = new MutableLiveData<>();
    private MutableLiveData<List<DaySlotItemVm>> daySlotListLiveData = new MutableLiveData<>();
    private final MutableLiveData<GenericVDLBottomSheetModel> bottomSheetMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<GenericLokiToastDataModel> bookEventToast = new MutableLiveData<>();
    private final MutableLiveData<Boolean> dismissScreenWithSuccess = new MutableLiveData<>();

    /**
     * Holds the slots of the day being shown, in the same order as the cards in slotListLiveData.
     * It is null before any day is shown, after a day tap, and when a day has no slot list.
     */
    private List<SlotDataModel> slotList;
    private List<DaySlotItemVm> daySlotVmList;
    /**
     * A null or empty id means no slot is chosen. In that state bookSlot shows the error toast and
     * updateFooter uses the NORMAL button style.
     */
    private String selectedSlotId;
    private String errorMessage;
    private EventPaymentDetails paymentDetails;

    public DaySlotSelectionVm(String eventKey, String eventType, String deadline, ViewProvider2 viewProvider) {
        this.eventKey = eventKey;
        this.eventType = eventType;
        this.deadline = deadline;
        this.viewProvider = viewProvider;
    }

    public final ViewProvider2 getViewProvider() {
        return viewProvider;
    }

    public final MutableLiveData<List<LokiTextViewDataModel>> getHeaderTextStack() {
        return headerTextStack;
    }

    public final MutableLiveData<LokiTextViewDataModel> getDayTitle() {
        return dayTitle;
    }

    public final MutableLiveData<LokiFooterDataModel> getMutableFooterLiveData() {
        return mutableFooterLiveData;
    }

    public final MutableLiveData<Boolean> getShowProgressDialog() {
        return showProgressDialog;
    }

    public final MutableLiveData<ToastMessageDataModel> getEmptySelectionToast() {
        return emptySelectionToast;
    }

    public final MutableLiveData<SelectableWidgetsViewDataModel> getSlotListLiveData() {
        return slotListLiveData;
    }

    public final MutableLiveData<List<DaySlotItemVm>> getDaySlotListLiveData() {
        return daySlotListLiveData;
    }

    public final MutableLiveData<GenericVDLBottomSheetModel> getBottomSheetMutableLiveData() {
        return bottomSheetMutableLiveData;
    }

    public final MutableLiveData<GenericLokiToastDataModel> getBookEventToast() {
        return bookEventToast;
    }

    public final MutableLiveData<Boolean> getDismissScreenWithSuccess() {
        return dismissScreenWithSuccess;
    }

    /**
     * Results come back through onSuccessDaySlotSelectionDataOperation or
     * onErrorDaySlotSelectionDataOperation, and both hide the dialog again.
     */
    public final void loadData() {
        showProgressDialog.setValue(true);
        new PostDaySlotSelectionDataOperation(eventKey, eventType, deadline).attachContext(this);
    }

    @Override
    public void onSuccessDaySlotSelectionDataOperation(DaySlotSelectionDataModel daySlotSelectionDataModel) {
        showProgressDialog.setValue(false);
        // A null model only hides the dialog, so the screen keeps whatever state it already had.
        if (daySlotSelectionDataModel != null) {
            getData(daySlotSelectionDataModel);
        }
    }

    @Override
    public void onErrorDaySlotSelectionDataOperation() {
        showProgressDialog.setValue(false);
    }

    /**
     * Clears all per-load state so a reload cannot keep a slot id, payment details or day items
     * from an earlier response.
     */
    private void resetData() {
        slotList = null;
        errorMessage = null;
        paymentDetails = null;
        selectedSlotId = null;

        daySlotVmList = new ArrayList<DaySlotItemVm>();
    }

    /**
     * updateFooter runs here after resetData has cleared selectedSlotId, and updateSlotList never
     * sets it, so every fresh load starts with the no-selection footer style. A response without a
     * header stack or a day title leaves those LiveData values as they were before.
     */
    private void getData(DaySlotSelectionDataModel daySlotSelectionDataModel) {
        resetData();

        List<GenericTextModel> stack = daySlotSelectionDataModel.getHeaderTextStack();
        if (stack != null) {
            List<LokiTextViewDataModel> headerTextList = new ArrayList<LokiTextViewDataModel>();
            for (GenericTextModel genericTextModel : stack) {
                headerTextList.add(ActionCardMapper.map(genericTextModel));
            }
            headerTextStack.setValue(headerTextList);
        }

        GenericTextModel dayTitleModel = daySlotSelectionDataModel.getDayTitle();
        LokiTextViewDataModel dayTitleTextViewModel = null;
        if (dayTitleModel != null) {
            dayTitleTextViewModel = ActionCardMapper.map(dayTitleModel);
            dayTitle.setValue(dayTitleTextViewModel);
        }

        List<DaySlotDataModel> daySlotDataModelList = daySlotSelectionDataModel.getDaySlots();
        if (daySlotDataModelList != null) {
            for (DaySlotDataModel daySlotDataModel : daySlotDataModelList) {
                // Each day item gets a callback that routes its click back to
                // handleDaySlotItemClick on this ViewModel.
                daySlotVmList.add(new DaySlotItemVm(daySlotDataModel, new IDayItemSelect() {
                    @Override
                    public void onItemClick(DaySlotItemVm daySlotItemVm) {
                        DaySlotSelectionVm.this.handleDaySlotItemClick(daySlotItemVm);
                    }
                }));
            }
        }

        // This is published even when getDaySlots returns null, and in that case observers receive
        // the empty list created by resetData.
        daySlotListLiveData.setValue(daySlotVmList);

        // show the slots of the first day that comes marked as selected
        if (daySlotSelectionDataModel != null) {
            List<DaySlotDataModel> daySlotList = daySlotSelectionDataModel.getDaySlots();
            if (daySlotList != null) {
                for (DaySlotDataModel daySlotDataModel : daySlotList) {
                    DayDetailDataModel dayDetailDataModel = daySlotDataModel.getDayDetail();
                    // orFalse turns a missing detail or a null flag into false, so only an
                    // explicit true counts. For days [A unselected, B selected, C selected], the
                    // loop shows B's slots and the break stops it before C.
                    if (NullableExtensionsKt.orFalse(dayDetailDataModel != null ? dayDetailDataModel.getSelected() : null)) {
                        if (daySlotDataModel != null) {
                            updateSlotList(daySlotDataModel);
                        }
                        break;
                    }
                }
            }
        }

        GenericLokiFooterDataModel footerDataModel = daySlotSelectionDataModel.getFooter();
        if (footerDataModel != null) {
            // This is the Kotlin function object handed to the footer mapper. It ignores its
            // argument, calls bookSlot on every invocation and returns Unit.
            final class FooterButtonClick extends Lambda implements Function1 {
                FooterButtonClick() {
                    super(1);
                }

                final void invokeBookSlot(Object obj) {
                    bookSlot();
                }

                @Override
                public Object invoke(Object obj) {
                    invokeBookSlot(obj);
                    return Unit.INSTANCE;
                }
            }
            // The footer is published before updateFooter reads it to derive the button's color
            // and label.
            LokiFooterDataModel lokiFooterDataModel = ActionCardMapper.map(footerDataModel, new FooterButtonClick());
            mutableFooterLiveData.setValue(lokiFooterDataModel);

            updateFooter(lokiFooterDataModel);

        }

        // bookSlot and checkPaidEventBookSlot read these two values. Until a load succeeds they
        // stay null, so no toast appears and the booking is treated as unpaid.
        errorMessage = daySlotSelectionDataModel.getErrorMessage();
        paymentDetails = daySlotSelectionDataModel.getPaymentDetails();
    }

    /**
     * The slot id is cleared first, so a booking cannot send a slot from the previously shown day.
     * Unselecting before selecting keeps a single day item selected.
     */
    private void handleDaySlotItemClick(DaySlotItemVm daySlotItemVm) {
        //Reset Slot and Slot List here

        selectedSlotId = null;
        slotList = null;

        unSelectDaySlot();
        daySlotItemVm.select();
        DaySlotDataModel daySlotDataModel = daySlotItemVm.getDaySlotDataModel();
        if (daySlotDataModel != null) {
            updateSlotList(daySlotDataModel);
        }
    }

    /**
     * Cards and slotList are filled side by side. For slots [s0, s1, s2] where s1's card maps to
     * null, the cards become [c0, c2] and slotList becomes [s0, s2], so widget index 1 resolves to
     * s2.
     */
    private void updateSlotList(DaySlotDataModel daySlotDataModel) {
        List<CardState> cardStates = new ArrayList<CardState>();
        List<SlotDataModel> daySlots = daySlotDataModel != null ? daySlotDataModel.getSlots() : null;
        // slotList stays null when the day has no slot list, which makes onWidgetSelection ignore
        // every tap. It becomes an empty list when the day has slots but none of their cards map.
        slotList = daySlots != null ? new ArrayList<SlotDataModel>() : null;
        if (daySlots != null) {
            for (SlotDataModel slotDataModel : daySlots) {
                CardState slotCard = ActionCardMapper.map(slotDataModel.getSlotCard());
                if (slotCard != null) {
                    cardStates.add(slotCard);
                    slotList.add(slotDataModel);
                }
            }
        }

        // onWidgetSelection looks up slotList by the widget index, so a slot whose card maps to
        // null is left out of both the cards and slotList to keep the two aligned.
        slotListLiveData.setValue(new SelectableWidgetsViewDataModel(false, 0, cardStates, 3, null));
    }

    /**
     * If no slot is chosen, the toast carries errorMessage, or the published value is null when
     * there is none. paid true goes through the payment check, while paid false or null, or
     * missing payment details, posts straight away.
     */
    public final void bookSlot() {
        CharSequence slotId = selectedSlotId;
        if (slotId == null || slotId.length() == 0) {
            emptySelectionToast.setValue(errorMessage != null ? new ToastMessageDataModel("danger_dark", errorMessage, "icon_info_quote") : null);
        } else {
            if (NullableExtensionsKt.orFalse(paymentDetails != null ? paymentDetails.getPaid() : null)) {
                checkPaidEventBookSlot();
            } else {
                postSlotSelection();
            }
        }
    }

    /**
     * A paid event that has a payment card opens that card in the bottom sheet instead of posting.
     * Without a card the booking is posted directly.
     */
    private void checkPaidEventBookSlot() {
        if ((paymentDetails != null ? paymentDetails.getPaymentCard() : null) != null) {
            bottomSheetMutableLiveData.setValue(new GenericVDLBottomSheetModel(paymentDetails != null ? paymentDetails.getPaymentCard() : null, true, null, null, null, null,
                    null, null, 248, null));
        } else {
            postSlotSelection();
        }
    }

    /**
     * Public, so it can be called outside bookSlot. It logs the analytics event name exactly as
     * written and posts with null values replaced by empty strings. The result arrives through
     * onSuccessPostScheduleOperation or onErrorPostScheduleOperation.
     */
    public final void postSlotSelection() {
        showProgressDialog.setValue(true);
        AnalyticsEventLogger.logEvent("schecdule_submit_schecdule_clicked");
        new PostScheduleOperation(eventKey != null ? eventKey : "", selectedSlotId != null ? selectedSlotId : "").attachContext(this);
    }

    /**
     * Stops at the first selected item, which is enough because handleDaySlotItemClick keeps at
     * most one day selected at a time.
     */
    private void unSelectDaySlot() {
        if (daySlotVmList != null) {
            for (DaySlotItemVm daySlotItemVm : daySlotVmList) {
                if (daySlotItemVm.isSelected()) {
                    daySlotItemVm.unSelect();
                    return;
                }
            }
        }
    }

    /**
     * Taps with a negative index, an index at or past the end, or no slotList are ignored and do
     * not change the selection or the footer. For example, with two slots loaded, index 2 is
     * dropped.
     */
    public final void onWidgetSelection(int index, SelectableWidget model) {
        if (index >= 0 && slotList != null && index < slotList.size()) {
            SlotDataModel slotDataModel = null;
            List<SlotDataModel> loadedSlots = slotList;
            if (loadedSlots != null) {
                slotDataModel = loadedSlots.get(index);
            }
            // A slot with a detail card also opens that card in the bottom sheet, and the
            // selection below is recorded either way.
            if (slotDataModel != null) {
                GenericFlatBoldCardViewDataModel flatCardModel = slotDataModel.getDetailCard();
                if (flatCardModel != null) {
                    bottomSheetMutableLiveData.setValue(new GenericVDLBottomSheetModel(flatCardModel, true, null, null, null, null,
                            null, null, 248, null));
                }
            }
            // A null element in slotList sets the id to null, which puts the footer back into the
            // no-selection style.
            selectedSlotId = slotDataModel != null ? slotDataModel.getSlotId() : null;
            updateFooter(mutableFooterLiveData.getValue());
        }
    }

    /**
     * The two branches differ only in ButtonStyle, NORMAL without a chosen slot and BOLD with one.
     * Color and label come from the footer's primary button and stay null when the footer, the
     * group or the button is missing. A button is published even when entry is null.
     */
    private void updateFooter(LokiFooterDataModel entry) {
        String slotId = selectedSlotId;
        if (slotId == null || slotId.length() == 0) {
            MutableLiveData<LokiButtonViewDataModel> footerButtonData = mutableFooterButtonLiveData;
            ButtonType buttonType = ButtonType.NORMAL;
            ButtonStyle buttonStyle = ButtonStyle.NORMAL;
            ButtonSize buttonSize = ButtonSize.LARGE;

            ButtonColor buttonColor = null;
            if (entry != null) {
                ButtonGroupDataModel buttonGroup = entry.getButtonGroup();
                if (buttonGroup != null) {
                    ButtonDataModel primaryButton = buttonGroup.getPrimaryButton();
                    buttonColor = primaryButton != null ? primaryButton.getColor() : null;
                }
            }

            String label = null;
            if (entry != null) {
                ButtonGroupDataModel buttonGroup = entry.getButtonGroup();
                if (buttonGroup != null) {
                    ButtonDataModel primaryButton = buttonGroup.getPrimaryButton();
                    label = primaryButton != null ? primaryButton.getText() : null;
                }
            }
            footerButtonData.setValue(new LokiButtonViewDataModel(buttonType, buttonStyle, buttonColor,
                    buttonSize, label, null, null, null, null, 480, null));
        } else {
            MutableLiveData<LokiButtonViewDataModel> footerButtonData = mutableFooterButtonLiveData;
            ButtonType buttonType = ButtonType.NORMAL;
            ButtonStyle buttonStyle = ButtonStyle.BOLD;
            ButtonSize buttonSize = ButtonSize.LARGE;

            ButtonColor buttonColor = null;
            if (entry != null) {
                ButtonGroupDataModel buttonGroup = entry.getButtonGroup();
                if (buttonGroup != null) {
                    ButtonDataModel primaryButton = buttonGroup.getPrimaryButton();
                    buttonColor = primaryButton != null ? primaryButton.getColor() : null;
                }
            }

            String label = null;
            if (entry != null) {
                ButtonGroupDataModel buttonGroup = entry.getButtonGroup();
                if (buttonGroup != null) {
                    ButtonDataModel primaryButton = buttonGroup.getPrimaryButton();
                    label = primaryButton != null ? primaryButton.getText() : null;
                }
            }
            footerButtonData.setValue(new LokiButtonViewDataModel(buttonType, buttonStyle, buttonColor,
                    buttonSize, label, null, null, null, null, 480, null));
        }
    }

    /**
     * The toast is published exactly as received, and success alone decides the value observers
     * get for dismissing the screen.
     */
    @Override
    public void onSuccessPostScheduleOperation(boolean success, String message, GenericLokiToastDataModel genericLokiToastDataModel) {
        showProgressDialog.setValue(false);
        bookEventToast.setValue(genericLokiToastDataModel);
        dismissScreenWithSuccess.setValue(success);
    }

    /**
     * Publishing false gives observers an outcome even though no toast is sent on this path.
     */
    @Override
    public void onErrorPostScheduleOperation() {
        showProgressDialog.setValue(false);
        dismissScreenWithSuccess.setValue(false);

    }
}
