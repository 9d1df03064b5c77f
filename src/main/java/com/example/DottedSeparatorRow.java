package com.example;

/** A dotted separator between the rows of a title-value list bottom sheet. */
public final class DottedSeparatorRow implements ClosableViewModel {
}
