/*
 * Wraps one booked slot for a list item and exposes one click action that reports to an optional
 * screen callback. The click reads the model's meeting button and meeting config each time it
 * runs, then hands the screen either the meeting config with the slot id or the button's error
 * message. When neither case applies, nothing reaches the screen and the action returns null.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.training.scheduling.models.BookedSlotModel;
import com.welbevia.provider.welbevia_android_provider.training.scheduling.models.MeetingButtonModel;

import meeting.model.MeetingConfigDataModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BookedSlotItemVm implements ClosableViewModel {

    /**
     * Never null, because the constructor checks it before storing it.
     */
    private final BookedSlotModel model;

    public interface IBookedSlotItemVm {
        void buttonClicked(MeetingConfigDataModel meetingConfigModel, String slotId);

        void showError(String errorMessage);
    }

    /**
     * screen may be null, and then every click does nothing and returns null.
     */
    public BookedSlotItemVm(BookedSlotModel model, final IBookedSlotItemVm screen) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
        // Joins the meeting when the button is enabled, otherwise shows the button's error message.
        this.buttonClicked = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                MeetingButtonModel meetingButton = BookedSlotItemVm.this.getModel().getMeetingButton();
                Unit result = null;
                // The button counts as enabled only when it exists and its flag equals
                // Boolean.TRUE, so a missing button or a null flag goes to the else branch.
                if (Intrinsics.areEqual(meetingButton != null ? meetingButton.getEnabled() : null, Boolean.valueOf(true))) {
                    MeetingConfigDataModel meetingConfig = BookedSlotItemVm.this.getModel().getMeetingConfig();
                    // With an enabled button but no meeting config, nothing is reported and the
                    // result stays null.
                    if (meetingConfig != null && screen != null) {
                        String slotId = BookedSlotItemVm.this.getModel().getSlotId();
                        // A missing slot id is sent as an empty string, so the callback never
                        // receives a null id.
                        screen.buttonClicked(meetingConfig, slotId == null ? "" : slotId);
                        result = Unit.INSTANCE;
                    }
                } else {
                    MeetingButtonModel disabledButton = BookedSlotItemVm.this.getModel().getMeetingButton();
                    // A missing button also reaches this branch, and then no error is shown.
                    if (disabledButton != null && screen != null) {
                        screen.showError(disabledButton.getErrorMessage());
                        result = Unit.INSTANCE;
                    }
                }
                return result;
            }
        };
    }

    public final BookedSlotModel getModel() {
        return this.model;
    }

    private final Function0<Unit> buttonClicked;

    public final Function0<Unit> getButtonClicked() {
        return this.buttonClicked;
    }
}
