package com.example;

import androidx.lifecycle.MutableLiveData;

import com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler.models.DayDetailDataModel;
import com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler.models.DaySlotDataModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One day in the day strip of the slot selection screen: its texts, whether it is the selected day
 * (1) or not (0), and a click that hands the day to the screen.
 */
public final class DaySlotItemVm implements ClosableViewModel {
    private final DaySlotDataModel daySlotDataModel;
    private final IDayItemSelect listener;
    private final MutableLiveData<List<LokiTextViewDataModel>> items = new MutableLiveData<>();
    /**
     * Starts at 0, so isSelected is false until select runs.
     */
    private final MutableLiveData<Integer> selected = new MutableLiveData<>(0);
    /**
     * Kept in a final field so each binding gets the same instance. It hands this item, not the
     * data model, to the listener.
     */
    private final Function0<Unit> onClick = new Function0<Unit>() {
        @Override
        public Unit invoke() {
            listener.onItemClick(DaySlotItemVm.this);
            return Unit.INSTANCE;
        }
    };

    public DaySlotItemVm(DaySlotDataModel daySlotDataModel, IDayItemSelect listener) {
        this.daySlotDataModel = daySlotDataModel;
        this.listener = listener;
        // A null model or a null day detail leaves items unset and the day unselected.
        DayDetailDataModel dayDetail = daySlotDataModel != null ? daySlotDataModel.getDayDetail() : null;
        if (dayDetail != null) {
            items.setValue(ActionCardMapper.map(dayDetail.getTextStack()));
            if (NullableExtensionsKt.orFalse(dayDetail.getSelected())) {
                select();
            }
        }
    }

    public final DaySlotDataModel getDaySlotDataModel() {
        return daySlotDataModel;
    }

    public final MutableLiveData<List<LokiTextViewDataModel>> getItems() {
        return items;
    }

    public final MutableLiveData<Integer> getSelected() {
        return selected;
    }

    public final Function0<Unit> getOnClick() {
        return onClick;
    }

    /**
     * Only an exact 1 counts as selected. Null or any other number reads as not selected.
     */
    public final boolean isSelected() {
        Integer value = selected.getValue();
        return value != null && value == 1;
    }

    /**
     * setValue must run on the main thread, and the constructor may call select, so the item must
     * be built there too. Neither select nor unSelect tells the listener.
     */
    public final void select() {
        selected.setValue(1);
    }

    public final void unSelect() {
        selected.setValue(0);
    }
}
