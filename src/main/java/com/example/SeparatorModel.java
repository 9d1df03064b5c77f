package com.example;

/** A plain separator line between list items (item_default_serarator_layout). */
public class SeparatorModel implements ClosableViewModel {
}
