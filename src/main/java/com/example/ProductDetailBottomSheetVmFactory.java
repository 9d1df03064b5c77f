package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import barcode.model.GenericProductDetailBottomSheetModel;

/** Makes the product detail sheet's ProductDetailBottomSheetVm. */
public final class ProductDetailBottomSheetVmFactory implements ViewModelProvider.Factory {
    /**
     * Every view model this factory makes gets these same two objects. The view model tolerates a
     * null model but calls the sheet on every update.
     */
    private final GenericProductDetailBottomSheetModel genericProductDetailBottomSheetModel;
    private final ProductDetailBottomSheet productDetailBottomSheet;

    public ProductDetailBottomSheetVmFactory(GenericProductDetailBottomSheetModel genericProductDetailBottomSheetModel, ProductDetailBottomSheet productDetailBottomSheet) {
        this.genericProductDetailBottomSheetModel = genericProductDetailBottomSheetModel;
        this.productDetailBottomSheet = productDetailBottomSheet;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts a request for a supertype such as ViewModel itself. Any
        // other class throws.
        if (modelClass.isAssignableFrom(ProductDetailBottomSheetVm.class)) {
            return modelClass.cast(new ProductDetailBottomSheetVm(this.genericProductDetailBottomSheetModel, this.productDetailBottomSheet));
        }
        throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
    }
}
