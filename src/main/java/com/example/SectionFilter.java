/*
 * Supplied through the builder; the controller forwards both query checks to it.
 */
package com.example;

public interface SectionFilter<I> {
    boolean matchesQuery(String query);
    boolean matchesItem(String query, I item);
}
