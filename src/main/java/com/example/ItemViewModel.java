package com.example;

/**
 * A list row that carries no data (a separator between item groups).
 */
public class ItemViewModel implements ClosableViewModel {
}
