/*
 * Renders a form widget with a heading, an optional subheading list, and either a read-only amount
 * label or up to two action buttons fed by the first two entries of the model's data list.
 * setWidgetData runs the base setup and then extractWidgetData to capture those entries.
 * createView inflates the layout and initViews finds the views and wires the button clicks.
 * bindData then fills the text and calls updateUI, which sets visibility and styling. A click on a
 * button whose item type is not "text" marks that item as changed and saves it before the UI is
 * refreshed; validate returns true.
 */
package com.example;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbevia.designcomponents.genericModels.GenericTextModel;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.LokiButtonView;
import com.welbevia.loki.widgets.components.TextStack;
import com.welbevia.loki.widgets.models.ButtonStyle;

import norteFen.models.Styles;
import norteFen.widgets.IDynamicWidget;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TextDoneWidget extends BaseDynamicWidget {

    private LokiTextView headingView;
    private TextStack subHeading;
    private LokiButtonView primaryButtonView;
    private LokiButtonView secondaryButtonView;
    private LokiTextView amountView;
    /**
     * Primary holds the first data item and secondary the second; either stays null when the data
     * list is too short to supply it.
     */
    private DataItem secondaryWidgetData, primaryWidgetData;
    /**
     * Kept separately for the dp conversions in updateUI; createView inflates with super.context
     * instead.
     */
    private final Context context;
    /**
     * Set to true only after createView has inflated the layout and bound its data.
     */
    private boolean populateUIDone;

    public TextDoneWidget(Context context) {
        super(context, IDynamicWidget.ModelType.TEXT_DONE);
        this.context = context;
    }

    /**
     * Click handler for the primary button; a "text" item is a display-only amount, so only other
     * types are recorded as the changed item before saving.
     */
    private final Function1<Object, Unit> primaryClick = new Function1<Object, Unit>() {
        // when clicked on primary button in text done widget, update UI
        @Override
        public Unit invoke(Object o) {
            // When there is no primary item the type compares as null, which is not "text", so
            // changedDataItem becomes null and the save still runs.
            if (!Objects.equals(getPrimaryWidgetData() != null ? getPrimaryWidgetData().getType() : null, "text")) {
                changedDataItem = getPrimaryWidgetData();
                saveFilledDataOnUIStateChange();
            }
            updateUI();
            return Unit.INSTANCE;
        }
    };

    /**
     * Mirrors primaryClick for the second data item.
     */
    private final Function1<Object, Unit> secondaryClick = new Function1<Object, Unit>() {
        // when clicked on secondary button in text done widget, update UI
        @Override
        public Unit invoke(Object o) {
            if (!Objects.equals(getSecondaryWidgetData() != null ? getSecondaryWidgetData().getType() : null, "text")) {
                changedDataItem = getSecondaryWidgetData();
                saveFilledDataOnUIStateChange();
            }
            updateUI();
            return Unit.INSTANCE;
        }
    };

    public final DataItem getSecondaryWidgetData() {
        return secondaryWidgetData;
    }

    public final DataItem getPrimaryWidgetData() {
        return primaryWidgetData;
    }

    @Override
    public boolean setWidgetData(DynamicWidget widgetModel) {
        // Short-circuits, so the data items are extracted only when the base accepts the model;
        // extractWidgetData returns true, so the result is the base result.
        return super.setWidgetData(widgetModel) && extractWidgetData();
    }

    @Override
    public View createView(ViewGroup parent) {
        super.createView(parent);

        // Inflated with attachToRoot false, so the returned view is not yet added to parent.
        View view = LayoutInflater.from(super.context).inflate(AppResources.LayoutIds.widget_model_done_option, parent, false);
        initViews(view);

        // Must follow initViews, because bindData and updateUI write into the views found there.
        bindData();
        populateUIDone = true;
        return view;
    }

    @Override
    protected void initViews(View view) {
        // Each lookup tolerates a null root by leaving its field null, and every later use checks
        // for null.
        headingView = (view != null) ? view.findViewById(AppResources.ViewIds.heading) : null;
        primaryButtonView = (view != null) ? view.findViewById(AppResources.ViewIds.btn_1) : null;
        secondaryButtonView = (view != null) ? view.findViewById(AppResources.ViewIds.btn_2) : null;
        amountView = (view != null) ? view.findViewById(AppResources.ViewIds.amount) : null;
        subHeading = (view != null) ? view.findViewById(AppResources.ViewIds.sub_heading) : null;


        if (primaryButtonView != null) {
            // The click functions ignore their argument, so null is passed.
            primaryButtonView.setOnClickListener(view1 -> primaryClick.invoke(null));
        }

        if (secondaryButtonView != null) {
            secondaryButtonView.setOnClickListener(view1 -> secondaryClick.invoke(null));
        }
    }

    @Override
    protected void bindData() {
        if (headingView != null) {
            headingView.setText(widgetModel.getDisplayName());
        }
        // The subheading is filled only for a non-empty display list; each GenericTextModel is
        // mapped through ActionCardMapper into the list handed to the TextStack.
        if (widgetModel.getDisplayList() != null && !widgetModel.getDisplayList().isEmpty()) {
            if (subHeading != null) {
                List<GenericTextModel> displayList = widgetModel.getDisplayList();
                List items = new ArrayList<>(displayList.size());
                for (GenericTextModel model : displayList) {
                    items.add(ActionCardMapper.map(model));
                }
                subHeading.setDataModel(items);
            }
        }
        updateUI();
    }

    /**
     * Chooses one of three layouts. If the primary item is "text", only the amount label shows. If
     * there are no items, everything is hidden. Otherwise each button shows only when its item
     * exists. Example: a single item of type "button" with label "Pay" shows the primary button
     * titled "Pay" and hides the secondary one.
     */
    public void updateUI() {
        // A "text" primary hides both buttons even when a secondary item exists, and its label
        // becomes the amount text.
        if (Objects.equals(primaryWidgetData != null ? primaryWidgetData.getType() : null, "text")) {
            if (amountView != null) {
                amountView.setVisibility(View.VISIBLE);
            }
            if (primaryButtonView != null) {
                primaryButtonView.setVisibility(View.GONE);
            }
            if (secondaryButtonView != null) {
                secondaryButtonView.setVisibility(View.GONE);
            }
            if (amountView != null) {
                amountView.setText((primaryWidgetData != null) ? primaryWidgetData.getLabel() : null);
            }
        } else {

            if (secondaryWidgetData == null && primaryWidgetData == null) {
                if (amountView != null) {
                    amountView.setVisibility(View.GONE);
                }
                if (primaryButtonView != null) {
                    primaryButtonView.setVisibility(View.GONE);
                }
                if (secondaryButtonView != null) {
                    secondaryButtonView.setVisibility(View.GONE);
                }
            } else {

                // In this branch the amount view's visibility is not changed; only the buttons are
                // shown or hidden.
                if (secondaryWidgetData != null) {
                    if (secondaryButtonView != null) {
                        secondaryButtonView.setVisibility(View.VISIBLE);
                    }
                    if (secondaryButtonView != null) {
                        secondaryButtonView.setLoki_text(secondaryWidgetData != null ? secondaryWidgetData.getLabel() : null);
                    }
                    if (secondaryWidgetData != null) {
                        Styles styles = secondaryWidgetData.getStyles();
                        if (styles != null) {
                            if (styles.isBold()) {
                                if (secondaryButtonView != null) {
                                    secondaryButtonView.setButtonStyle(ButtonStyle.BOLD);
                                }
                            }
                            // Colour and icon are applied only for non-empty strings, and only the
                            // secondary button takes a left icon.
                            if (!TextUtils.isEmpty(styles.getButtonColor())) {
                                if (secondaryButtonView != null) {
                                    secondaryButtonView.setButtonColor(styles.getButtonColor());
                                }
                            }
                            if (!TextUtils.isEmpty(styles.getLeftIcon())) {
                                if (secondaryButtonView != null) {
                                    secondaryButtonView.setLoki_leftIcon(styles.getLeftIcon());
                                }
                            }
                        }
                    }

                    // A non-empty value also forces BOLD, even when the styles do not ask for
                    // bold.
                    if (!TextUtils.isEmpty((secondaryWidgetData != null) ? secondaryWidgetData.getValue() : null)) {
                        if (secondaryButtonView != null) {
                            secondaryButtonView.setButtonStyle(ButtonStyle.BOLD);
                        }
                    }
                } else {
                    if (secondaryButtonView != null) {
                        secondaryButtonView.setVisibility(View.GONE);
                    }
                }
                if (primaryWidgetData != null) {
                    if (primaryButtonView != null) {
                        primaryButtonView.setVisibility(View.VISIBLE);
                    }
                    if (primaryButtonView != null) {
                        primaryButtonView.setLoki_text(primaryWidgetData != null ? primaryWidgetData.getLabel() : null);
                    }
                    if (primaryWidgetData != null) {
                        Styles styles = primaryWidgetData.getStyles();
                        if (styles != null) {
                            if (styles.isBold()) {
                                if (primaryButtonView != null) {
                                    primaryButtonView.setButtonStyle(ButtonStyle.BOLD);
                                }
                            }
                            if (!TextUtils.isEmpty(styles.getButtonColor())) {
                                if (primaryButtonView != null) {
                                    primaryButtonView.setButtonColor(styles.getButtonColor());
                                }
                            }
                        }
                    }

                    // Same rule as for the secondary button: a filled value makes the primary
                    // button bold.
                    if (!TextUtils.isEmpty((primaryWidgetData != null) ? primaryWidgetData.getValue() : null)) {
                        if (primaryButtonView != null) {
                            primaryButtonView.setButtonStyle(ButtonStyle.BOLD);
                        }
                    }
                } else {
                    if (primaryButtonView != null) {
                        primaryButtonView.setVisibility(View.GONE);
                    }
                }
            }
        }
        // Runs on every call and in every branch, giving the primary button 8 dp padding on all
        // four sides.
        if (primaryButtonView != null) {
            primaryButtonView.setPadding(DimensionConverter.Companion.dpToPx(context, 8), DimensionConverter.Companion.dpToPx(context, 8), DimensionConverter.Companion.dpToPx(context, 8), DimensionConverter.Companion.dpToPx(context, 8));
        }
    }

    // first data item drives the primary button, the second one the secondary button
    private boolean extractWidgetData() {

        ArrayList<DataItem> dataItems = widgetModel.getData();

        if (dataItems != null) {
            // Only sizes 1 and 2 assign fields. A list of 0 or 3 or more items sets neither and
            // leaves any earlier values in place.
            switch (dataItems.size()) {
                case 1:
                    primaryWidgetData = widgetModel.getData().get(0);
                    break;
                case 2:
                    primaryWidgetData = widgetModel.getData().get(0);
                    secondaryWidgetData = widgetModel.getData().get(1);
                    break;
            }
        }

        // Extraction never fails the widget, so setWidgetData's result comes from the base alone.
        return true;
    }

    @Override
    public void saveFilledDataOnUIStateChange() {
        // Notifies listeners before the base save runs.
        onDataChanged();
        super.saveFilledDataOnUIStateChange();
    }

    @Override
    public boolean validate() {
        // The widget has no user input to check.
        return true;
    }

    @Override
    public View getErrorView() {
        return null;
    }
}
