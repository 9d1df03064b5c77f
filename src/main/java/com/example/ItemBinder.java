/*
 * Binds one data item into whatever view the implementor holds.
 */
package com.example;

public interface ItemBinder<T, CT> {
   void bind(T item);
}
