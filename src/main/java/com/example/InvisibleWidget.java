/*
 * Widget of the invisible-heading model type that shows only the model's display name. Unlike the
 * tap-driven save elsewhere, initViews calls saveFilledDataOnUIStateChange directly. As a result,
 * the first data item is marked "true" and recorded as changed while the view is being created,
 * before bindData runs. Validation always passes and there is no error view.
 */
package com.example;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import norteFen.widgets.IDynamicWidget;

import java.util.ArrayList;

import widget.UCTextView;

public final class InvisibleWidget extends BaseDynamicWidget {

    private UCTextView headingView;

    public InvisibleWidget(Context context) {
        super(context, IDynamicWidget.ModelType.HEADING_INVISIBLE);
    }


    @Override
    public View createView(ViewGroup parent) {
        super.createView(parent);
        View view = LayoutInflater.from(context).inflate(AppResources.LayoutIds.widget_invisible, parent, false);
        initViews(view);
        bindData();

        return view;
    }

    @Override
    protected void initViews(View rootView) {
        headingView = rootView == null ? null : (UCTextView) rootView.findViewById(AppResources.ViewIds.heading);
        // Runs on every createView without any user action, and still runs when rootView is null.
        saveFilledDataOnUIStateChange();
    }

    @Override
    protected void bindData() {
        if (headingView != null) {
            headingView.setText(widgetModel.getDisplayName());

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
                // The first data item is marked filled when the list has one.
                final DataItem dataItem = arrayList.get(0);
                if (dataItem != null) {
                    dataItem.setValue("true");
                }
            }
        }
        final ArrayList<DataItem> items = widgetModel == null ? null : widgetModel.getData();
        // Null for a missing or empty list, otherwise the first item just marked; set before the
        // base call.
        changedDataItem = items == null || items.isEmpty() ? null : items.get(0);
        super.saveFilledDataOnUIStateChange();
    }
}
