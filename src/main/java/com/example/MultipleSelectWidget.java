/*
 * Renders a heading and one checkbox row per data item, and keeps each item's value equal to its
 * display text when checked and null when not. Each checkbox id is set to its item's index in the
 * data list, and the other methods use that id to map views back to items. Every check change runs
 * validate. validate copies the checkbox states into the items, counts non-null values and
 * compares that count with a minimum. An item keyed "checkbox_nota", when found among the
 * container's direct CheckBox children, is kept exclusive of the other options.
 */
package com.example;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.welbevia.loki.widgets.atoms.LokiCheckBox;
import com.welbevia.loki.widgets.atoms.LokiSeparator;
import com.welbevia.loki.widgets.atoms.LokiTextView;

import norteFen.models.Styles;
import norteFen.widgets.IDynamicWidget;

public class MultipleSelectWidget extends BaseDynamicWidget implements CompoundButton.OnCheckedChangeListener {

    ColorStateList unselectedColor;
    ColorStateList selectedColor;
    private ViewGroup optionsContainer;
    private LokiTextView errorView;
    private LokiTextView headingView;

    public MultipleSelectWidget(Context context) {
        super(context, IDynamicWidget.ModelType.MULTIPLE_SELECT);
        // Both colour lists are loaded once from resources when the widget is constructed.
        unselectedColor = this.context.getResources().getColorStateList(AppResources.ColorIds.new_light_grey);
        selectedColor = this.context.getResources().getColorStateList(AppResources.ColorIds.new_accent);
    }

    @Override
    public View getErrorView() {
        return null;
    }

    @Override
    public View createView(ViewGroup viewGroup) {
        super.createView(viewGroup);
        View view = LayoutInflater.from(this.context).inflate(AppResources.LayoutIds.widget_model_select, viewGroup, false);
        initViews(view);
        bindData();
        return view;
    }


    @Override
    protected void bindData() {
        // The heading shows the widget's display name before any options are added.
        headingView.setText(widgetModel.getDisplayName());

        addOptionViews();
    }

    private void addOptionViews() {

        if (widgetModel.getData() == null) {
            // Without a list there are no options to add.
            ValidationUtils.logError("Options data not present in Multi select" + widgetModel.getId());
            return;
        }

        // count rises with i on every pass, including skipped null items, so each checkbox id
        // equals its data index: for items [A, null, C], A gets id 0 and C gets id 2.
        int count = 0;
        for (int i = 0; i < widgetModel.getData().size(); i++, count++) {

            DataItem data = (DataItem) widgetModel.getData().get(i);

            if (data == null) {
                ValidationUtils.logError("Data is null for Checkbox" + widgetModel.getId());
                // A null item is skipped; later options are still added.
                continue;
            }

            // A missing display text is only logged, and the option is still added with empty
            // text.
            if (TextUtils.isEmpty(data.getDisplayText())) {
                ValidationUtils.logError("No Display key present for data " + data.getId());
            }

            View optionView = createOptionView(data, count);

            // A dotted separator is added before every option except index 0, so separators fall
            // between rows.
            if (i != 0) {
                LokiSeparator separator = new LokiSeparator(context);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                separator.setLayoutParams(lp);
                separator.setSeparatorColor("light_gray_2");
                separator.setSeparatorHeight("small");
                separator.setSeparatorBackground("dotted");
                optionsContainer.addView(separator);
            }
            optionsContainer.addView(optionView);
        }
    }

    private View createOptionView(DataItem data, int count) {
        // A missing container is only logged; inflation goes on with a null parent.
        if (optionsContainer == null) {
            ValidationUtils.logError("no parent for options");
        }

        View optionView = LayoutInflater.from(context).inflate(AppResources.LayoutIds.widget_model_multi_select_option, optionsContainer, false);

        LokiCheckBox check = (LokiCheckBox) optionView.findViewById(AppResources.ViewIds.check_box);

        check.setText(data.getDisplayText());
        /**
         * If data is selected then check the checkbox
         */
        check.setChecked( data.getValue() != null && data.getValue().equals(data.getDisplayText()) );

        // The index id lets saveSelections find this box with findViewById(i) and lets the
        // listeners look up its item with getData().get(id).
        check.setId(count);
        check.setOnCheckedChangeListener(this);
        // Read-only widgets show their selections but cannot change them.
        check.setEnabled( !widgetModel.isReadOnly() );

        applyStyles(check, data.getStyles());

        return optionView;
    }

    /**
     * Colour strings go through Color.parseColor, which throws on an unknown format, and sizes are
     * parsed as floats and applied in dip units.
     */
    private void applyStyles(CompoundButton checkBox, Styles styles) {
        if (styles != null) {
            String textColor = styles.getTextColor();
            String textSize = styles.getTextSize();
            if (!TextUtils.isEmpty(textColor)) {
                checkBox.setTextColor(Color.parseColor(styles.getTextColor()));
            }
            if (!TextUtils.isEmpty(textSize)) {
                checkBox.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Float.parseFloat(styles.getTextSize()));
            }
        }
    }

    @Override
    protected void initViews(View view) {
        optionsContainer = (ViewGroup) view.findViewById(AppResources.ViewIds.container_options);
        errorView = (LokiTextView) view.findViewById(AppResources.ViewIds.text_error);
        headingView = (LokiTextView) view.findViewById(AppResources.ViewIds.heading);

    }

    /**
     * The error text is hidden first and shown again only on failure. The minimum is 1 when the
     * widget is required, and the last "min_select" rule replaces it, even with a lower value. For
     * example, with min_select 3 and 2 boxes checked, the message reads "You need to select at
     * least 3 options" and validate returns false.
     */
    @Override
    public boolean validate() {
        saveSelections();
        // This saves the selections again, then notifies onDataChanged and the base class.
        saveFilledDataOnUIStateChange();

        resetValidationState();
        errorView.setVisibility(View.GONE);
        int numSelections = countSelectedOptions();

        int targetSelectionCount = 0;
        if (widgetModel.isRequired()) {
            targetSelectionCount = 1;
        }
        for (ValidationRule rule : widgetModel.getValidations()) {

            if ("min_select".equals(rule.getType())) {
                targetSelectionCount = rule.getValue();
            }
        }
        if (numSelections < targetSelectionCount) {
            // The plural "s" is added only when the target is above 1.
            errorView.setText("You need to select at least " + targetSelectionCount + " option" + ((targetSelectionCount > 1) ? "s" : ""));
            errorView.setVisibility(View.VISIBLE);
            return false;
        }

        return true;
    }

    /**
     * Selections are refreshed from the views first, so the count reflects what is checked on
     * screen; any non-null value counts, including an empty string.
     */
    private int countSelectedOptions() {
        saveSelections();
        int count = 0;
        for (int i = 0; i < widgetModel.getData().size(); i++) {

            DataItem data = (DataItem) widgetModel.getData().get(i);

            if (data != null && data.getValue() != null) {
                count++;
            }
        }

        return count;
    }

    @Override
    public void saveFilledDataOnUIStateChange() {
        saveSelections();
        onDataChanged();
        // The selections are saved and onDataChanged runs before the base class handles the state
        // change.
        super.saveFilledDataOnUIStateChange();
    }

    private void saveSelections() {
        for (int i = 0; i < widgetModel.getData().size(); i++) {

            // An index with no matching view, such as a skipped null item, is passed over, so that
            // item keeps its value.
            LokiCheckBox checkBox = (LokiCheckBox) optionsContainer.findViewById(i);
            if (checkBox == null) {
                continue;
            }

            DataItem data = (DataItem) widgetModel.getData().get(i);
            data.setValue(checkBox.isChecked() ? data.getDisplayText() : null);
            // Checked boxes get the "interaction_base" text colour and unchecked ones
            // "black_base".
            checkBox.setTextColor(checkBox.isChecked() ? "interaction_base" : "black_base");
        }
    }

    /**
     * Only direct children of the container that are CheckBox instances are checked; the first one
     * whose item has data key "checkbox_nota" is returned, or null if there is none.
     */
    private View findNotaCheckBox() {
        int childCount = optionsContainer.getChildCount();

        for (int i = 0; i < childCount; i++) {

            View view = optionsContainer.getChildAt(i);

            if (view instanceof CheckBox) {
                int checkBoxId = view.getId();
                DataItem dataItem = (DataItem) widgetModel.getData().get(checkBoxId);
                if ("checkbox_nota".equals(dataItem.getDataKey())) {
                    return view;
                }
            }
        }

        return null;
    }

    private void updateOptionSelection(CompoundButton compoundButton, boolean isChecked) {
        DataItem dataItem = (DataItem) widgetModel.getData().get(compoundButton.getId());
        dataItem.setValue(isChecked ? dataItem.getDisplayText() : null);
    }

    /**
     * Clears the values in the data only; the checkboxes are brought into line afterwards by
     * restoreCheckStates.
     */
    private void clearOptionSelections() {
        for (int i = 0; i < widgetModel.getData().size(); i++) {
            if (((DataItem) widgetModel.getData().get(i)).getValue() != null) {
                ((DataItem) widgetModel.getData().get(i)).setValue((String) null);
            }
        }
    }

    private void restoreCheckStates() {
        int childCount = optionsContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = optionsContainer.getChildAt(i);
            if (view instanceof CheckBox) {
                DataItem dataItem = (DataItem) widgetModel.getData().get(view.getId());
                // An empty-string value counts as unselected here, although countSelectedOptions
                // counts it.
                boolean selected = dataItem.getValue() != null && !dataItem.getValue().isEmpty();
                CheckBox checkBox = (CheckBox) view;
                // The listener is removed while setChecked runs so that onCheckedChanged, with its
                // validation and exclusivity handling, does not fire again for this update.
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(selected);
                checkBox.setOnCheckedChangeListener(this);
            }
        }
    }

    private void handleNotaSelection(CompoundButton compoundButton, boolean isChecked, View notaCheckBox) {

        DataItem dataItem = (DataItem) widgetModel.getData().get(compoundButton.getId());


        // Checking the "checkbox_nota" item clears every other value, and checking any other item
        // clears "checkbox_nota". An uncheck changes no values here and only re-syncs the boxes.
        if (isChecked) {
            if (dataItem.getDataKey().equals("checkbox_nota")) {
                clearOptionSelections();
                updateOptionSelection(compoundButton, true);
            } else {
                updateOptionSelection(compoundButton, true);
                updateOptionSelection((CompoundButton) notaCheckBox, false);
            }
        }

        // Sync the checkboxes with the updated selections without triggering this listener
        restoreCheckStates();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        // The changed item is recorded before validate runs, so the recorded item is available
        // when validate saves and reports the data change.
        changedDataItem =  (DataItem) widgetModel.getData().get(compoundButton.getId());

        validate();
        try {
            // Any failure while hiding the keyboard is logged and does not stop the rest of the
            // handling.
            ActivityUtils.hideKeyboard(context);
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
        }

        View notaCheckBox = findNotaCheckBox();

        // The exclusivity handling runs only when a "checkbox_nota" checkbox is found among the
        // container's direct children.
        if (notaCheckBox != null) {
            handleNotaSelection(compoundButton, isChecked, notaCheckBox);
        }
    }

}
