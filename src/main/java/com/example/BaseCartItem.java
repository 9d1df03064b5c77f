package com.example;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = {"\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\b\u0086\b\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\t\u0010\b\u001a\u00020\u0003H\u00c6\u0003J\u0013\u0010\t\u001a\u00020\u00002\b\b\u0002\u0010\u0002\u001a\u00020\u0003H\u00c6\u0001J\u0013\u0010\n\u001a\u00020\u000b2\b\u0010\f\u001a\u0004\u0018\u00010\rH\u00d6\u0003J\b\u0010\u000e\u001a\u00020\u000fH\u0016J\t\u0010\u0010\u001a\u00020\u000fH\u00d6\u0001J\b\u0010\u0011\u001a\u00020\u0012H\u0016J\t\u0010\u0013\u001a\u00020\u0012H\u00d6\u0001R\u001a\u0010\u0002\u001a\u00020\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\u0004\u00a8\u0006\u0014"}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/entity/BaseCartItem;", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/entity/ICartItem;", "productItem", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/models/ProductItem;", "(Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/models/ProductItem;)V", "getProductItem", "()Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/models/ProductItem;", "setProductItem", "component1", "copy", "equals", "", "other", "", "getCartItemType", "", "hashCode", "id", "", "toString", "base_productionRelease"})
public final class BaseCartItem implements ICartItem {
    private ProductItem productItem;

    public BaseCartItem(ProductItem productItem) {
        this.productItem = productItem;
    }

    public final ProductItem getProductItem() {
        return this.productItem;
    }

    @Override
    public int getCartItemType() {
        return Constants.Companion.getTYPE_CART();
    }

    @Override
    public String getId() {
        return this.productItem.getId();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BaseCartItem) {
                BaseCartItem otherItem = (BaseCartItem)other;
                if (Intrinsics.areEqual(this.productItem, otherItem.productItem)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        ProductItem item = this.productItem;
        return item != null ? item.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "BaseCartItem(productItem=" + this.productItem + ")";
    }
}
