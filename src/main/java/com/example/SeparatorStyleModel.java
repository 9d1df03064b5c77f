package com.example;

/** A dotted separator line between list items (item_dotted_separator_layout). */
public class SeparatorStyleModel implements ClosableViewModel {
}
