/*
 * Presents a two-option choice as a pair of buttons backed by exactly two data items, the first
 * bound to the left button and the second to the right. setWidgetData accepts the model only if
 * validateModel passes, and createView must follow it: it inflates the layout, finds the views,
 * and binds the labels, the initial selection and the click handlers. A click records the chosen
 * item and restyles both buttons. Once the view is built, it also validates and saves. Saving
 * writes the chosen item's display text as its value and clears the other item's value.
 */
package com.example;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.LokiButtonView;
import com.welbevia.loki.widgets.models.ButtonStyle;

import norteFen.widgets.IDynamicWidget;

public final class SingleSelectButton extends BaseDynamicWidget {

    /**
     * Kept as its own reference for converting the 78 dp minimum button width to pixels, while
     * inflation uses the inherited context.
     */
    private final Context context;

    /**
     * Stays false while bindData applies the initial state, so restoring a stored selection
     * triggers no validation or saving. It is set true only at the end of createView.
     */
    private boolean populateUIDone;
    private DataItem mLeftWidgetData;
    private DataItem mRightWidgetData;

    /**
     * Null until a button is clicked or a stored value is restored; validate reports an error
     * while it is null.
     */
    private DataItem selectedWidgetData;

    private LokiTextView mHeadingView;
    private LokiButtonView mButtonLeftView;
    private LokiButtonView mButtonRightView;
    private LokiTextView mTextErrorView;

    public SingleSelectButton(Context context) {
        super(context, IDynamicWidget.ModelType.SINGLE_SELECT_BUTTON);
        this.context = context;
    }

    @Override
    public boolean setWidgetData(DynamicWidget dynamicWidget) {
        // Short-circuits, so the model checks run only when the base class accepts the data.
        return super.setWidgetData(dynamicWidget) && validateModel();
    }

    @Override
    public View createView(ViewGroup parent) {
        super.createView(parent);
        View view = LayoutInflater.from(super.context).inflate(AppResources.LayoutIds.widget_model_single_select_button,
                parent,
                false);

        initViews(view);
        bindData();

        populateUIDone = true;
        return view;
    }

    @Override
    protected void initViews(View view) {
        // A null view leaves every reference null, and each later use checks for null before
        // touching it.
        mHeadingView = (view != null) ? view.findViewById(AppResources.ViewIds.heading) : null;
        mTextErrorView = (view != null) ? view.findViewById(AppResources.ViewIds.text_error) : null;
        mButtonLeftView = (view != null) ? view.findViewById(AppResources.ViewIds.btn_left) : null;
        mButtonRightView = (view != null) ? view.findViewById(AppResources.ViewIds.btn_right) : null;
    }

    @Override
    protected void bindData() {

        if (mHeadingView != null) {
            mHeadingView.setText(widgetModel.getDisplayName());
        }

        if (mButtonLeftView != null) {
            mButtonLeftView.setLoki_text(mLeftWidgetData != null ? mLeftWidgetData.getDisplayText() : null);
        }

        if (mButtonRightView != null) {
            mButtonRightView.setLoki_text(mRightWidgetData != null ? mRightWidgetData.getDisplayText() : null);
        }

        // Restores a stored choice. The left item is applied first and the right second, so if
        // both carry a value the right button ends up selected and recorded.
        if (!TextUtils.isEmpty(mLeftWidgetData != null ? mLeftWidgetData.getValue() : null)) {
            switchButtons(false, mLeftWidgetData);
        } else {
            setButtonState(mButtonLeftView, ButtonStyle.NORMAL);
        }

        if (!TextUtils.isEmpty(mRightWidgetData != null ? mRightWidgetData.getValue() : null)) {
            switchButtons(true, mRightWidgetData);
        } else {
            setButtonState(mButtonRightView, ButtonStyle.NORMAL);
        }

        if (mButtonLeftView != null) {
            mButtonLeftView.setOnClickListener(v -> switchButtons(false, mLeftWidgetData));
        }

        if (mButtonRightView != null) {
            mButtonRightView.setOnClickListener(v -> switchButtons(true, mRightWidgetData));
        }
    }

    /**
     * Updates both the local selection and the inherited changedDataItem before restyling, so the
     * validation and save run from setButtonState see the new choice.
     */
    private void switchButtons(boolean isRightButton, DataItem widget) {
        selectedWidgetData = widget;
        changedDataItem = selectedWidgetData;

        if (isRightButton) {
            setButtonState(mButtonRightView, ButtonStyle.BOLD);
            setButtonState(mButtonLeftView, ButtonStyle.NORMAL);
        } else {
            setButtonState(mButtonLeftView, ButtonStyle.BOLD);
            setButtonState(mButtonRightView, ButtonStyle.NORMAL);
        }
    }

    /**
     * Because switchButtons calls this for both buttons, one click after the view is built runs
     * validate, save and reset twice.
     */
    private void setButtonState(LokiButtonView buttonView, ButtonStyle style) {
        if (buttonView != null) {
            buttonView.setButtonStyle(style);
        }

        if (buttonView != null) {
            buttonView.setMinimumWidth(FragmentUtils.DimensionConverter.dpToPx(context, 78));
        }

        // Once the UI is populated, every state change is validated and saved
        if (populateUIDone) {
            validate();
            saveFilledDataOnUIStateChange();
            resetValidationState();
        }
    }

    /**
     * Accepts only a model with no validation rules, exactly two data items and a non-empty
     * display text on each. On success, item 0 becomes the left option and item 1 the right; each
     * failure is logged and leaves both fields unset.
     */
    private boolean validateModel() {
        boolean success = true;

        if (widgetModel.getValidations().size() != 0) {
            String message = String.format("Validation size is not 0 in Widget %s", widgetModel.getWidgetKey());
            ValidationUtils.logError(message);
            success = false;
        } else if (widgetModel.getData().size() != 2) {
            String message = String.format("Data size is not 2 in Widget %s", widgetModel.getWidgetKey());
            ValidationUtils.logError(message);
            success = false;
        }

        if (success) {
            for (DataItem dataItem : widgetModel.getData()) {
                if (TextUtils.isEmpty(dataItem.getDisplayText())) {
                    ValidationUtils.logError("No Display key present for data " + dataItem.getDataKey());
                    success = false;
                    break;
                }
            }
        }

        if (success) {
            mLeftWidgetData = widgetModel.getData().get(0);
            mRightWidgetData = widgetModel.getData().get(1);
        }

        return success;
    }

    @Override
    public boolean validate() {
        // Syncs item values with the selection first, so the model is current even when validation
        // fails.
        updateLocalModel();

        if (mTextErrorView != null) {
            mTextErrorView.setVisibility(View.GONE);
        }

        // No selection shows the fixed message and fails. This happens, for example, when neither
        // stored item had a value and no button was clicked.
        if (selectedWidgetData == null) {

            if (mTextErrorView != null) {
                mTextErrorView.setVisibility(View.VISIBLE);
            }

            if (mTextErrorView != null) {
                mTextErrorView.setText("You need to select one option");
            }
            return false;
        }
        return true;
    }

    @Override
    public void saveFilledDataOnUIStateChange() {
        updateLocalModel();

        onDataChanged();

        super.saveFilledDataOnUIStateChange();
    }

    /**
     * Matches items by data key rather than identity. Example: items keyed a and b with display
     * texts Yes and No; selecting b sets b's value to No and a's to null.
     */
    private void updateLocalModel() {
        for (DataItem dynamicWidgetData : widgetModel.getData()) {

            if (selectedWidgetData != null && TextUtils.equals(dynamicWidgetData.getDataKey(), selectedWidgetData.getDataKey())) {
                dynamicWidgetData.setValue(dynamicWidgetData.getDisplayText());
            } else {
                dynamicWidgetData.setValue(null);
            }
        }
    }

    @Override
    public View getErrorView() {
        return null;
    }

}
