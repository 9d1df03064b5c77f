package com.example;

/**
 * The blank margin row that ends a list.
 */
public final class MarginItemModel implements ClosableViewModel {
}
