/*
 * Builds a single-select widget under a heading. createView inflates the titled layout and binds
 * the inherited options container, error view and text input. It then sets the heading to the
 * model's display name and lets the inherited populateOptions fill in the choices before marking
 * the widget initialized.
 */
package com.example;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbevia.loki.widgets.atoms.LokiTextView;

public class SingleSelectWithTitle extends SingleSelectWidget {

    private LokiTextView mHeadingView;


    public SingleSelectWithTitle(Context context) {
        super(context);
    }

    @Override
    public View createView(ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(AppResources.LayoutIds.widget_model_select_with_title, parent, false);

        initViews(v);
        bindData();

        // Set only after bindData, once the options exist.
        initialized = true;
        return v;
    }

    @Override
    protected void initViews(View v) {
        optionsContainer = v.findViewById(AppResources.ViewIds.container_options);
        mHeadingView = v.findViewById(AppResources.ViewIds.heading);
        errorView = v.findViewById(AppResources.ViewIds.text_error);
        textInput = v.findViewById(AppResources.ViewIds.textbox);
    }

    @Override
    protected void bindData() {
        if (mHeadingView != null) {
            mHeadingView.setText(widgetModel.getDisplayName());
        }

        populateOptions();
    }
}
