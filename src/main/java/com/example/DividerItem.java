package com.example;

/**
 * The model of a divider row with a label and an icon (IconImageBinding's iconModel). Nothing in
 * the app reads a member of it yet.
 */
public class DividerItem {
}
