/*
 * Declares a callback that removes one item given its barcode.
 */
package com.example;

public interface IProductListFragment {
    void removeItem(String barcode);
}
