/*
 * A list of PIN code response items. The Object-typed overrides of contains, indexOf, lastIndexOf
 * and remove send items of the right type to typed helpers and answer false or -1 for anything
 * else, including null.
 */
package com.example;

import java.util.ArrayList;

public final class PinCodeResponseList extends ArrayList<PinCodeResponseItem> {
   public int getSize() {
      // Calls ArrayList.size directly, so the size override below, which calls this method, does
      // not recurse.
      return super.size();
   }

   public boolean containsItem(PinCodeResponseItem element) {
      return super.contains(element);
   }

   public int indexOfItem(PinCodeResponseItem element) {
      return super.indexOf(element);
   }

   public int lastIndexOfItem(PinCodeResponseItem element) {
      return super.lastIndexOf(element);
   }

   public boolean removeItem(PinCodeResponseItem element) {
      return super.remove(element);
   }

   @Override
   public final boolean contains(Object element) {
      // Null fails instanceof, so contains(null) is false even when the list holds a null entry.
      return element instanceof PinCodeResponseItem ? this.containsItem((PinCodeResponseItem)element) : false;
   }

   @Override
   public final int indexOf(Object element) {
      return element instanceof PinCodeResponseItem ? this.indexOfItem((PinCodeResponseItem)element) : -1;
   }

   @Override
   public final int lastIndexOf(Object element) {
      return element instanceof PinCodeResponseItem ? this.lastIndexOfItem((PinCodeResponseItem)element) : -1;
   }

   @Override
   public final boolean remove(Object element) {
      // Removes only the first equal item and returns false, leaving the list unchanged, for any
      // other type.
      return element instanceof PinCodeResponseItem ? this.removeItem((PinCodeResponseItem)element) : false;
   }

   @Override
   public final int size() {
      return this.getSize();
   }
}
