package com.example;

/** What the kit scanning screen's view model asks of its screen. */
public interface IScanKitItemsFragment {
    /**
     * bind takes the first model; refreshScreenModel applies later ones.
     */
    void bindScreenModel(ScanKitItemsScreenModel scanKitItemsScreenModel);

    void refreshScreenModel(ScanKitItemsScreenModel scanKitItemsScreenModel);

    void showDamageActionCard(FlatActionCardViewDataModel model);

    void showMessage(String text, String backgroundColor);

    void showBottomSheet(FlatBoldCardViewDataModel model);

    void dismissBottomSheet();

    void confirmScannedItems();

    /**
     * One text per scan outcome: success, error and duplicate, read from the screen's resources.
     */
    String getScanSuccessString();

    String getScanErrorString();

    String getScanDuplicateString();
}
