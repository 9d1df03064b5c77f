package com.example;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv={1, 4, 1}, d1="\0F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u000e\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\0\n\u0002\u0010\u0006\n\0\n\u0002\u0010$\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B#\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0003\u0012\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006\u00a2\u0006\u0002\u0010\bJ@\u0010\u0015\u001a\u00020\u00162\f\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\u00190\u00182\u0006\u0010\u001a\u001a\u00020\u001b2\u0006\u0010\u001c\u001a\u00020\u001d2\u0018\u0010\u001e\u001a\u0014\u0012\u0004\u0012\u00020\u0003\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00190\u00180\u001fH\u0016J&\u0010 \u001a\u00020!2\f\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\u00190\u00182\u0006\u0010\u001a\u001a\u00020\u001b2\u0006\u0010\u001c\u001a\u00020\u001dH\u0016R\u0010\u0010\t\u001a\u0004\u0018\u00010\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R \u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\rR\u0010\u0010\u000e\u001a\u0004\u0018\u00010\u0003X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001a\u0010\u0004\u001a\u00020\u0003X\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012R\u001a\u0010\u0002\u001a\u00020\u0003X\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0013\u0010\u0010\"\u0004\b\u0014\u0010\u0012\u00a8\u0006\"", d2={"Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/models/Limit/MaxCombinationQuantity;", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/models/Limit/Limit;", "title", "", "message", "itemGroupItems", "", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/models/Limit/ItemGroup;", "(Ljava/lang/String;Ljava/lang/String;Ljava/util/List;)V", "currentItemGroup", "getItemGroupItems", "()Ljava/util/List;", "setItemGroupItems", "(Ljava/util/List;)V", "itemsCombination", "getMessage", "()Ljava/lang/String;", "setMessage", "(Ljava/lang/String;)V", "getTitle", "setTitle", "checkForLimit", "", "item", "Lcom/welbevia/checkoutcart/utils/DefaultCartItem;", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/models/ProductItem;", "currentCartQuantity", "", "currentCartValue", "", "currentCartElements", "", "displayMessage", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/models/LimitError;", "base_productionRelease"})
public final class MaxCombinationQuantity implements Limit {
    private ItemGroup currentItemGroup;
    private String itemsCombination;
    private String title;
    private String message;
    private List<ItemGroup> itemGroupItems;

    public MaxCombinationQuantity(String title, String message, List<ItemGroup> itemGroupItems) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(itemGroupItems, "itemGroupItems");
        this.title = title;
        this.message = message;
        this.itemGroupItems = itemGroupItems;
    }

    public String getTitle() {
        return this.title;
    }

    public String getMessage() {
        return this.message;
    }

    @Override
    public LimitError displayMessage(DefaultCartItem<ProductItem> item, long currentCartQuantity, double currentCartValue) {
        Intrinsics.checkNotNullParameter(item, "item");
        String title = this.getTitle();
        String message = this.getMessage();
        ItemGroup itemGroup = this.currentItemGroup;
        Object[] objectArray = new Object[]{itemGroup != null ? Integer.valueOf(itemGroup.getMaxQuantity()) : null, this.itemsCombination};
        String formattedMessage = String.format(message, Arrays.copyOf(objectArray, objectArray.length));
        Intrinsics.checkNotNullExpressionValue(formattedMessage, "java.lang.String.format(this, *args)");
        return new LimitError(title, formattedMessage);
    }

    @Override
    public boolean checkForLimit(DefaultCartItem<ProductItem> item, long currentCartQuantity, double currentCartValue, Map<String, ? extends DefaultCartItem<ProductItem>> currentCartElements) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(currentCartElements, "currentCartElements");
        Iterable itemGroups = this.itemGroupItems;
        Collection matchingGroups = new ArrayList();
        for (Object element : itemGroups) {
            List itemIds = ((ItemGroup)element).getItemIds();
            if (!itemIds.contains(item.getPayload().getId())) continue;
            matchingGroups.add(element);
        }
        for (ItemGroup itemGroup : (List<ItemGroup>)matchingGroups) {
            Iterable cartItems = currentCartElements.values();
            Collection groupItemsInCart = new ArrayList();
            for (Object element : cartItems) {
                DefaultCartItem cartItem = (DefaultCartItem)element;
                if (!itemGroup.getItemIds().contains(((ProductItem)cartItem.getPayload()).getId())) continue;
                groupItemsInCart.add(element);
            }
            int n = 0;
            for (DefaultCartItem cartItem : (List<DefaultCartItem>)groupItemsInCart) {
                n += cartItem.getCount();
            }
            // the group's quantity in the cart including the item being added
            int cartCount = n + 1;
            if (cartCount <= itemGroup.getMaxQuantity()) continue;
            this.currentItemGroup = itemGroup;
            Iterable<String> groupItemIds = (Iterable)itemGroup.getItemIds();
            Collection groupCartItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(groupItemIds, 10));
            for (String key : groupItemIds) {
                groupCartItems.add(currentCartElements.get(key));
            }
            Iterable groupCartItemList = (List)groupCartItems;
            Collection addedItems = new ArrayList();
            for (Object element : groupCartItemList) {
                DefaultCartItem cartItem = (DefaultCartItem)element;
                if ((cartItem != null ? cartItem.getCount() : -1) <= 0) continue;
                addedItems.add(element);
            }
            Iterable addedItemList = (List)addedItems;
            Collection productNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(addedItemList, 10));
            for (DefaultCartItem cartItem : (Iterable<DefaultCartItem>)addedItemList) {
                ProductItem productItem;
                productNames.add(cartItem != null && (productItem = (ProductItem)cartItem.getPayload()) != null ? productItem.getName() : null);
            }
            List productNameList = CollectionsKt.toMutableList((Collection)((List)productNames));
            if (!productNameList.contains(item.getPayload().getName())) {
                productNameList.add(item.getPayload().getName());
            }
            this.itemsCombination = CollectionsKt.joinToString((Iterable)productNameList, (CharSequence)", ", "", "", -1, "...", null);
            return true;
        }
        return false;
    }
}
