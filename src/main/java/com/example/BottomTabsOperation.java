/*
 * Fetches the bottom tab layout from the server and hands the result to whichever
 * BottomTabsListener is attached as context. The constructor builds the request with the
 * preferred-language header and stores it in the inherited request field. On success, doOnSuccess
 * parses the response with Gson into a TabModel, notifies the listener, and then feeds the chats
 * of the ongoing tab to ChatCounterManager. The data and appConfig passed in are never read here;
 * they are handed back unchanged in both the success and the error callbacks so the caller can
 * resume with its own context.
 */
package com.example;

import com.google.gson.Gson;
import com.welbevia.chat.ChatDataModel;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BottomTabsOperation extends BaseOperation {
    private final JSONObject data;
    private final AppConfigRecord appConfig;

    public BottomTabsOperation(JSONObject data, AppConfigRecord appConfig) {
        super();
        this.data = data;
        this.appConfig = appConfig;
        String url = ApiConfig.baseUrl + "supply/appConfig/getBottomTabs";
        String language = LocalPrefs.getString("language_key", "");
        // Method code 1 with an empty JSON body; only the language header added below varies from
        // call to call.
        AuthenticatedJsonRequest jsonRequest = new AuthenticatedJsonRequest(1, url, new JSONObject(), getSuccessListener(), getErrorListener());
        jsonRequest.addHeader("x-preferred-language", language);
        request = jsonRequest;
    }

    // Each set bit in mask replaces the matching argument with null.
    public BottomTabsOperation(JSONObject data, AppConfigRecord appConfig, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : data, (mask & 2) != 0 ? null : appConfig);
    }

    @Override
    protected void dispatchResult(UCApiError error) {
        // The error argument is ignored, so the listener only learns that the call failed. The
        // cast requires the attached context, when present, to implement BottomTabsListener.
        BottomTabsListener bottomTabsListener = (BottomTabsListener) getContext();
        if (bottomTabsListener != null) {
            bottomTabsListener.onErrorGetTabOperation(this.data, this.appConfig);
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        try {
            // Lets the compiler accept the JSONException handler below.
            if (false) {
                throw (JSONException) null;
            }
            // Gson parses the whole response object through its string form into one TabModel.
            TabModel tabModel = new Gson().fromJson(data.toString(), TabModel.class);
            BottomTabsListener bottomTabsListener = (BottomTabsListener) getContext();
            if (bottomTabsListener != null) {
                bottomTabsListener.onSuccessGetTabOperation(this.data, this.appConfig, tabModel);
            }
            Intrinsics.checkNotNullExpressionValue(tabModel, "tabModel");
            // Counters are updated after the listener callback, so the listener sees the new tabs
            // before the chat counts change.
            showOngoingChats(tabModel);
            return true;
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
            return false;
        }
    }

    private final void showOngoingChats(TabModel tabModel) {
        Object found = null;
        List<TabItem> tabs = tabModel.getTabs();
        TabItem tabItem = null;
        if (tabs != null) {
            Iterator<TabItem> iterator = tabs.iterator();
            Object candidate = null;
            boolean matched = false;
            // Looks for the single "ongoing" tab; a second one means no match.
            while (true) {
                if (!iterator.hasNext()) {
                    // This is reached only after the whole list is scanned with at most one match.
                    // For example, keys [home, ongoing] yield the ongoing tab, while [ongoing,
                    // home, ongoing] breaks at the third item and leaves found null.
                    if (matched) {
                        found = candidate;
                    }
                    break;
                }
                Object next = iterator.next();
                if (!Intrinsics.areEqual(((TabItem) next).getKey(), "ongoing")) {
                    continue;
                }
                if (matched) {
                    break;
                }
                candidate = next;
                matched = true;
            }
            tabItem = (TabItem) found;
            found = tabItem;
        }
        if (found != null) {
            List<ChatDataModel> chats = tabItem.getChats();
            // A null or empty chat list skips the update, so the existing counters are left as
            // they were.
            if (!(chats == null || chats.isEmpty())) {
                ChatCounterManager.INSTANCE.updateCounters(tabItem.getChats());
            }
        }
    }

    public BottomTabsOperation() {
        // Mask 3 sets both bits, so data and appConfig are both null.
        this(null, null, 3, null);
    }

    public interface BottomTabsListener extends ApiContext {
        void onErrorGetTabOperation(JSONObject data, AppConfigRecord appConfig);

        void onSuccessGetTabOperation(JSONObject data, AppConfigRecord appConfig, TabModel tabModel);
    }
}
