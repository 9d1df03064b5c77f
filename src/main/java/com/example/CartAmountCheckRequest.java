package com.example;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The cart's items by item key, as sent to check the cart amount; a changed item replaces its old entry. */
public final class CartAmountCheckRequest {
   private final LinkedHashMap<String, CartItemModel> items = new LinkedHashMap<>();

   public final void setItems(Map<String, CartItemModel> itemsDictionary) {
      // Replaces every entry. A null map leaves the request empty.
      this.items.clear();
      if (itemsDictionary != null) {
         this.items.putAll(itemsDictionary);
      }
   }

   public final void addItem(CartItemModel item) {
      // A repeated key replaces the old item but keeps its first position.
      this.items.put(item.getItemKey(), item);
   }

   public final List<CartItemModel> getItems() {
      // Returns a copy in insertion order, so changing the list does not change the request.
      return new ArrayList<>(this.items.values());
   }
}
