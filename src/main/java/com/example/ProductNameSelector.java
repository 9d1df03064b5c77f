package com.example;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv={1, 4, 1}, d1="\0\u0012\n\0\n\u0002\u0010\r\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003H\n\u00a2\u0006\u0002\b\u0005", d2={"<anonymous>", "", "it", "Lcom/welbevia/checkoutcart/utils/DefaultCartItem;", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/models/ProductItem;", "invoke"})
final class ProductNameSelector extends Lambda implements Function1 {
    public static final ProductNameSelector INSTANCE = new ProductNameSelector();

    @Override
    public Object invoke(Object object) {
        return this.getProductName((DefaultCartItem)object);
    }

    public final CharSequence getProductName(DefaultCartItem<ProductItem> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return (CharSequence)it.getPayload().getName();
    }

    ProductNameSelector() {
        super(1);
    }
}
