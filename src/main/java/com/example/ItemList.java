/*
 * Serializable holder for a list of UserContact entries, read through its getter.
 */
package com.example;

import java.io.Serializable;
import java.util.List;

public class ItemList implements Serializable {

    private List<UserContact> items;

    public List<UserContact> getItems() {
        return items;
    }
}
