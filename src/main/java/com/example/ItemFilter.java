/*
 * Answers whether a query applies at all and whether one item matches it.
 */
package com.example;

public interface ItemFilter<T> {
    boolean matchesQuery(String query);
    boolean matchesItem(String query, T item);
}
