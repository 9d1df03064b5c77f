package com.example;


@Metadata(mv = {1, 4, 1}, d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\bf\u0018\u00002\u00020\u0001J!\u0010\u0002\u001a\u0004\u0018\u00010\u00032\b\u0010\u0004\u001a\u0004\u0018\u00010\u00052\u0006\u0010\u0006\u001a\u00020\u0003H&\u00a2\u0006\u0002\u0010\u0007J\b\u0010\b\u001a\u00020\tH&\u00a8\u0006\n"}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/bottomSheet/IAlternateProductBottomSheetFragment;", "", "updateCartData", "", "productItem", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/models/ProductItem;", "add", "(Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/models/ProductItem;Z)Ljava/lang/Boolean;", "updateData", "", "base_productionRelease"})
public interface AlternateProductBottomSheetScreen {
    void updateData();

    Boolean updateCartData(ProductItem productItem, boolean add);
}
