package com.example;

import androidx.lifecycle.MutableLiveData;

import barcode.model.OnJobProductVerificationModel;
import barcode.model.ScanChildItemModel;
import barcode.model.ValidationItemModel;

import java.util.ArrayList;

/**
 * View model of the on-job product verification screen: holds the job's verification model, posts
 * its product list to the validation card and the product detail sheet, counts the products and
 * fetches the list again after a scan.
 */
public final class OnJobProductVerificationVm extends ScannerValidationVm implements GetUnifiedLeadInventoryOperation.IGetUnifiedLeadInventoryOperation {
    private final IOnJobProductVerificationActivity activity;
    private final String requestId;
    private OnJobProductVerificationModel model;
    private final MutableLiveData<ArrayList<ValidationItemModel>> validationItemsLiveData = new MutableLiveData<>();

    public OnJobProductVerificationVm(IOnJobProductVerificationActivity activity, String requestId) {
        // The back icon; size, colour, description, rotation and background keep their defaults.
        super(new LokiIconModel("icon_back", null, null, null, 0, null, 62, null));
        this.activity = activity;
        this.requestId = requestId;
    }

    public final MutableLiveData<ArrayList<ValidationItemModel>> getValidationItemsLiveData() {
        return this.validationItemsLiveData;
    }

    /**
     * Also recounts and posts the list at once.
     */
    public final void setModel(OnJobProductVerificationModel model) {
        this.model = model;
        postItems();
    }

    // The counts are written back to the model, which the job's scan widget reads.
    private void postItems() {
        // Without a model nothing is posted, and the live data keeps its last list.
        if (this.model == null) {
            return;
        }
        ArrayList<ValidationItemModel> items = this.model.getValidationData();
        if (items == null) {
            items = new ArrayList<>();
        }
        // A null list counts as empty, so both counts are zero. Example: three listed products
        // with two scanned, plus one scanned add-on, give total 3 and scanned 2; the add-on counts
        // only in getUnexpectedAndVerifiedItemCount.
        this.model.setTotalCount(getExpectedItemsCount());
        this.model.setScannedCount(getVerifiedItemsCount());
        // setValue must run on the main thread.
        this.validationItemsLiveData.setValue(items);
    }

    private ArrayList<ValidationItemModel> getItems() {
        ArrayList<ValidationItemModel> items = this.model != null ? this.model.getValidationData() : null;
        return items != null ? items : new ArrayList<ValidationItemModel>();
    }

    /** The products the job lists. */
    public final int getExpectedItemsCount() {
        int count = 0;
        for (ValidationItemModel item : getItems()) {
            if (!item.isAddOn()) {
                count++;
            }
        }
        return count;
    }

    /** The listed products scanned so far. */
    public final int getVerifiedItemsCount() {
        int count = 0;
        for (ValidationItemModel item : getItems()) {
            if (!item.isAddOn() && item.isScanned()) {
                count++;
            }
        }
        return count;
    }

    /** The scanned products the job did not list. */
    public final int getUnexpectedAndVerifiedItemCount() {
        int count = 0;
        for (ValidationItemModel item : getItems()) {
            if (item.isAddOn() && item.isScanned()) {
                count++;
            }
        }
        return count;
    }

    /** The validation card's button opens the product detail sheet. */
    public final void onActionClicked() {
        this.activity.openProductDetailBottomSheetFragment();
    }

    /** Fetches the job's products again, after a scan was validated. */
    public final void refreshData() {
        if (this.requestId != null) {
            // With no request id nothing is fetched and the list stays as it is; results arrive
            // through the callbacks below.
            new GetUnifiedLeadInventoryOperation(this.requestId).attachContext(this);
        }
    }

    /** Drops the scan whose scanned item has this id. */
    public final void removeItem(String scanChildItemId) {
        // Every item whose scan has this id is cleared, not just the first; a null id clears none.
        // The counts are then redone.
        for (ValidationItemModel item : getItems()) {
            ScanChildItemModel scanChildItem = item.getScanChildItemModel();
            if (scanChildItem != null && scanChildItemId != null && scanChildItemId.equals(scanChildItem.getId())) {
                item.setScanChildItemModel(null);
                item.setScanned(false);
            }
        }
        postItems();
    }

    @Override
    public void onSuccessGetUnifiedLeadInventoryOperation(OnJobProductVerificationModel onJobProductVerificationModel) {
        // The screen holds this model, so the fresh list is copied into it.
        if (this.model == null) {
            setModel(onJobProductVerificationModel);
        } else {
            this.model.setValidationData(onJobProductVerificationModel.getValidationData());
            postItems();
        }
    }

    @Override
    public void onErrorGetUnifiedLeadInventoryOperation(UCApiError error) {
    }
}
