/*
 * Renders a titled line of text built from a widget model's data items, with an edit button for
 * editable models. createView inflates the layout, looks up the views in initViews and then fills
 * them in bindData, so each step relies on the fields the step before it set. Saving marks the
 * first data item "true", records it as the changed item and then defers to the base class.
 * Validation always passes and there is no error view.
 */
package com.example;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.LokiButtonView;

import norteFen.widgets.IDynamicWidget;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class DescriptionWidget extends BaseDynamicWidget {

    private LokiTextView headingView;

    private LokiTextView descriptionView;
    //~ Constructors ==================================================================================================

    public DescriptionWidget(Context context) {
        super(context, IDynamicWidget.ModelType.HEADING);
    }

    private LokiButtonView editButton;

    @Override
    public View createView(ViewGroup parent) {
        super.createView(parent);
        // Inflated with attachToRoot false, so the returned view is not yet added to parent.
        View view = LayoutInflater.from(context).inflate(AppResources.LayoutIds.widget_description, parent, false);
        initViews(view);
        bindData();

        return view;
    }

    @Override
    protected void initViews(View rootView) {
        // Each lookup yields null when rootView is null, and the checks below then skip the edit
        // button.
        headingView = rootView == null ? null : (LokiTextView) rootView.findViewById(AppResources.ViewIds.heading);
        descriptionView = rootView == null ? null : (LokiTextView) rootView.findViewById(AppResources.ViewIds.description);
        editButton = rootView == null ? null : (LokiButtonView) rootView.findViewById(AppResources.ViewIds.btn_edit);
        // The button is shown and wired only for a non-null model that is not read-only; otherwise
        // its visibility from the layout is left unchanged.
        if (widgetModel != null && !widgetModel.isReadOnly()) {
            if (editButton != null) {
                editButton.setVisibility(View.VISIBLE);
            }
            if (editButton != null) {
                editButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onEditClick();
                    }
                });
            }
        }
    }

    @Override
    protected void bindData() {
        if (headingView != null) {
            headingView.setText(widgetModel.getDisplayName());
        }
        // Joins every item's display key with a spaced middle dot and no length limit, so keys "A"
        // and "B" give "A  ·  B"; a null list gives an empty string.
        final String data = widgetModel.getData() == null ? "" : CollectionsKt.joinToString(widgetModel.getData(), "  \u00b7  ", "", "", -1, "...", (Function1)DisplayKeySelector.INSTANCE);
        ActivityUtils.Companion.setText((TextView) descriptionView, data);
    }

    @Override
    public boolean validate() {
        return true;
    }

    @Override
    public View getErrorView() {
        return null;
    }

    @Override
    public void saveFilledDataOnUIStateChange() {
        if (widgetModel != null) {
            final ArrayList<DataItem> arrayList = widgetModel.getData();
            if (arrayList != null && !arrayList.isEmpty()) {
                // Marks only the first item as filled. An empty list is
                // skipped.
                final DataItem dataItem = arrayList.get(0);
                if (dataItem != null) {
                    dataItem.setValue("true");
                }
            }
        }
        final ArrayList<DataItem> items = widgetModel == null ? null : widgetModel.getData();
        // Null when the model or its list is absent or empty; assigned after the marking above and
        // before delegating to the base implementation.
        changedDataItem = items == null || items.isEmpty() ? null : items.get(0);
        super.saveFilledDataOnUIStateChange();
    }
}
