package com.example;

/**
 * The current inventory screen as its view model drives it.
 */
public interface ICurrentInventoryVm {
    void showProgressBar();

    void hideProgressBar();

    /**
     * The toolbar and the banner take separate titles, set together.
     */
    void setToolbarAndBannerTitle(String toolbarTitle, String bannerTitle);

    void loadErrorView(String msg);

    void loadCnfView();

    void loadAckView();

    void destroyView();

    void showToast(String msg);
}
