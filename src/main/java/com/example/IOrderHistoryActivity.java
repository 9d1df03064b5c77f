package com.example;

import android.view.View;

import barcode.model.TabModel;

import java.util.ArrayList;

/**
 * What the order history view model asks of its screen.
 */
public interface IOrderHistoryActivity {
    /** Request code of screens whose OK result makes the order history reload its tabs. */
    int REQUEST_CODE_REFRESH = 1001;

    void setupUCStatePagerAdapter(ArrayList<TabModel> tabList);

    void setCurrentTab(OrderHistoryModel orderHistoryModel);

    View getCachedView(int viewId);

    /** Tells the user why the tabs could not be loaded. */
    void showToast(String message);
}
