package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

/**
 * View model of the single-select bottom sheet (fragment_single_select_bottom_sheet): its header
 * item and one selectable row per option; a row's click goes to the sheet.
 */
public final class ProductDetailViewModel extends ViewModel {
    private final ViewProvider2 viewProvider;
    private final MutableLiveData<ItemInfoModel> mHeaderItemModel = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<ItemInfoVm>> vmList = new MutableLiveData<>();

    /**
     * A null model or a null item list still publishes an empty row list, so observers always get
     * a value. The header stays unset when the model is null.
     */
    public ProductDetailViewModel(ViewProvider2 viewProvider, SingleSelectBottomSheetModel model, ISingleSelectBottomSheetFragment sheet) {
        this.viewProvider = viewProvider;
        ArrayList<ItemInfoVm> rows = new ArrayList<>();
        if (model != null) {
            mHeaderItemModel.setValue(model.getHeaderModel());
            ArrayList<ItemInfoModel> items = model.getItemsList();
            if (items != null) {
                for (ItemInfoModel item : items) {
                    // Each row gets the sheet, which receives that row's click. Rows keep the
                    // order of the model's list.
                    rows.add(new ItemInfoVm(item, sheet));
                }
            }
        }
        vmList.setValue(rows);
    }

    public final ViewProvider2 getViewProvider() {
        return this.viewProvider;
    }

    public final MutableLiveData<ItemInfoModel> getMHeaderItemModel() {
        return this.mHeaderItemModel;
    }

    public final MutableLiveData<ArrayList<ItemInfoVm>> getVmList() {
        return this.vmList;
    }

    public static final class Factory implements ViewModelProvider.Factory {
        private final ViewProvider2 viewProvider;
        private final SingleSelectBottomSheetModel model;
        private final ISingleSelectBottomSheetFragment sheet;

        public Factory(ViewProvider2 viewProvider, SingleSelectBottomSheetModel model, ISingleSelectBottomSheetFragment sheet) {
            this.viewProvider = viewProvider;
            this.model = model;
            this.sheet = sheet;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // isAssignableFrom also accepts a supertype request such as ViewModel itself. Any
            // unrelated class throws.
            if (modelClass.isAssignableFrom(ProductDetailViewModel.class)) {
                return modelClass.cast(new ProductDetailViewModel(viewProvider, model, sheet));
            }
            throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
        }
    }
}
