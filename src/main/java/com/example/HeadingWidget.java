/*
 * Shows a heading from the model's display name and, below it, the first data item's display key
 * as a message. createView inflates the layout, looks up both views in initViews and fills them in
 * bindData. Tapping the root view marks the first data item "true", records it as the changed item
 * and then defers to the base class. Validation always passes and there is no error view.
 */
package com.example;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbevia.loki.widgets.atoms.LokiTextView;

import norteFen.widgets.IDynamicWidget;

import java.util.ArrayList;

public final class HeadingWidget extends BaseDynamicWidget {

    //~ Constructors ==================================================================================================

    public HeadingWidget(Context context) {
        super(context, IDynamicWidget.ModelType.HEADING);
    }

    private LokiTextView headingView;

    private LokiTextView messageView;

    @Override
    public View createView(ViewGroup parent) {
        super.createView(parent);
        View view = LayoutInflater.from(context).inflate(AppResources.LayoutIds.widget_heading, parent, false);
        initViews(view);
        bindData();

        return view;
    }

    @Override
    protected void initViews(View rootView) {
        headingView = rootView == null ? null : (LokiTextView) rootView.findViewById(AppResources.ViewIds.heading);
        messageView = rootView == null ? null : (LokiTextView) rootView.findViewById(AppResources.ViewIds.message);
        // Saving here happens only on this tap; with a null root no listener is set.
        if (rootView != null) {
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(final View v) {
                    saveFilledDataOnUIStateChange();
                }
            });
        }
    }

    @Override
    protected void bindData() {
        if (headingView != null) {
            headingView.setText(widgetModel.getDisplayName());
        }

        // The message view is hidden when the list is null or empty or the first key is empty; for
        // example, a first key of "Note" is shown as "Note", while "" hides the view.
        if (widgetModel.getData() != null && !widgetModel.getData()
            .isEmpty()) {
            String desc = widgetModel.getData().get(0).getDisplayKey();
            if (TextUtils.isEmpty(desc)) {
                if (messageView != null) {
                    messageView.setVisibility(View.GONE);
                }
            } else {
                if (messageView != null) {
                    String displayKey = widgetModel.getData().get(0).getDisplayKey();
                    // Only the text is set here; the view keeps whatever visibility the layout
                    // gave it.
                    messageView.setText(displayKey == null ? "" : displayKey);
                }
            }
        } else {
            if (messageView != null) {
                messageView.setVisibility(View.GONE);
            }
        }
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
                // Marks the first item's value "true". A null or empty list is skipped.
                final DataItem dataItem = arrayList.get(0);
                if (dataItem != null) {
                    dataItem.setValue("true");
                }
            }
        }
        final ArrayList<DataItem> items = widgetModel == null ? null : widgetModel.getData();
        // Null when the model or its list is absent or empty, otherwise the same first item marked
        // above; assigned before delegating to the base class.
        changedDataItem = items == null || items.isEmpty() ? null : items.get(0);
        super.saveFilledDataOnUIStateChange();
    }
}
