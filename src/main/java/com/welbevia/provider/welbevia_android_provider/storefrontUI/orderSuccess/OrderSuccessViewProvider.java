package com.welbevia.provider.welbevia_android_provider.storefrontUI.orderSuccess;

import androidx.lifecycle.LifecycleOwner;

import com.example.AppResources;
import com.example.ClosableViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.example.LokiImageVm;
import com.example.Metadata;
import com.example.SuccessCardVm;
import com.example.TextStackViewModel;
import com.example.ViewProvider2;

@Metadata(mv = {1, 4, 1}, d1 = "\0\u001b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0*\u0001\0\b\n\u0018\u00002\u00020\u0001J\u0018\u0010\u0002\u001a\u00020\u00032\u000e\u0010\u0004\u001a\n\u0012\u0006\b\u0001\u0012\u00020\u00060\u0005H\u0016\u00a8\u0006\u0007", d2 = {"com/welbevia/provider/welbevia_android_provider/storefrontUI/orderSuccess/OrderSuccessActivity$createViewModel$1", "Lcom/welbevia/provider/welbevia_android_provider/booking/pec/mvvm/ViewProvider;", "getLayout", "", "model", "Ljava/lang/Class;", "Lanalytics/baseClasses/ViewModel;", "base_productionRelease"})
public final class OrderSuccessViewProvider implements ViewProvider2 {
    OrderSuccessViewProvider() {
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return ViewProvider2.DefaultImpls.getLifecycleOwner(this);
    }

    // Picks the item layout for each view model type, spacing for anything else.
    @Override
    public int getLayout(Class<? extends ClosableViewModel> model) {
        return Intrinsics.areEqual(model, LokiImageVm.class) ? AppResources.LayoutIds.item_loki_image
                : Intrinsics.areEqual(model, TextStackViewModel.class) ? AppResources.LayoutIds.item_loki_text_stack
                : Intrinsics.areEqual(model, SuccessCardVm.class) ? AppResources.LayoutIds.item_success_card : AppResources.LayoutIds.item_space;
    }
}
