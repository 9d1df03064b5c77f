package com.example;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv={1, 4, 1}, d1="\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004\u00a8\u0006\u0005", d2={"Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/naman/CarouselVm;", "Landroidx/lifecycle/ViewModel;", "mICarouselFragment", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/naman/ICarouselFragment;", "(Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/naman/ICarouselFragment;)V", "base_productionRelease"})
public final class CarouselViewModel
extends ViewModel {
    public CarouselViewModel(ICarouselFragment mICarouselFragment) {
        Intrinsics.checkNotNullParameter(mICarouselFragment, "mICarouselFragment");
        mICarouselFragment.setData();
    }
}
