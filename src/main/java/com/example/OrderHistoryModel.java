package com.example;

import barcode.model.TabModel;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.welbevia.designcomponents.genericModels.GenericPageHeaderModel;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The order history page: its header, its tabs and the tab selected first.
 */
public final class OrderHistoryModel {
    public static final OrderHistoryModel.Companion Companion = new OrderHistoryModel.Companion();

    @SerializedName("page_header")
    private GenericPageHeaderModel pageHeader;
    @SerializedName("tabs")
    private ArrayList<TabModel> tabs;
    @SerializedName("selected_index")
    private Integer selectedIndex;

    public final GenericPageHeaderModel getPageHeader() {
        return pageHeader;
    }

    public final ArrayList<TabModel> getTabs() {
        return tabs;
    }

    public final Integer getSelectedIndex() {
        return selectedIndex;
    }

    public static final class Companion {
        private Companion() {
        }

        public final OrderHistoryModel parse(JSONObject data) {
            // data must not be null. Keys absent from the JSON leave their fields null, so
            // getSelectedIndex can return null. Each parse makes a new Gson.
            return new Gson().fromJson(data.toString(), OrderHistoryModel.class);
        }
    }
}
