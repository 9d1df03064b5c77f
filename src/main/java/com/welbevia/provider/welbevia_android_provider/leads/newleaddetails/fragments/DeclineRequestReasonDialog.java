package com.welbevia.provider.welbevia_android_provider.leads.newleaddetails.fragments;

import analytics.baseClasses.UCDialogFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.AppManager;
import com.example.AppResources;
import com.example.DeclineReason;
import com.example.DeclineReasonsManager;
import com.example.FragmentUtils;

import java.util.List;

import widget.UCButton;

/**
 * Lists decline reasons as radio buttons and returns the chosen key and message; the key "other"
 * requires free text.
 */
public class DeclineRequestReasonDialog extends UCDialogFragment implements DeclineReasonsManager.DeclineReasonsCallback {

    private AlertPositiveListener listener;

    public static DeclineRequestReasonDialog newInstance(AlertPositiveListener listener) {
        DeclineRequestReasonDialog dialog = new DeclineRequestReasonDialog();
        dialog.setListener(listener);
        return dialog;
    }

    public void setListener(AlertPositiveListener listener) {
        this.listener = listener;
    }

    public interface AlertPositiveListener {
        void onPositiveClick(String requestId, String key, String message);
    }

    // Data values
    private String requestId;
    // Held here: the request keeps the manager only weakly, and it must live until the reasons load.
    private DeclineReasonsManager manager;

    // Views
    private ImageView closeButton;
    private RadioGroup responsesGroup;
    private TextView otherText;
    private UCButton submitButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        return inflater.inflate(AppResources.LayoutIds.dialog_decline_request, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindViews(view);

        readArguments();

        // The reasons arrive asynchronously, so the close and submit buttons get no handlers until
        // they load.
        loadReasons();
    }

    private void bindViews(View view) {
        closeButton = view.findViewById(AppResources.ViewIds.button_close);
        responsesGroup = view.findViewById(AppResources.ViewIds.container_responses);
        otherText = (EditText) view.findViewById(AppResources.ViewIds.text_other);
        submitButton = view.findViewById(AppResources.ViewIds.button_submit);
    }

    private void readArguments() {
        Bundle arguments = getArguments();

        if (arguments != null) {
            requestId = arguments.getString("request_id");
        }
    }

    private void loadReasons() {
        manager = new DeclineReasonsManager();
        manager.getDeclineReasons(this);
    }

    @Override
    public void onReasonsLoaded(final List<DeclineReason> reasons) {
        // The callback may fire after the fragment is detached; touching views then would fail.
        if (FragmentUtils.isInvalid(this))
            return;

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        for (int i = 0; i < reasons.size(); i++) {
            DeclineReason reason = reasons.get(i);

            RadioButton button = new RadioButton(getContext());

            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            button.setLayoutParams(params);

            // The view id equals the list index, so getCheckedRadioButtonId gives the position
            // used in reasons.get on submit.
            button.setId(i);
            button.setTag(i);

            button.setText(reason.getText());

            responsesGroup.addView(button);

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag holds the same index as the id; it is read back here to find the
                    // clicked reason.
                    int position = (int) v.getTag();
                    DeclineReason reason = reasons.get(position);

                    String key = reason.getKey();
                    // The text field is shown only for "other" and hidden again when another
                    // option is picked.
                    if (key.equals("other"))
                        otherText.setVisibility(View.VISIBLE);
                    else
                        otherText.setVisibility(View.GONE);
                }
            });
        }

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = responsesGroup.getCheckedRadioButtonId();

                // -1 means nothing is checked; the dialog stays open.
                if (position == -1) {
                    FragmentUtils.showToast(AppManager.getAppContext(), "Please select option");
                    return;
                }

                DeclineReason reason = reasons.get(position);

                String key = reason.getKey(), message;
                if (key.equals("other")) {
                    // Trimmed, so an entry of only spaces is rejected as empty.
                    message = otherText.getText().toString().trim();
                    if (TextUtils.isEmpty(message)) {
                        FragmentUtils.showToast(AppManager.getAppContext(), "Enter reason");
                        return;
                    }
                } else
                    message = reason.getReason();

                if (listener != null)
                    listener.onPositiveClick(requestId, key, message);

                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onError() {
        if (FragmentUtils.isInvalid(this))
            return;

        // A load failure closes the dialog without calling the listener.
        dismissAllowingStateLoss();

    }


}
