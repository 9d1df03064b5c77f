/*
 * Dialog showing two messages, a countdown TimerView with a progress spinner, and one button that
 * dismisses it. TimerDialogBuilder supplies the values through the constructor. onCreate sets up
 * the layout and applies them, and show() starts the timer.
 */
package com.example;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import widget.timer.TimerView;

public class TimerDialog extends Dialog implements View.OnClickListener {

    private TextView primaryMessageView;
    private TextView secondaryMessageView;
    private Button actionButton;

    private View container;

    private TimerView timerView;
    private ProgressBar progressBar;

    /**
     * textColor and spinnerDrawable hold resource ids, resolved in setupViews.
     */
    private long seconds;
    private String primaryMessage;
    private String secondaryMessage;
    private String actionText;
    private int textColor;
    private int spinnerDrawable;

    public TimerDialog(Context context,
                       long seconds,
                       String primaryMessage,
                       String secondaryMessage,
                       String actionText,
                       int textColor,
                       int spinnerDrawable) {
        super(context);
        this.seconds = seconds;
        this.primaryMessage = primaryMessage;
        this.secondaryMessage = secondaryMessage;
        this.actionText = actionText;
        this.textColor = textColor;
        this.spinnerDrawable = spinnerDrawable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindViews();
        setupViews();
    }

    private void bindViews() {
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(AppResources.LayoutIds.item_timer_dialog);

        primaryMessageView = findViewById(AppResources.ViewIds.primary_msg);
        secondaryMessageView = findViewById(AppResources.ViewIds.secondary_msg);
        container = findViewById(AppResources.ViewIds.circular_timer);
        // The timer and progress bar are looked up inside the circular_timer container, not the
        // whole dialog.
        timerView = container.findViewById(AppResources.ViewIds.timer);
        actionButton = findViewById(AppResources.ViewIds.action);
        progressBar = container.findViewById(AppResources.ViewIds.progress_bar);
    }

    private void setupViews() {
        primaryMessageView.setText(primaryMessage);
        secondaryMessageView.setText(secondaryMessage);
        actionButton.setText(actionText);
        timerView.setSeconds(seconds);
        // A zero duration gets its text set to 00:00 explicitly.
        if (seconds == 0) {
            timerView.setText("00:00");
        }
        timerView.setTextColor(ContextCompat.getColor(getContext(), textColor));
        // spinnerDrawable replaces the progress bar's indeterminate drawable.
        progressBar.setIndeterminateDrawable(getContext().getResources().getDrawable(spinnerDrawable));

        // Only the action button gets this listener, so the message cases in onClick are never
        // reached.
        actionButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Case labels must be compile-time constants, so these view ids must be constant fields.
        switch (v.getId()) {
            case AppResources.ViewIds.primary_msg:
            case AppResources.ViewIds.secondary_msg:
                break;

            case AppResources.ViewIds.action:
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        // super.show() runs onCreate the first time, so timerView exists before startTimer is
        // called.
        super.show();
        timerView.startTimer();
    }
}
