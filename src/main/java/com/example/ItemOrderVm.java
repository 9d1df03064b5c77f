/*
 * Wraps one order card for the order history list and routes its button taps to the list fragment.
 * The constructor attaches the live track handler to the card's primary button and the help
 * handler to its secondary button. At tap time, each handler reads the stored click data, takes
 * its "action_data" object, asks the fragment to open a screen and logs an analytics value. A
 * separate order detail callback, exposed as a Function0, reads the help button's click data the
 * same way.
 */
package com.example;

import com.google.gson.JsonElement;
import com.welbevia.designcomponents.genericModels.ClickData;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lombok.SneakyThrows;

public final class ItemOrderVm implements ClosableViewModel {

    /**
     * The card model whose buttons get their callbacks in the constructor; the getter hands back
     * this same instance.
     */
    private final FlatCardWithListDataModel mFlatCardViewDataModel;
    /**
     * Read only when a button is tapped, so its JSON must hold an "action_data" object by then, or
     * getJSONObject throws a JSONException that SneakyThrows passes on unchecked.
     */
    private ClickData liveTrackButtonClickData;
    private ClickData helpButtonClickData;
    private final IOrderListFragment mIOrderListFragment;

    public ItemOrderVm(FlatCardWithListDataModel mFlatCardViewDataModel, ClickData liveTrackButtonClickData, ClickData helpButtonClickData, IOrderListFragment mIOrderListFragment) {
        this.mFlatCardViewDataModel = mFlatCardViewDataModel;
        this.liveTrackButtonClickData = liveTrackButtonClickData;
        this.helpButtonClickData = helpButtonClickData;
        this.mIOrderListFragment = mIOrderListFragment;

        FlatCardWithListDataModel flatViewDataModel = this.mFlatCardViewDataModel;

        // A callback is attached only when the state, the action group and the button are all
        // non-null; otherwise that button is left untouched.
        ActionState actionState = flatViewDataModel.getState();
        if (actionState != null) {
            ActionGroupModel actionGroup = actionState.getActionGroup();
            if (actionGroup != null) {
                LokiButtonViewDataModel primaryButton = actionGroup.getPrimaryButton();
                if (primaryButton != null) {
                    // The method reference fits the button callback because the handler takes an
                    // Object and returns Unit.
                    primaryButton.setCallback(ItemOrderVm.this::onLiveTrackClicked);
                }
            }
        }

        // The state is checked again on its own, so a missing primary button does not stop the
        // secondary button from being wired.
        ActionState stateForSecondaryButton = flatViewDataModel.getState();
        if (stateForSecondaryButton != null) {
            ActionGroupModel actionGroupForSecondaryButton = stateForSecondaryButton.getActionGroup();
            if (actionGroupForSecondaryButton != null) {
                LokiButtonViewDataModel secondaryButton = actionGroupForSecondaryButton.getSecondaryButton();
                if (secondaryButton != null) {
                    secondaryButton.setCallback(ItemOrderVm.this::onHelpClicked);
                }
            }
        }
    }

    /**
     * ItemOrderVm response : Card ViewModel
     * @return the FlatCardWithListDataModel
     */
    public FlatCardWithListDataModel getMFlatCardViewDataModel() {
        return mFlatCardViewDataModel;
    }

    /**
     * LiveTrack button click data
     * @return ClickData which provides data to the liveTrack button
     */
    public ClickData getLiveTrackButtonClickData() {
        return liveTrackButtonClickData;
    }

    /**
     * NeedHelp button click data
     * @return ClickData which provides data to the needHelp button
     */
    public ClickData getHelpButtonClickData() {
        return helpButtonClickData;
    }

    /**
     * Fragment Object for getting context
     * @return IOrderListFragment interface Object
     */
    public IOrderListFragment getMIOrderListFragment() {
        return mIOrderListFragment;
    }

    /**
     * Parses the live track [ClickData], opens the live track screen and logs the click
     */
    @SneakyThrows
    private Unit onLiveTrackClicked(Object it) {
        ClickData clickData = this.getLiveTrackButtonClickData();
        JsonElement clickDataJson = clickData != null ? clickData.getData() : null;
        // The Gson element is turned back into text and reparsed as an org.json object, so that
        // org.json's getJSONObject can be used on it.
        JSONObject queryParams = new JSONObject(clickDataJson != null ? clickDataJson.toString() : null);

        // Open live track screen here
        this.getMIOrderListFragment().openLiveTrackScreen(queryParams.getJSONObject("action_data"));

        // "action_data" is read and parsed a second time just for logging; the value logged is the
        // action string that ActionParser returns.
        ActionParser.Companion actionParser = ActionParser.Companion;
        JSONObject actionData = queryParams.getJSONObject("action_data");
        AnalyticsEventLogger.logValue("order_history_page_track_package_clicked", actionParser.parse(actionData).getAction());

        return Unit.INSTANCE;
    }

    /**
     * Parses the help [ClickData], opens the help screen and logs the click
     */
    @SneakyThrows
    private Unit onHelpClicked(Object it) {
        ClickData clickData = this.getHelpButtonClickData();
        JsonElement clickDataJson = clickData != null ? clickData.getData() : null;
        // Same parsing as the live track handler, but built from the help button's click data.
        JSONObject queryParams = new JSONObject(clickDataJson != null ? clickDataJson.toString() : null);
        IOrderListFragment fragment = ItemOrderVm.this.getMIOrderListFragment();

        // Open help screen here
        fragment.openHelpScreen(ActionParser.Companion.parse(queryParams.getJSONObject("action_data")).getAction());

        ActionParser.Companion actionParser = ActionParser.Companion;
        JSONObject actionData = queryParams.getJSONObject("action_data");
        // The value logged is the same action that was passed to openHelpScreen, since both come
        // from the same "action_data" object.
        AnalyticsEventLogger.logValue("order_history_page_need_help_clicked", actionParser.parse(actionData).getAction());

        return Unit.INSTANCE;
    }

    /**
     * OpenOrderDetail invoke
     *
     */
    private final Function0<Unit> openOrderDetailScreen = new Function0<Unit>() {
        @SneakyThrows
        @Override
        public Unit invoke() {
            // The order detail action is read from the help button's click data
            ClickData clickData = ItemOrderVm.this.getHelpButtonClickData();
            JsonElement clickDataJson = clickData != null ? clickData.getData() : null;
            JSONObject queryParams = new JSONObject(clickDataJson != null ? clickDataJson.toString() : null);
            IOrderListFragment fragment = ItemOrderVm.this.getMIOrderListFragment();
            ActionParser.Companion actionParser = ActionParser.Companion;
            JSONObject actionData = queryParams.getJSONObject("action_data");
            // The fragment gets the action parsed from the help data, so order detail and help
            // open from the same action string.
            fragment.openOrderDetailScreen(actionParser.parse(actionData).getAction());
            return Unit.INSTANCE;
        }
    };

    /**
     * Returns the [openOrderDetailScreen] invoke
     */
    public Function0<Unit> getOpenOrderDetailScreen() {
        // Each call returns the same Function0 instance, created once when the view model is
        // built.
        return this.openOrderDetailScreen;
    }

}
