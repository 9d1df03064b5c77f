/*
 * Renders a form field made of fixed text rows followed by a growable list of text rows, and keeps
 * the widget's data items in step with those rows. setWidgetData accepts zero or more "text" items
 * followed by exactly one "array_text" item, which must come last. createView inflates the layout,
 * and bindData adds one row per text item and one row per stored array value. Each row takes its
 * view id from a running counter, so ids below textItemCount map to text items and every other id
 * maps to the array item. On focus loss, on data change and on validate, saveValues copies the
 * rows back into the data items and persists them.
 */
package com.example;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import norteFen.widgets.IDynamicWidget;

import widget.IconTextView;

public class ArrayTextBoxWidget extends BaseDynamicWidget {

    /**
     * Holds the rows in the order they were added. Only array rows can be removed, so the first
     * textItemCount children always stay the fixed text rows.
     */
    private LinearLayout container;
    private LinearLayout addButton;
    private TextView errorView;
    /**
     * Upper bound on array rows, taken from the array item's validations. It is added to
     * textItemCount to get the total row limit.
     */
    private int maxArrayItems;
    /**
     * The single array_text item. Its value holds all array rows joined by "__".
     */
    private DataItem arrayDataItem;
    /**
     * Counted in validateData. It serves as the row count, the id boundary and the child-index
     * boundary of the fixed text rows.
     */
    private int textItemCount;
    /**
     * Only ever grows, so the ids of removed rows are never reused. joinValues walks every id
     * handed out so far.
     */
    private int nextViewId;

    public ArrayTextBoxWidget(Context context) {
        super(context, IDynamicWidget.ModelType.ARRAY_TEXT_BOX);
    }

    @Override
    public boolean setWidgetData(DynamicWidget widget) {
        // The && short-circuits, so validateData runs only after the base checks pass and
        // widgetModel with its data is in place.
        return super.setWidgetData(widget) && validateData();
    }

    /**
     * Fails on the first broken rule and logs why. Example: data [text, text, array_text] gives
     * textItemCount 2 and makes the third item arrayDataItem, while [array_text, text] fails on
     * the second item.
     */
    private boolean validateData() {
        if (widgetModel.getValidations().size() != 0) {
            ValidationUtils.logError(String.format("Validation size is not 0 in Widget %s", widgetModel.getId()));
            return false;
        }

        boolean arrayTextFound = false;
        for (DataItem dataItem : widgetModel.getData()) {
            // Reached only when some item follows array_text. This keeps array_text last and keeps
            // it unique.
            if (arrayTextFound) {
                ValidationUtils.logError(String.format("Data InputType order is not correct in Widget %s",
                        widgetModel.getId()));
                return false;
            }

            // Every item needs an id and an input type, and must carry neither an option type nor
            // an option key.
            if (TextUtils.isEmpty(dataItem.getId()) ||
                    TextUtils.isEmpty(dataItem.getInputType()) ||
                    !TextUtils.isEmpty(dataItem.getOptionType()) ||
                    !TextUtils.isEmpty(dataItem.getOptionKey())) {
                ValidationUtils.logError(String.format("Data is not correct in Widget %s",
                        widgetModel.getId()));
                return false;
            }

            switch (dataItem.getInputType()) {
                case "text":
                    textItemCount++;
                    break;

                case "array_text":
                    arrayTextFound = true;
                    arrayDataItem = dataItem;
                    break;

                default:
                    ValidationUtils.logError(String.format("Data InputType is not correct in widget %s",
                            dataItem.getId()));
                    return false;
            }
        }

        if (!arrayTextFound) {
            ValidationUtils.logError(String.format("Data does not have array_text in widget %s",
                    widgetModel.getId()));
            return false;
        }

        maxArrayItems = ValidationUtils.maxNumberOf(arrayDataItem.getValidations());
        return true;
    }

    @Override
    public View createView(ViewGroup parent) {
        // The base call only logs when no data was set, and its return value is ignored.
        super.createView(parent);

        LayoutInflater inflater = LayoutInflater.from(context);
        View mainView = inflater.inflate(R.layout.widget_model_array_text_box, parent, false);
        initViews(mainView);
        // initViews must run first, because bindData uses container and addButton.
        bindData();

        return mainView;
    }

    @Override
    protected void initViews(View rootView) {
        super.initViews(rootView);
        container = (LinearLayout) rootView.findViewById(R.id.container_values);
        addButton = (LinearLayout) rootView.findViewById(R.id.button_add_line);
        errorView = (TextView) rootView.findViewById(R.id.text_error);
    }

    @Override
    protected void bindData() {
        super.bindData();

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayTextBoxWidget.this.onFocusGained();

                // The limit counts the fixed rows too. With 2 text items and maxArrayItems 3, rows
                // can be added while there are fewer than 5.
                if (container.getChildCount() < textItemCount + maxArrayItems) {
                    addLine(null, arrayDataItem.getHint());
                    // The last child is the row just added. onDataChanged saves the rows and then
                    // notifies the callback.
                    container.getChildAt(container.getChildCount() - 1).requestFocus();
                    ActivityUtils.showKeyboard(view);
                    ArrayTextBoxWidget.this.onDataChanged();
                } else {
                    ActivityUtils.showToast(ArrayTextBoxWidget.this.context, context.getString(
                            R.string.cant_add_more_fields));
                }
            }
        });

        for (DataItem dataItem : widgetModel.getData()) {
            switch (dataItem.getInputType()) {
                case "array_text":
                    // An empty array value adds one blank hinted row only when there are no text
                    // rows, so the widget never starts with zero rows.
                    if (TextUtils.isEmpty(dataItem.getValue())) {
                        if (textItemCount == 0) {
                            addLine(null, dataItem.getHint());
                        }
                    } else {
                        // Splits on the same "__" that joinValues writes. For example, "a__b"
                        // makes two rows, "a" and "b", with no hint.
                        String[] values = dataItem.getValue().split("__");
                        for (String value : values) {
                            addLine(value, null);
                        }
                    }
                    break;
                case "text":
                    // Text rows are added in data order before the array rows, because array_text
                    // is last. That gives them ids 0 to textItemCount-1.
                    addLine(dataItem.getValue(), dataItem.getHint());
                    break;
                default:
                    break;
            }
        }

        // Read-only mode disables the add button here; addLine disables each row's own field.
        addButton.setEnabled(!widgetModel.isReadOnly());
    }

    /**
     * Inflates one row, gives it the current nextViewId, wires its focus and remove handlers and
     * appends it. The hint is used only when there is no value.
     */
    private void addLine(String value, String hint) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View optionView = inflater.inflate(R.layout.widget_model_arry_text_box_option,
                container, false);
        LinearLayout textContainer = (LinearLayout) optionView.findViewById(R.id.container_input);
        TextView editView = (TextView) textContainer.findViewById(R.id.text_input);
        IconTextView removeButton = (IconTextView) optionView.findViewById(R.id.icon_remove);
        // The id is taken before nextViewId is increased at the end, so ids run 0, 1, 2 in the
        // order rows are added.
        optionView.setId(nextViewId);

        if (!TextUtils.isEmpty(value)) {
            editView.setText(value);
        } else if (!TextUtils.isEmpty(hint)) {
            editView.setHint(hint);
        }

        editView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focused) {
                // Gaining focus hides the error, and losing focus writes every row back through
                // saveValues.
                if (focused) {
                    ArrayTextBoxWidget.this.onFocusGained();
                    ArrayTextBoxWidget.this.errorView.setVisibility(View.GONE);
                } else {
                    ArrayTextBoxWidget.this.saveValues();
                }
            }
        });

        // Fixed text rows hide the remove icon. INVISIBLE keeps its space, so all rows line up.
        if (nextViewId < textItemCount) {
            removeButton.setVisibility(View.INVISIBLE);
        }

        removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayTextBoxWidget.this.onFocusGained();

                // Assumes the icon sits two levels below the row view that was added to container,
                // and that row is the one removed.
                View parent = (View) view.getParent().getParent();
                int numChildren = container.getChildCount();

                // && binds before ||. Removal is refused when the array-only widget has just one
                // row left, or when only the fixed rows remain. For example, textItemCount 0 with
                // one row shows the toast.
                if (textItemCount == 0 && numChildren == 1 || numChildren == textItemCount) {
                    ActivityUtils.showToast(ArrayTextBoxWidget.this.context,
                            context.getString(R.string.cant_remove_the_last_field));
                } else {
                    container.removeView(parent);
                    // The guard above leaves at least one row, so a last child exists to take
                    // focus.
                    container.getChildAt(container.getChildCount() - 1).requestFocus();
                    ActivityUtils.showKeyboard(view);
                    ArrayTextBoxWidget.this.onDataChanged();
                }
            }
        });

        editView.setEnabled(!widgetModel.isReadOnly());

        container.addView(optionView);
        nextViewId++;
    }

    @Override
    public void onDataChanged() {
        // Saving comes before the base notification so the callback sees the current row values.
        saveValues();
        super.onDataChanged();
    }

    private void saveValues() {
        // For these indexes the child index equals the data index, as the fixed rows are never
        // removed.
        for (int index = 0; index < textItemCount; index++) {
            saveLine(index);
        }

        // Order matters: text items are written first, then the array value, then persistValues
        // compares everything with the input widget.
        joinValues();
        persistValues();
        updateLayout();
    }

    private void saveLine(int index) {
        View rootView = container.getChildAt(index);
        String text = readText(rootView);
        // findDataItem maps the row by its id. For index below textItemCount it returns the
        // matching text item.
        findDataItem(rootView).setValue(text);
    }

    // Joins the non-empty array lines with "__" into the array data item.
    private void joinValues() {
        String buffer = "";
        // Walks ids rather than children, and a null lookup skips the ids of rows that were
        // removed.
        for (int index = textItemCount; index < nextViewId; index++) {
            View view = container.findViewById(index);
            if (view == null) {
                continue;
            }
            String str = readText(view);
            if (TextUtils.isEmpty(str)) {
                continue;
            }
            buffer = buffer + str + "__";
        }

        // Drops the trailing "__". Rows "a", "" and "b" build "a__b__", which becomes "a__b"; with
        // no non-empty rows the result is "".
        String joinedText = buffer.length() >= 2 ?
                buffer.substring(0, buffer.length() - 2) : buffer;
        arrayDataItem.setValue(joinedText);
    }

    private String readText(View rootView) {
        LinearLayout textContainer = (LinearLayout) rootView.findViewById(R.id.container_input);
        TextView valueView = (TextView) textContainer.findViewById(R.id.text_input);
        // Trimming makes a whitespace-only row count as empty in joinValues and in validate.
        return valueView.getText().toString().trim();
    }

    private DataItem findDataItem(View rootView) {
        // Ids below textItemCount index straight into the data list, matching the order in which
        // bindData added the rows.
        if (rootView.getId() < textItemCount) {
            return widgetModel.getData().get(rootView.getId());
        }
        return arrayDataItem;
    }

    @Override
    public boolean validate() {
        // Rows are saved first so the checks see what is on screen.
        saveValues();
        ValidationUtils.ValidationResult validationResult;
        errorView.setVisibility(View.GONE);
        // This starting result stands when the data list is empty.
        validationResult = ValidationUtils.validateNotEmpty(context, "");
        // Valid as soon as one data item has a value; otherwise a required widget shows the error.
        for (DataItem dataItem : widgetModel.getData()) {
            String value = dataItem.getValue();
            validationResult = ValidationUtils.validateNotEmpty(context, value);

            // Stop at the first data item that has an input
            if (validationResult.isValid()) {
                break;
            }
        }

        // A widget that is not required passes even when nothing is entered.
        if (!validationResult.isValid() && widgetModel.isRequired()) {
            showError(validationResult.getMessage());
            return false;
        }
        return true;
    }

    private void showError(String message) {
        errorView.setVisibility(View.VISIBLE);
        errorView.setText(message);
    }

    @Override
    public View getErrorView() {
        // Errors are shown in errorView inside the widget's own layout instead.
        return null;
    }
}
