package com.welbevia.provider.welbevia_android_provider.leads.newleaddetails.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.AppResources;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import widget.IconTextView;

/**
 * Bottom sheet with an optional image and icon plus one action button whose text, background and
 * colour come from the arguments.
 */
public class NewLeadAutoLiveBottomSheet extends BottomSheetDialogFragment {

    private INewLeadAutoLive listener;

    public static NewLeadAutoLiveBottomSheet newInstance(INewLeadAutoLive listener) {
        NewLeadAutoLiveBottomSheet sheet = new NewLeadAutoLiveBottomSheet();
        sheet.setListener(listener);
        return sheet;
    }

    public void setListener(INewLeadAutoLive listener) {
        this.listener = listener;
    }

    public interface INewLeadAutoLive {
        void onAction(String tag);
    }

    // Views
    private ImageView imageView;
    private IconTextView iconView;
    private TextView helpView, actionButton;

    // Data variables
    private int imageResId;
    private String iconText, helpText, actionText;
    /**
     * Boxed, but getInt returns 0 for a missing key, so these are never null once the arguments
     * are read.
     */
    private Integer actionResId, actionColorId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        return inflater.inflate(AppResources.LayoutIds.layout_new_lead_auto_live_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindViews(view);

        readArguments();

        populateViews();
    }

    private void bindViews(View view) {
        imageView = view.findViewById(AppResources.ViewIds.image);
        iconView = view.findViewById(AppResources.ViewIds.icon);
        helpView = view.findViewById(AppResources.ViewIds.help_text);
        actionButton = view.findViewById(AppResources.ViewIds.button_action);
    }

    private void readArguments() {
        Bundle arguments = getArguments();

        if (arguments != null) {
            imageResId = arguments.getInt("image_res_id");
            iconText = arguments.getString("icon");
            helpText = arguments.getString("text_help");
            actionText = arguments.getString("text_action");
            // With no arguments these stay null and unboxing at setBackgroundResource throws;
            // callers must supply both ids.
            actionResId = arguments.getInt("action_res_id");
            actionColorId = arguments.getInt("action_color_id");
        }
    }

    private void populateViews() {
        // A resource id of 0 means no image; the view keeps its layout visibility.
        if (imageResId != 0) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(imageResId);
        }

        // The icon is shown only when the "icon" string is present.
        if (iconText != null) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setIconText(iconText);
        }

        helpView.setText(helpText);
        actionButton.setText(actionText);
        actionButton.setBackgroundResource(actionResId);
        actionButton.setTextColor(ContextCompat.getColor(getContext(), actionColorId));
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before notifying, so the listener runs after the sheet is already
                // closing; getTag still returns the tag.
                dismiss();
                if (listener != null)
                    listener.onAction(getTag());
            }
        });
    }
}
