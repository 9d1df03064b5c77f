package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The order history page: loads its tabs from the server when created (and again on loadTabs),
 * then has the screen build one page per tab and select the tab the server names. A failed load is
 * shown in a toast. A screen set after a load (one recreated over a rotation) is given the loaded
 * tabs.
 */
public final class OrderHistoryVm extends ViewModel implements GetTabsOperation.IGetTabsOperation {
    private IOrderHistoryActivity screen;
    private final MutableLiveData<LokiPageHeaderViewDataModel> pageHeader = new MutableLiveData<>();
    private LokiImageViewDataModel image;
    private OrderHistoryModel loadedTabs;

    public OrderHistoryVm(IOrderHistoryActivity screen) {
        this.screen = screen;
        loadTabs();
    }

    public final void setScreen(IOrderHistoryActivity screen) {
        this.screen = screen;
        if (loadedTabs != null) {
            onSuccessGetTabsOperation(loadedTabs);
        }
    }

    public final MutableLiveData<LokiPageHeaderViewDataModel> getPageHeader() {
        return pageHeader;
    }

    public final LokiImageViewDataModel getImage() {
        return image;
    }

    public final void loadTabs() {
        new GetTabsOperation().attachContext(this);
    }

    @Override
    public void onSuccessGetTabsOperation(OrderHistoryModel orderHistoryModel) {
        loadedTabs = orderHistoryModel;
        pageHeader.setValue(ActionCardMapper.map(orderHistoryModel.getPageHeader()));
        if (screen != null && orderHistoryModel.getTabs() != null) {
            screen.setupUCStatePagerAdapter(orderHistoryModel.getTabs());
            screen.setCurrentTab(orderHistoryModel);
        }
    }

    @Override
    public void onErrorGetTabsOperation() {
        if (screen != null) {
            screen.showToast(AppManager.getAppContext().getString(R.string.something_went_wrong));
        }
    }
}
