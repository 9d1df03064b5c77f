/*
 * Contract to transform an object list and to accept a selected index.
 */
package com.example;

import java.util.ArrayList;

public interface ObjectListProcessor {
    public ArrayList<Object> transform(ArrayList<Object> list);
    public void setSelectedIndex(int index);
}
