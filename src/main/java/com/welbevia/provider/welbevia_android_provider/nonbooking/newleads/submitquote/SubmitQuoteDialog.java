/*
 * Shows the popup after a quote is submitted, built from the `SubmitQuoteDialogViewModel` passed
 * as the "submit_quote_view_model" argument. It offers heading texts, an optional play-video row
 * and an action button. The host activity must implement `CallReminderFeedbackListener`, which is
 * captured in `onAttach`. Taps are forwarded to it: the video row calls `onError` with the video
 * id, and the action calls `onSuccess` and then dismisses the dialog. `SubmitQuoteActivity` is
 * such a host.
 */
package com.welbevia.provider.welbevia_android_provider.nonbooking.newleads.submitquote;

import analytics.baseClasses.UCDialogFragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ActivityUtils;
import com.example.AppLogger;
import com.example.AppResources;
import com.example.CallReminderFeedbackListener;
import com.example.ErrorLogger;

public class SubmitQuoteDialog extends UCDialogFragment implements View.OnClickListener {

    private TextView headingView;
    private TextView subheadingView;
    private TextView descriptionView;
    private RelativeLayout playVideoView;
    private TextView actionView;

    private SubmitQuoteDialogViewModel viewModel;
    private CallReminderFeedbackListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(AppResources.LayoutIds.nb_quote_sent, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        // Views are bound before the arguments are read. Without a view model, `populateViews` is
        // skipped, so no click listeners are set and the dialog can only be left by the host.
        readArguments();

        if (viewModel != null) {
            populateViews();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement the interface, the cast fails, the error is logged,
            // and `listener` stays null. Taps then do nothing beyond dismissing on the action
            // button.
            listener = (CallReminderFeedbackListener) context;
        } catch (ClassCastException e) {
            ErrorLogger.logHandledException(e);
            AppLogger.logDebug(getClass().getName(), context.getClass().getName() + "must implement ISubmitQuote");
        }
    }

    private void bindViews(View view) {
        headingView = view.findViewById(AppResources.ViewIds.heading);
        subheadingView = view.findViewById(AppResources.ViewIds.subheading);
        descriptionView = view.findViewById(AppResources.ViewIds.description);
        playVideoView = view.findViewById(AppResources.ViewIds.play_video);
        actionView = view.findViewById(AppResources.ViewIds.action);
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            viewModel = bundle.getParcelable("submit_quote_view_model");
        }
    }

    private void populateViews() {
        ActivityUtils.setTextOrHide(headingView, viewModel.heading);
        ActivityUtils.setTextOrHide(subheadingView, viewModel.subheading);
        ActivityUtils.setTextOrHide(descriptionView, viewModel.description);

        // The video row is hidden when there is no video id, so its click handler is reached only
        // when an id exists.
        if (TextUtils.isEmpty(viewModel.videoId)) {
            playVideoView.setVisibility(View.GONE);
        } else {
            playVideoView.setVisibility(View.VISIBLE);
        }

        actionView.setOnClickListener(this);
        playVideoView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == AppResources.ViewIds.play_video) {
            if (listener != null) {
                // The listener's `onError` carries the video id to play. In `SubmitQuoteActivity`
                // it logs the click and opens the video.
                listener.onError(viewModel.videoId);
            }
        } else if (viewId == AppResources.ViewIds.action) {
            if (listener != null) {
                listener.onSuccess();
            }
            // Dismissal is allowed after state is saved, so closing does not throw if the host is
            // already stopping.
            dismissAllowingStateLoss();
        }
    }
}
