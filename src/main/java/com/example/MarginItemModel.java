package com.example;

/** The margin row a list ends with (item_last_margin): it shows nothing but space. */
public class MarginItemModel implements ClosableViewModel {
}
