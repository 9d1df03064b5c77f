package com.example;

import java.util.Map;

@Metadata(mv={1, 4, 1}, d1="\u00000\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\0\n\u0002\u0010\u0006\n\0\n\u0002\u0010$\n\u0002\u0010\u000e\n\0\bf\u0018\u00002\u00020\u0001JB\u0010\u0002\u001a\u0004\u0018\u00010\u00032\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u00052\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\u0018\u0010\u000b\u001a\u0014\u0012\u0004\u0012\u00020\r\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00060\u00050\fH&\u00a8\u0006\u000e", d2={"Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/models/Limit/ICheckLimits;", "", "checkForLimits", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/models/LimitError;", "item", "Lcom/welbevia/checkoutcart/utils/DefaultCartItem;", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/models/ProductItem;", "currentCartQuantity", "", "currentCartValue", "", "currentCartElements", "", "", "base_productionRelease"})
public abstract interface ICheckLimits {
    public abstract LimitError checkForLimits(DefaultCartItem<ProductItem> item, long currentCartQuantity, double currentCartValue, Map<String, ? extends DefaultCartItem<ProductItem>> currentCartElements);
}
