package com.example;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One day in a date strip: day name and number, a click, and the colours it is drawn in
 * (count: day name text colour, quantity: day number text colour, total: background colour).
 */
public class DateItemVm implements ClosableViewModel {
    private final String dayName;
    private final String dayNumber;
    private final Function0<Unit> onClick;
    /**
     * All three start unset (null) until the screen posts a colour, so a binding must handle null
     * until then.
     */
    private final MutableLiveData<Integer> count = new MutableLiveData<>();
    private final MutableLiveData<Integer> quantity = new MutableLiveData<>();
    private final MutableLiveData<Integer> total = new MutableLiveData<>();

    /**
     * The click is only stored here and handed out through getOnClick. It is never invoked by this
     * class.
     */
    public DateItemVm(String dayName, String dayNumber, Function0<Unit> onClick) {
        this.dayName = dayName;
        this.dayNumber = dayNumber;
        this.onClick = onClick;
    }

    public final String getDayName() {
        return this.dayName;
    }

    public final String getDayNumber() {
        return this.dayNumber;
    }

    public final Function0<Unit> getOnClick() {
        return this.onClick;
    }

    public final MutableLiveData<Integer> getCount() {
        return this.count;
    }

    public final MutableLiveData<Integer> getQuantity() {
        return this.quantity;
    }

    public final MutableLiveData<Integer> getTotal() {
        return this.total;
    }
}
