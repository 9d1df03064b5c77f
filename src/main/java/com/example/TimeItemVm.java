/*
 * Holds the display state of one selectable time-slot row. Its colours and background are exposed
 * as LiveData so the row can observe style changes. Construction fixes the slot text, the id and
 * whether the slot is clickable, based on its availability. A click only notifies the callback
 * when the row is not already selected. The row never marks itself selected: the callback owner
 * must call selectTimeItemVm and unSelectTimeItemVm to change selection and styling.
 */
package com.example;

import androidx.lifecycle.MutableLiveData;

import com.welbevia.provider.welbevia_android_provider.leads.DateSlot;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.timeslot.TimeSlot;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TimeItemVm implements ClosableViewModel {
    private final String timeSlotId;

    /**
     * Changed only by selectTimeItemVm and unSelectTimeItemVm; the click handler reads it but
     * never writes it.
     */
    private boolean selected;

    private String timeSlotText;

    /**
     * Fixed at construction from timeSlot.isAvailable() and not changed afterwards.
     */
    private boolean slotClickable;

    private MutableLiveData<Integer> drawable;

    private MutableLiveData<Integer> timeSlotTextColor;

    private MutableLiveData<Integer> slotOverlapTextColor;

    private IOnSelectedTime callback;

    private TimeSlot timeSlot;

    private DateSlot dateSlot;

    /**
     * Created once per row, so the same handler instance is returned on every getOnClick call.
     */
    private final Function0<Unit> onClick;

    public TimeItemVm(DateSlot dateSlot, TimeSlot timeSlot, IOnSelectedTime callback) {

        this.dateSlot = dateSlot;
        this.timeSlot = timeSlot;
        this.callback = callback;
        // timeSlot must be non-null, since its id is read directly.
        this.timeSlotId = timeSlot.id;
        // Every time row starts out unselected, matching the unselected colours set below.
        this.selected = false;
        this.timeSlotText = timeSlot.getText();
        this.drawable = new MutableLiveData<>();
        this.timeSlotTextColor = new MutableLiveData<>();
        this.timeSlotTextColor.setValue(AppResources.ColorIds.black);
        this.slotOverlapTextColor = new MutableLiveData<>();
        this.slotOverlapTextColor.setValue(AppResources.ColorIds.black_61);
        // An unavailable slot gets the greyed-out background instead of the unselected one.
        if (!timeSlot.isAvailable()) {
            slotClickable = false;
            this.drawable.setValue(AppResources.DrawableIds.slot_item_greyed_out_background);
        } else {
            slotClickable = true;
            this.drawable.setValue(AppResources.DrawableIds.unselected_slot_item_background);
        }

        this.onClick = new Function0<Unit>() {
            private void handleClick() {
                // Clicking a row that is already selected does nothing, so repeated taps do not
                // re-notify the callback.
                if (!TimeItemVm.this.isSelected()) {
                    TimeItemVm.this.getCallback().onSelectedTime(TimeItemVm.this);
                }
            }

            @Override
            public Unit invoke() {
                this.handleClick();
                return Unit.INSTANCE;
            }
        };
    }

    public final TimeSlot getTimeSlot() {
        return this.timeSlot;
    }

    public final IOnSelectedTime getCallback() {
        return this.callback;
    }

    public final String getTimeSlotId() {
        return this.timeSlotId;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final String getTimeSlotText() {
        return this.timeSlotText;
    }

    public final boolean isSlotClickable() {
        return this.slotClickable;
    }

    public final MutableLiveData<Integer> getDrawable() {
        return this.drawable;
    }

    public final MutableLiveData<Integer> getTimeSlotTextColor() {
        return this.timeSlotTextColor;
    }

    public final MutableLiveData<Integer> getSlotOverlapTextColor() {
        return this.slotOverlapTextColor;
    }

    public final Function0<Unit> getOnClick() {
        return this.onClick;
    }

    /**
     * Restores the unselected background and colours regardless of availability.
     */
    public final void unSelectTimeItemVm() {

        this.selected = false;
        this.drawable.setValue(AppResources.DrawableIds.unselected_slot_item_background);
        this.timeSlotTextColor.setValue(AppResources.ColorIds.black);
        this.slotOverlapTextColor.setValue(AppResources.ColorIds.black_61);
    }

    /**
     * Switches both text colours to blue along with the selected background, and sets the flag
     * that suppresses further click callbacks.
     */
    public final void selectTimeItemVm() {
        this.selected = true;
        this.drawable.setValue(AppResources.DrawableIds.selected_slot_item_background);
        this.timeSlotTextColor.setValue(AppResources.ColorIds.blue);
        this.slotOverlapTextColor.setValue(AppResources.ColorIds.blue);
    }
}
