/*
 * An ArrayList of strings whose search and remove overrides accept only String arguments and
 * report "not found" for any other type without searching. addParam appends entries in "key=value"
 * form. The named helpers call the superclass directly, so the overrides route through them
 * without calling back into themselves.
 */
package com.example;

import java.util.ArrayList;

/**
 * List of cookie entries, each stored as "key=value".
 */
public final class CookieList extends ArrayList<String> {

    public CookieList() {
        super();
    }

    public int count() {
        return super.size();
    }

    public boolean removeItem(String toRemove) {
        return super.remove(toRemove);
    }

    public boolean hasItem(String toCheck) {
        return super.contains(toCheck);
    }

    public int indexOfItem(String toCheck) {
        return super.indexOf(toCheck);
    }

    /**
     * A non-String argument returns false without a search, e.g. contains(5) is false even though
     * nothing was compared.
     */
    @Override
    public final boolean contains(Object element) {
        if (element instanceof String) {
            return hasItem((String) element);
        }
        return false;
    }

    public int lastIndexOfItem(String toCheck) {
        return super.lastIndexOf(toCheck);
    }

    @Override
    public final int indexOf(Object element) {
        if (element instanceof String) {
            return indexOfItem((String) element);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (element instanceof String) {
            return lastIndexOfItem((String) element);
        }
        return -1;
    }

    /**
     * Only the Object overload is overridden; remove(int) by index still behaves as in ArrayList.
     */
    @Override
    public final boolean remove(Object element) {
        if (element instanceof String) {
            return removeItem((String) element);
        }
        return false;
    }

    @Override
    public final int size() {
        return count();
    }

    /**
     * Key and value are joined with no escaping, e.g. addParam("app_version", "6.8.14") stores
     * "app_version=6.8.14", and a null value is stored as "key=null".
     */
    public final void addParam(String key, String value) {
        add(key + '=' + value);
    }
}
