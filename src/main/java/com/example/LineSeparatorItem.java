package com.example;

/**
 * A line between sections of the product feedback screen.
 */
public final class LineSeparatorItem implements ClosableViewModel {
}
