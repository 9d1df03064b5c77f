/*
 * Serializable holder that exposes a list of Item objects through a getter.
 */
package com.example;

import java.io.Serializable;
import java.util.List;

public class ItemListHolder implements Serializable {

    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }
}
