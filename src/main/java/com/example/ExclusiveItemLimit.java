package com.example;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

@Metadata(mv={1, 4, 1}, d1="\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010$\n\u0002\u0010\b\n\u0002\b\r\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\0\n\u0002\u0010\u0006\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B)\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0003\u0012\u0012\u0010\u0005\u001a\u000e\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u00070\u0006\u00a2\u0006\u0002\u0010\bJ@\u0010\u0014\u001a\u00020\u00152\f\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00180\u00172\u0006\u0010\u0019\u001a\u00020\u001a2\u0006\u0010\u001b\u001a\u00020\u001c2\u0018\u0010\u001d\u001a\u0014\u0012\u0004\u0012\u00020\u0003\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00180\u00170\u0006H\u0016J\"\u0010\u001e\u001a\u00020\u00152\u0018\u0010\u001d\u001a\u0014\u0012\u0004\u0012\u00020\u0003\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00180\u00170\u0006H\u0002J&\u0010\u001f\u001a\u00020 2\f\u0010!\u001a\b\u0012\u0004\u0012\u00020\u00180\u00172\u0006\u0010\u0019\u001a\u00020\u001a2\u0006\u0010\u001b\u001a\u00020\u001cH\u0016J\"\u0010\"\u001a\u00020\u00032\u0018\u0010\u001d\u001a\u0014\u0012\u0004\u0012\u00020\u0003\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00180\u00170\u0006H\u0002J\"\u0010#\u001a\u00020\u00152\u0018\u0010\u001d\u001a\u0014\u0012\u0004\u0012\u00020\u0003\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00180\u00170\u0006H\u0002R&\u0010\u0005\u001a\u000e\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u00070\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\fR\u0010\u0010\r\u001a\u0004\u0018\u00010\u0003X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001a\u0010\u0004\u001a\u00020\u0003X\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011R\u001a\u0010\u0002\u001a\u00020\u0003X\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0012\u0010\u000f\"\u0004\b\u0013\u0010\u0011\u00a8\u0006$", d2={"Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/models/Limit/ExclusiveItemLimit;", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/models/Limit/Limit;", "title", "", "message", "exclusiveItems", "", "", "(Ljava/lang/String;Ljava/lang/String;Ljava/util/Map;)V", "getExclusiveItems", "()Ljava/util/Map;", "setExclusiveItems", "(Ljava/util/Map;)V", "exclusiveProductName", "getMessage", "()Ljava/lang/String;", "setMessage", "(Ljava/lang/String;)V", "getTitle", "setTitle", "checkForLimit", "", "itemTobeAdded", "Lcom/welbevia/checkoutcart/utils/DefaultCartItem;", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/models/ProductItem;", "currentCartQuantity", "", "currentCartValue", "", "currentCartElements", "currentCartContainsNormalItems", "displayMessage", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/models/LimitError;", "item", "getCurrentExclusiveItemsInCart", "hasCartAnExclusiveItem", "base_productionRelease"})
public final class ExclusiveItemLimit implements Limit {
    private String title;
    private String message;
    private Map<String, Integer> exclusiveItems;
    private String exclusiveProductName;

    public ExclusiveItemLimit(String title, String message, Map<String, Integer> exclusiveItems) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(exclusiveItems, "exclusiveItems");
        this.title = title;
        this.message = message;
        this.exclusiveItems = exclusiveItems;
        this.exclusiveProductName = "";
    }

    public String getTitle() {
        return this.title;
    }

    public String getMessage() {
        return this.message;
    }

    @Override
    public boolean checkForLimit(DefaultCartItem<ProductItem> itemTobeAdded, long currentCartQuantity, double currentCartValue, Map<String, ? extends DefaultCartItem<ProductItem>> currentCartElements) {
        Intrinsics.checkNotNullParameter(itemTobeAdded, "itemTobeAdded");
        Intrinsics.checkNotNullParameter(currentCartElements, "currentCartElements");
        this.exclusiveProductName = "";
        if (this.exclusiveItems.keySet().contains(itemTobeAdded.getPayload().getId()) && this.isCartFreeOfExclusiveItems(currentCartElements)) {
            this.exclusiveProductName = itemTobeAdded.getPayload().getName();
            // an exclusive item cannot join a cart that already holds normal items
            if (this.currentCartContainsNormalItems(currentCartElements)) {
                return true;
            }
            Map currentCartContainsNormalItems = new LinkedHashMap();
            Iterator iterator = currentCartElements.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                boolean isOtherNormalItem = !Intrinsics.areEqual((Object) ((ProductItem)((DefaultCartItem)entry.getValue()).getPayload()).getId(), (Object) itemTobeAdded.getPayload().getId()) && ((DefaultCartItem)entry.getValue()).getCount() > 0 && !this.exclusiveItems.keySet().contains(((ProductItem)((DefaultCartItem)entry.getValue()).getPayload()).getId());
                if (!isOtherNormalItem) continue;
                currentCartContainsNormalItems.put(entry.getKey(), entry.getValue());
            }
            if (currentCartContainsNormalItems.isEmpty() || itemTobeAdded.getCount() + 1 <= ((Number) MapsKt.getValue(this.exclusiveItems, itemTobeAdded.getPayload().getId())).intValue()) {
                return false;
            }
        } else {
            // otherwise the limit is hit when exclusive items are already in the cart
            this.exclusiveProductName = this.getCurrentExclusiveItemsInCart(currentCartElements);
            if (this.exclusiveProductName.length() <= 0) return false;
        }
        return true;
    }

    private final boolean currentCartContainsNormalItems(Map<String, ? extends DefaultCartItem<ProductItem>> currentCartElements) {
        Map cartWithNormalItems = new LinkedHashMap();
        Iterator iterator = currentCartElements.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            boolean isNormalInCart = !this.exclusiveItems.keySet().contains(((ProductItem)((DefaultCartItem)entry.getValue()).getPayload()).getId()) && ((DefaultCartItem)entry.getValue()).getCount() > 0;
            if (!isNormalInCart) continue;
            cartWithNormalItems.put(entry.getKey(), entry.getValue());
        }
        return !cartWithNormalItems.isEmpty();
    }

    private final boolean isCartFreeOfExclusiveItems(Map<String, ? extends DefaultCartItem<ProductItem>> currentCartElements) {
        Map cartWithExclusiveItems = new LinkedHashMap();
        Iterator iterator = currentCartElements.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            boolean isExclusiveInCart = this.exclusiveItems.keySet().contains(((ProductItem)((DefaultCartItem)entry.getValue()).getPayload()).getId()) && ((DefaultCartItem)entry.getValue()).getCount() > 0;
            if (!isExclusiveInCart) continue;
            cartWithExclusiveItems.put(entry.getKey(), entry.getValue());
        }
        return cartWithExclusiveItems.isEmpty();
    }

    private final String getCurrentExclusiveItemsInCart(Map<String, ? extends DefaultCartItem<ProductItem>> currentCartElements) {
        Map cartWithExclusiveItems = new LinkedHashMap();
        Iterator iterator = currentCartElements.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            boolean isExclusiveInCart = this.exclusiveItems.keySet().contains(((ProductItem)((DefaultCartItem)entry.getValue()).getPayload()).getId()) && ((DefaultCartItem)entry.getValue()).getCount() > 0;
            if (!isExclusiveInCart) continue;
            cartWithExclusiveItems.put(entry.getKey(), entry.getValue());
        }
        return CollectionsKt.joinToString((Iterable)cartWithExclusiveItems.values(), (CharSequence)",", "", "", -1, "...", (Function1)ProductNameSelector.INSTANCE);
    }

    @Override
    public LimitError displayMessage(DefaultCartItem<ProductItem> item, long currentCartQuantity, double currentCartValue) {
        Intrinsics.checkNotNullParameter(item, "item");
        String title = this.getTitle();
        String message = this.getMessage();
        Object[] objectArray = new Object[]{this.exclusiveProductName, item.getPayload().getName()};
        String formattedMessage = String.format(message, Arrays.copyOf(objectArray, objectArray.length));
        Intrinsics.checkNotNullExpressionValue(formattedMessage, "java.lang.String.format(this, *args)");
        return new LimitError(title, formattedMessage);
    }
}
