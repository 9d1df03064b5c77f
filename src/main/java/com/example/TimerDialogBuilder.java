/*
 * Fluent builder that collects TimerDialog arguments; each setter returns the builder, and build
 * passes the stored values to the constructor.
 */
package com.example;

import android.content.Context;

public class TimerDialogBuilder {

    /**
     * Unset fields keep Java defaults: null references, zero seconds and zero resource ids.
     */
    private Context context;
    private long seconds;
    private String primaryMessage;
    private String secondaryMessage;
    private String actionText;
    private int textColor;
    private int spinnerDrawable;

    public TimerDialogBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    /**
     * Zero seconds makes the dialog show 00:00.
     */
    public TimerDialogBuilder setSeconds(long seconds) {
        this.seconds = seconds;
        return this;
    }

    public TimerDialogBuilder setPrimaryMessage(String primaryMessage) {
        this.primaryMessage = primaryMessage;
        return this;
    }

    public TimerDialogBuilder setSecondaryMessage(String secondaryMessage) {
        this.secondaryMessage = secondaryMessage;
        return this;
    }

    public TimerDialogBuilder setActionText(String actionText) {
        this.actionText = actionText;
        return this;
    }

    /**
     * A color resource id, resolved by TimerDialog, not a color value.
     */
    public TimerDialogBuilder setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public TimerDialogBuilder setSpinnerDrawable(int spinnerDrawable) {
        this.spinnerDrawable = spinnerDrawable;
        return this;
    }

    /**
     * Each call makes a new dialog from the current values, so the builder can be reused.
     */
    public TimerDialog build() {
        return new TimerDialog(context, seconds, primaryMessage, secondaryMessage, actionText, textColor, spinnerDrawable);
    }

}
