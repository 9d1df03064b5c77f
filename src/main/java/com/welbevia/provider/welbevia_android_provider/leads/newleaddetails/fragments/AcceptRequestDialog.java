package com.welbevia.provider.welbevia_android_provider.leads.newleaddetails.fragments;

import analytics.baseClasses.UCDialogFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.AppResources;
import com.example.FragmentUtils;
import com.example.IFreezeDialog;

/**
 * Two-button confirmation dialog; both buttons report the fragment tag to the listener and then
 * dismiss.
 */
public class AcceptRequestDialog extends UCDialogFragment {

    private IFreezeDialog listener;

    /**
     * The listener is held in a field, not in the arguments bundle, so it is lost if the fragment
     * is recreated; the clicks then only dismiss.
     */
    public static AcceptRequestDialog newInstance(IFreezeDialog listener) {
        AcceptRequestDialog dialog = new AcceptRequestDialog();
        dialog.setListener(listener);
        return dialog;
    }

    public void setListener(IFreezeDialog listener) {
        this.listener = listener;
    }

    // Views
    private TextView titleView, mainView, helpView, actionButton, cancelButton;

    // Data values
    private String titleText, mainText, helpText, actionText, cancelText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        return inflater.inflate(AppResources.LayoutIds.dialog_booking_accept_request, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindViews(view);

        // Arguments are read after the views are bound and before populating; a missing bundle
        // leaves every text null.
        readArguments();

        populateViews();
    }

    private void bindViews(View rootView) {
        titleView = rootView.findViewById(AppResources.ViewIds.text_title);
        mainView = rootView.findViewById(AppResources.ViewIds.text_main);
        helpView = rootView.findViewById(AppResources.ViewIds.text_help);
        actionButton = rootView.findViewById(AppResources.ViewIds.button_action);
        cancelButton = rootView.findViewById(AppResources.ViewIds.button_cancel);
    }

    private void readArguments() {
        Bundle arguments = getArguments();

        if (arguments != null) {
            titleText = arguments.getString("text_title");
            mainText = arguments.getString("text_main");
            helpText = arguments.getString("text_help");
            actionText = arguments.getString("text_action");
            cancelText = arguments.getString("text_cancel");
        }
    }

    private void populateViews() {
        FragmentUtils.setText(titleView, titleText);

        FragmentUtils.setText(mainView, mainText);

        FragmentUtils.setText(helpView, helpText);

        FragmentUtils.setText(actionButton, actionText);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag lets a single listener tell apart several dialogs shown with different
                // tags.
                if (listener != null)
                    listener.onFreezeDialogAction(getTag());
                // Allows state loss so a click arriving after the host saved its state does not
                // throw.
                dismissAllowingStateLoss();
            }
        });

        FragmentUtils.setText(cancelButton, cancelText);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onFreezeDialogCancel(getTag());
                dismissAllowingStateLoss();
            }
        });
    }
}
