/*
 * Presents the model's data items as radio buttons, one row each, and records which one is chosen.
 * createView builds an option row per item with dotted separators between them, then sets
 * initialized. Each button's view id is its index, so updateSelection and onCheckedChanged can
 * find buttons by position. Checking a button unchecks the others and records selectedData, and
 * after the first bind it also validates and saves. saveSelection puts a value only on the
 * selected item and clears the rest, so the stored values encode the choice. validate fails only
 * when the widget is required and nothing is selected.
 */
package com.example;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.welbevia.loki.widgets.atoms.LokiRadioButton;
import com.welbevia.loki.widgets.atoms.LokiSeparator;
import com.welbevia.loki.widgets.atoms.LokiTextView;

import norteFen.models.Styles;
import norteFen.widgets.IDynamicWidget;

public class SingleSelectWidget extends BaseDynamicWidget
    implements CompoundButton.OnCheckedChangeListener {

  protected ViewGroup optionsContainer;
  protected LokiTextView errorView;
  private LokiTextView heading;
  /**
   * Read by saveSelection: when set, non-empty, and the selected item's metadata has
   * "textbox_config", its text becomes the stored value.
   */
  protected AppCompatEditText textInput;
  protected DataItem selectedData;
  /**
   * Set only after the first bind, so a check before then records the selection without validating
   * or saving.
   */
  protected boolean initialized;

  public SingleSelectWidget(Context context) {
    super(context, IDynamicWidget.ModelType.SINGLE_SELECT);
  }

  @Override
  public View createView(ViewGroup viewGroup) {
    super.createView(viewGroup);
    View view = LayoutInflater.from(context).inflate(R.layout.widget_model_select, viewGroup, false);
    initViews(view);
    bindData();
    initialized = true;
    return view;
  }

  @Override
  protected void bindData() {
    heading.setText(widgetModel.getDisplayName());
    populateOptions();
  }

  @Override
  protected void initViews(View view) {
    optionsContainer = view.findViewById(R.id.container_options);
    errorView = view.findViewById(R.id.text_error);
    heading = view.findViewById(R.id.heading);
  }

  protected void populateOptions() {
    // Increments once per built option, so ids match list indices up to any early break.
    int count = 0;
    if (widgetModel.getData() == null) {
      ValidationUtils.logError("Options data not present in Single select" + widgetModel.getWidgetKey());
      return;
    }
    // If data is null, the error is logged and no options are built.
    for(int i=0; i<widgetModel.getData().size(); i++) {

      DataItem data = widgetModel.getData().get(i);

      if (data == null) {
        ValidationUtils.logError("Data is null for Radio button"+ widgetModel.getWidgetKey());
        // The first null item stops the loop; options before it stay, later ones are never built.
        break;
      }

      if (TextUtils.isEmpty(data.getDisplayText())) {
        // A missing display text is only logged; the option is still built, with empty text.
        ValidationUtils.logError("No Display key present for data " + data.getDataKey());
      }

      View optionView = createOptionView(data, count++);

      // A separator goes before every option but the first, so three options get two separators.
      if (i != 0) {
        LokiSeparator separator = new LokiSeparator(this.context);
        separator.setLayoutParams(
            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        separator.setSeparatorColor("light_gray_2");
        separator.setSeparatorHeight("small");
        separator.setSeparatorBackground("dotted");
        optionsContainer.addView(separator);
      }

      optionsContainer.addView(optionView);
    }
  }

  private View createOptionView(DataItem data, int boxId) {
    if(this.optionsContainer == null) ValidationUtils.logError("no parent for options");
    // attachToRoot is false; populateOptions adds the row to the container.
    View optionView = LayoutInflater.from(context).inflate(R.layout.widget_model_single_select_option, this.optionsContainer, false);
    LokiTextView helpText = optionView.findViewById(R.id.help_text);
    final AppCompatRadioButton radioButton = optionView.findViewById(R.id.radio_button);

    if (data.getMetadata() != null
        && data.getMetadata().get("help_text") != null
        && !data.getMetadata().get("help_text").toString().isEmpty()) {
      helpText.setText(data.getMetadata().get("help_text").getAsString());
    } else {
      helpText.setVisibility(View.GONE);
    }
    radioButton.setText(data.getDisplayText());
    // An item with a non-empty value starts checked, matching the value saveSelection writes for
    // the chosen item.
    boolean isSelected = !TextUtils.isEmpty(data.getValue());
    radioButton.setChecked(isSelected);

    if (radioButton instanceof LokiRadioButton) {
      ((LokiRadioButton) radioButton).setTextColor(isSelected ? "interaction_base" : "black_base");
    }

    // The option's index doubles as the button id, used to look the buttons up again
    radioButton.setId(boxId);
    radioButton.setOnCheckedChangeListener(this);
    radioButton.setEnabled(!widgetModel.isReadOnly());

    // Styles are applied after the colour name, so a style text colour takes precedence.
    applyStyles(radioButton, data.getStyles());
    return optionView;
  }

  private void applyStyles(CompoundButton compoundButton, Styles styles) {
    if(styles == null)
      return;
    String textColor = styles.getTextColor();
    String textSize = styles.getTextSize();
    // Each style is applied only when non-empty. The size uses unit 1,
    // TypedValue.COMPLEX_UNIT_DIP, so "16" gives 16dp.
    if(!TextUtils.isEmpty(textColor))
      compoundButton.setTextColor(Color.parseColor(styles.getTextColor()));
    if(!TextUtils.isEmpty(textSize))
      compoundButton.setTextSize(1,Float.parseFloat(styles.getTextSize()));
  }

  @Override
  public boolean validate() {
    // saveSelection refreshes selectedData from the checked buttons before the required check
    // below.
    saveSelection();
    errorView.setVisibility(View.GONE);

    if(selectedData == null && widgetModel.isRequired()) {
      String errorMessage = "You need to select at least one option";
      errorView.setText(errorMessage);
      errorView.setVisibility(View.VISIBLE);
      return false;
    }
    return true;
  }

  private void updateSelection() {
    // Buttons are found by id equal to index. If several are checked the last wins, and if none is
    // checked selectedData keeps its earlier value.
    for (int i = 0; i < widgetModel.getData().size(); i++) {
      final AppCompatRadioButton radioButton = optionsContainer.findViewById(i);
      if (radioButton != null && radioButton.isChecked()) {
        selectedData = widgetModel.getData().get(i);
      }
    }
  }

  @Override
  public void saveFilledDataOnUIStateChange() {
    // The selection is written into the items before listeners are told the data changed.
    saveSelection();
    onDataChanged();
    super.saveFilledDataOnUIStateChange();
  }

  @Override
  public View getErrorView() {
    return errorView;
  }

  private void saveSelection() {
    updateSelection();
    // Items are matched by data key and null items are skipped. For example, with items a, b and c
    // and b selected, a and c get null and b gets its display text.
    for (DataItem data : widgetModel.getData()) {
      if (data == null) continue;
      if (selectedData == null || !data.getDataKey().equals(selectedData.getDataKey())) {
        data.setValue(null);
      } else {
        // The text box entry is used only when metadata has "textbox_config" and textInput is set
        // and non-empty; otherwise the item's display text is stored.
        if (selectedData.getMetadata() != null
            && selectedData.getMetadata().get("textbox_config") != null
            && textInput != null && !textInput.getText().toString().isEmpty()) {
          data.setValue(textInput.getText().toString());
        } else {
          data.setValue(data.getDisplayText());
        }
      }
    }
  }

  /**
   * Empty here; onCheckedChanged calls it after validate once initialized.
   */
  public void onUiStateChanged() {

  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
    // An unchecked button is only recoloured.
    if(!checked) {
      if (compoundButton instanceof LokiRadioButton) {
        ((LokiRadioButton) compoundButton).setTextColor("black_base");
      }
    }else {
      if (compoundButton instanceof LokiRadioButton) {
        ((LokiRadioButton) compoundButton).setTextColor("interaction_base");
      }
      // Every other button is unchecked by id, which calls this listener again with checked false
      // and recolours it. The button whose id matches becomes selectedData and the changed item.
      for(int i=0; i<widgetModel.getData().size(); i++) {
        if(compoundButton.getId() != i) {
          AppCompatRadioButton otherButton = optionsContainer.findViewById(i);
          if (otherButton != null) otherButton.setChecked(false);
        }else {
           this.selectedData = widgetModel.getData().get(i);
           this.changedDataItem = this.selectedData;
           // Focus moves to the button and is released, then the keyboard is hidden. A failure
           // while hiding is logged and does not stop the selection.
           compoundButton.requestFocus();
           compoundButton.clearFocus();
          try {
            FragmentUtils.hideKeyboard(context);
          } catch (Exception ex) {
            AppUtils2.logHandledException(ex);
          }
        }
      }
      // Before the first bind finishes, a check only records the selection.
      if (initialized) {
        validate();
        onUiStateChanged();
        saveFilledDataOnUIStateChange();
        notifyWidgetUpdated();
      }
    }
  }
}
