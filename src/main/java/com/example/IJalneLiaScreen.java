package com.example;

/**
 * The order refund help centre screen (JalneLiaActivity) as its view model drives it: the next
 * screens, the item photo capture and the submit bottom sheet.
 */
public interface IJalneLiaScreen {
    void loadAddItemsDetailFragment();

    void loadSelectRefundTypeFragment();

    /**
     * Takes the item whose photo is captured and uploaded.
     */
    void clickAndUploadImage(ItemModel itemModel);

    void showSubmitRefundRequestBottomSheet(FlatBoldCardViewDataModel model);

    /**
     * Closes the sheet that showSubmitRefundRequestBottomSheet opened.
     */
    void dismissSubmitRefundRequestBottomSheetFragment();

    void openRequestSubmittedActivity();
}
