/*
 * Supplies DisplayRefundDetailVm instances to ViewModelProvider, carrying the view provider and
 * bottom sheet callback its constructor needs. create ignores the requested class and returns a
 * new DisplayRefundDetailVm cast to T.
 */
package com.example;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class DisplayRefundDetailVmFactory implements ViewModelProvider.Factory {
    private final ViewProvider2 viewProvider;
    private final IDisplayRefundDetailsBottomSheet bottomSheet;

    @NonNull
    @Override
    public <T extends ViewModel> T create( @NonNull Class<T> modelClass) {
        return (T)(new DisplayRefundDetailVm(this.viewProvider, this.bottomSheet));
    }

    public DisplayRefundDetailVmFactory( @NonNull ViewProvider2 viewProvider, @NonNull IDisplayRefundDetailsBottomSheet mIDisplayRefundDetailsBottomSheet) {
        super();
        this.viewProvider = viewProvider;
        this.bottomSheet = mIDisplayRefundDetailsBottomSheet;
    }
}
