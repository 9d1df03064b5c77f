/*
 * Shows a list action card built from the "list_action_data" object in the first data item's
 * metadata, and opens a confirmation bottom sheet when a click asks for one. bindData maps that
 * JSON, together with actionClick, into a CardState for the card view. Tapping the card sends the
 * button's click data to actionClick. For a "show_bottomsheet" action, actionClick parses the
 * click's "confirmation_bottomsheet" meta data and shows a sheet with this widget as its listener.
 * Sheet buttons either dismiss the sheet on "cancel" or go to notifyClick.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.IGenericVdlBottomSheetClickListener;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welbevia.designcomponents.genericModels.ClickData;
import com.welbevia.designcomponents.genericModels.GenericListActionCardViewDataModel;
import com.welbevia.loki.widgets.components.ListActionCardView;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheet;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel;

import norteFen.widgets.IDynamicWidget;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ListActionCardWidget
extends BaseDynamicWidget
implements IGenericVdlBottomSheetClickListener {
    /**
     * Set by initViews and null before createView runs or if the layout lacks the view id, so
     * every later use null-checks it.
     */
    private ListActionCardView listActionCardView;
    /**
     * Built once in the constructor and shared by the CardState mapping and the card's click
     * listener, so both kinds of click reach the same handler.
     */
    private final Function1<Object, Unit> actionClick;

    @Override
    public void onCounterValueChange(double value) {
    }

    @Override
    public void onTimerFinished(GenericVDLBottomSheet bottomSheet, String tag, ClickData clickData) {
    }

    @Override
    public void onBottomSheetButtonClicked(GenericVDLBottomSheet bottomSheet, String tag, ClickData clickData) {
        // A missing click or a null action does nothing; the "cancel" match is case-sensitive,
        // unlike the "show_bottomsheet" check in actionClick.
        if (clickData != null) {
            String action = clickData.getAction();
            if (action != null) {
                if ("cancel".equals(action)) {
                    bottomSheet.dismissAllowingStateLoss();
                    return;
                }
                this.notifyClick(clickData);
            }
        }
    }

    public final Function1<Object, Unit> getActionClick() {
        return this.actionClick;
    }

    /**
     * Does nothing unless the widget's context is an AppCompatActivity, because the sheet needs
     * its support FragmentManager.
     */
    private final void openBottomSheet(GenericVDLBottomSheetModel sheetModel) {
        Context context = this.context;
        AppCompatActivity activity = context instanceof AppCompatActivity ? (AppCompatActivity) context : null;
        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                // The same tag is given to the sheet at creation and used as its fragment tag when
                // shown.
                String tag = "confirmation_bs";
                GenericVDLBottomSheet bottomSheet = GenericVDLBottomSheet.Companion.newInstance(tag, sheetModel);
                bottomSheet.show(supportFragmentManager, tag);
                // The listener is attached after show, so later sheet button clicks come back to
                // onBottomSheetButtonClicked.
                bottomSheet.setClickListener((IGenericVdlBottomSheetClickListener) this);
            }
        }
    }

    @Override
    protected void initViews(View view) {
        // A null view leaves the field null, and bindData then skips the card.
        this.listActionCardView = view != null ? (ListActionCardView) view.findViewById(AppResources.ViewIds.list_action_card_widget) : null;
        ListActionCardView listActionCardView = this.listActionCardView;
        if (listActionCardView != null) {
            listActionCardView.setUseCompatPadding(true);
        }
    }

    @Override
    public View createView(ViewGroup viewGroup) {
        super.createView(viewGroup);
        // attachToRoot is false, so the returned view is not added to viewGroup here.
        View view = LayoutInflater.from(this.context).inflate(AppResources.LayoutIds.layout_list_action_card_widget, viewGroup, false);
        this.initViews(view);
        // Must follow initViews, because bindData writes the model into the card view that
        // initViews looks up.
        this.bindData();
        return view;
    }

    @Override
    public View getErrorView() {
        return null;
    }

    /**
     * The model type tells the base class which widget kind this is; actionClick is set here so it
     * exists before createView calls bindData.
     */
    public ListActionCardWidget(Context context) {
        super(context, IDynamicWidget.ModelType.LIST_ACTION_CARD);
        // Clicks of type "show_bottomsheet" open the confirmation bottom sheet described in the click's meta data
        this.actionClick = it -> {
            ClickData clickData = it instanceof ClickData ? (ClickData) it : null;
            if (clickData != null) {
                String action = clickData.getAction();
                // The comparison ignores case, so "SHOW_BOTTOMSHEET" also matches; any other
                // action is ignored, and the handler returns Unit either way.
                if (action != null && StringsKt.equals("show_bottomsheet", action, true)) {
                    String confirmationJson = null;
                    JsonElement metaData = ((ClickData) it).getMetaData();
                    if (metaData != null) {
                        JsonObject metaDataObject = metaData.getAsJsonObject();
                        if (metaDataObject != null) {
                            JsonElement confirmation = metaDataObject.get("confirmation_bottomsheet");
                            if (confirmation != null) {
                                confirmationJson = confirmation.toString();
                            }
                        }
                    }
                    // If any step above found nothing, confirmationJson stays null, and Gson
                    // returns null for null input, so the sheet is built from a null model.
                    GenericVDLBottomSheetModel model = new Gson().fromJson(confirmationJson, GenericVDLBottomSheetModel.class);
                    openBottomSheet(model);
                }
            }
            return Unit.INSTANCE;
        };
    }

    @Override
    protected void bindData() {
        DynamicWidget widget = this.widgetModel;
        // Only the first data item is read; any further items are ignored.
        DataItem dataItem = (DataItem) widget.getData().get(0);
        String listActionJson = null;
        JsonObject metadata = dataItem != null ? dataItem.getMetadata() : null;
        if (metadata != null) {
            JsonElement listActionData = metadata.get("list_action_data");
            if (listActionData != null) {
                JsonObject listActionObject = listActionData.getAsJsonObject();
                if (listActionObject != null) {
                    listActionJson = listActionObject.toString();
                }
            }
        }
        String dataModel = listActionJson;
        // The mapped state may be null, and the click listener below allows for that.
        final CardState cardState = ActionCardMapper.map(new Gson().fromJson(dataModel, GenericListActionCardViewDataModel.class), actionClick);
        ListActionCardView listActionCardView = this.listActionCardView;
        if (listActionCardView != null) {
            listActionCardView.setDataModel(cardState);
        }
        ListActionCardView cardView = this.listActionCardView;
        if (cardView != null) {
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Function1<Object, Unit> clickHandler = ListActionCardWidget.this.getActionClick();
                    FlatActionCardViewDataModel flatCardModel;
                    LokiButtonViewDataModel buttonModel;
                    // The button model comes from the flat action card model and is null when the
                    // state or that model is missing.
                    if (cardState != null && (flatCardModel = cardState.getFlatActionCardModel()) != null) {
                        buttonModel = flatCardModel.getButtonViewDataModel();
                    } else {
                        buttonModel = null;
                    }
                    // The click data taken from the button model goes through actionClick, so a
                    // "show_bottomsheet" button opens the sheet.
                    clickHandler.invoke(DesignComponentsUtils.getClickDataFromActionWidgetModel(buttonModel));
                }
            };
            cardView.setOnClickListener(onClickListener);
        }
    }

    /**
     * There is no input to check, so the widget always reports itself as valid.
     */
    @Override
    public boolean validate() {
        return true;
    }
}
