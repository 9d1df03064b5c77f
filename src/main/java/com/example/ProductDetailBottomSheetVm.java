package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import barcode.model.GenericProductDetailBottomSheetModel;
import barcode.model.TabModel;
import barcode.model.ValidationItemModel;

import java.util.ArrayList;

/**
 * View model of the product detail sheet: its title, icon, the verified/expected ring, the add-on
 * products line, and the products split into verified and pending tabs.
 */
public final class ProductDetailBottomSheetVm extends ViewModel {
    private final GenericProductDetailBottomSheetModel genericProductDetailBottomSheetModel;
    private final ProductDetailBottomSheet productDetailBottomSheet;
    private final LokiIconModel openLokiIconView;
    private final MutableLiveData<ListModel> lokiCircularProgressBarMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isAddOnProductLokiTextViewVisible = new MutableLiveData<>(false);
    private final MutableLiveData<LokiTextViewDataModel> verifyProductLokiTextViewMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<LokiTextViewDataModel> addOnProductLokiTextViewMutableLiveDataModel = new MutableLiveData<>();
    private final ArrayList<ValidationItemModel> verifiedItemsList = new ArrayList<>();
    private final ArrayList<ValidationItemModel> pendingForScanItemsList = new ArrayList<>();

    /**
     * A null model leaves the icon null and the title unset. The title is set only here, so
     * updateItemsList never changes it.
     */
    public ProductDetailBottomSheetVm(GenericProductDetailBottomSheetModel genericProductDetailBottomSheetModel, ProductDetailBottomSheet productDetailBottomSheet) {
        this.genericProductDetailBottomSheetModel = genericProductDetailBottomSheetModel;
        this.productDetailBottomSheet = productDetailBottomSheet;
        String iconName = genericProductDetailBottomSheetModel != null ? genericProductDetailBottomSheetModel.getIconName() : null;
        this.openLokiIconView = iconName != null ? new LokiIconModel(iconName, null, null, null, 0, null, 62, null) : null;
        if (genericProductDetailBottomSheetModel != null && genericProductDetailBottomSheetModel.getTitle() != null) {
            this.verifyProductLokiTextViewMutableLiveData.setValue(new LokiTextViewDataModel(null, null, null, null, null, genericProductDetailBottomSheetModel.getTitle(), null, 95, null));
        }
    }

    public final LokiIconModel getOpenLokiIconView() {
        return this.openLokiIconView;
    }

    public final MutableLiveData<ListModel> getLokiCircularProgressBarMutableLiveData() {
        return this.lokiCircularProgressBarMutableLiveData;
    }

    public final MutableLiveData<Boolean> getIsAddOnProductLokiTextViewVisible() {
        return this.isAddOnProductLokiTextViewVisible;
    }

    public final MutableLiveData<LokiTextViewDataModel> getVerifyProductLokiTextViewMutableLiveData() {
        return this.verifyProductLokiTextViewMutableLiveData;
    }

    public final MutableLiveData<LokiTextViewDataModel> getAddOnProductLokiTextViewMutableLiveDataModel() {
        return this.addOnProductLokiTextViewMutableLiveDataModel;
    }

    public final ArrayList<ValidationItemModel> getVerifiedItemsList() {
        return this.verifiedItemsList;
    }

    public final ArrayList<ValidationItemModel> getPendingForScanItemsList() {
        return this.pendingForScanItemsList;
    }

    /** Splits the job's products into the verified and pending tabs and refreshes the counts. */
    public final void updateItemsList(ArrayList<ValidationItemModel> items) {
        // Both lists are cleared first, so a repeated call replaces the split rather than adding
        // to it. The getters return these same lists, so holders see every change.
        this.verifiedItemsList.clear();
        this.pendingForScanItemsList.clear();
        for (ValidationItemModel item : items) {
            // isScanned alone decides the tab, and each item goes into exactly one of the two
            // lists.
            if (item.isScanned()) {
                this.verifiedItemsList.add(item);
            } else {
                this.pendingForScanItemsList.add(item);
            }
        }
        // The ring's numbers come from the sheet, not from the list sizes, so they can differ from
        // the tabs. For example, 3 expected and 2 verified give the text "2/3" and a ring two
        // thirds full.
        int expected = this.productDetailBottomSheet.getExpectedItemsCount();
        int verified = this.productDetailBottomSheet.getVerifiedItemsCount();
        int addOns = this.productDetailBottomSheet.getUnexpectedAndVerifiedItemCount();
        // Only the maximum, the progress and the centre text are set; the rest keep their defaults.
        this.lokiCircularProgressBarMutableLiveData.setValue(new ListModel((float) expected, (float) verified, null, null, null, null, verified + "/" + expected, null, null, 444, null));
        // The add-on line is shown only for a count above zero. Its text is still refreshed
        // whenever the model has an add-on title.
        this.isAddOnProductLokiTextViewVisible.setValue(addOns > 0);
        String addOnTitle = this.genericProductDetailBottomSheetModel != null ? this.genericProductDetailBottomSheetModel.getAddOnTitle() : null;
        if (addOnTitle != null) {
            // The add-on count fills the "{{count}}" placeholder of the title.
            this.addOnProductLokiTextViewMutableLiveDataModel.setValue(new LokiTextViewDataModel(null, null, null, null, null, ActivityUtils.replacePlaceholder(addOnTitle, "{{count}}", String.valueOf(addOns)), null, 95, null));
        }
        ArrayList<TabModel> tabs = this.genericProductDetailBottomSheetModel != null ? this.genericProductDetailBottomSheetModel.getTabs() : null;
        if (tabs != null) {
            // Order matters: the first tab gets the verified items, the second the pending ones.
            // The copies keep a later call, which clears the lists, from changing what the pager
            // holds.
            ArrayList<ArrayList<ValidationItemModel>> itemsList = new ArrayList<>();
            itemsList.add(new ArrayList<>(this.verifiedItemsList));
            itemsList.add(new ArrayList<>(this.pendingForScanItemsList));
            // Tabs beyond the two lists are not shown.
            ArrayList<TabModel> shownTabs = new ArrayList<>(tabs.subList(0, Math.min(tabs.size(), itemsList.size())));
            this.productDetailBottomSheet.setUpUcStatePagerAdapter(shownTabs, itemsList);
        }
    }
}
