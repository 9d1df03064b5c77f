package com.example;

import barcode.model.ValidationItemModel;

/**
 * The barcode validation screen as its view model drives it: each scan's outcome, the item counts
 * and the "product not included" sheet.
 */
public interface IValidationFragment {
    void refreshData();

    /**
     * One of four scan outcomes: valid, invalid, already scanned or already consumed.
     */
    void onValidationSuccess(ValidationItemModel validationItemModel);

    void onValidationFailure(ValidationItemModel validationItemModel);

    void onAlreadyScanned(ValidationItemModel validationItemModel);

    void onAlreadyConsumed(ValidationItemModel validationItemModel);

    int getExpectedItemsCount();

    /**
     * Counts verified items that were not expected, apart from getVerifiedItemsCount.
     */
    int getUnexpectedAndVerifiedItemCount();

    int getVerifiedItemsCount();

    void showProgress();

    void hideProgress();

    /**
     * Pair with dismissProductNotIncludedBottomSheet.
     */
    void showProductNotIncludedBottomSheet(FlatBoldCardViewDataModel flatBoldCardViewDataModel);

    void dismissProductNotIncludedBottomSheet();
}
