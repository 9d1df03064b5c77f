package com.example;

/**
 * Holds the styleable attribute ids for a circle image view: an array of four attribute ids and
 * the index of each named attribute within that array.
 */
public final class StyleableIds {
    public static final class Styleable {
        public static final int[] CircleImageView = { 2130968781, 2130968782, 2130968783, 2130968784 };
        public static final int CircleImageView_civ_border_color = 0;
        public static final int CircleImageView_civ_border_overlay = 1;
        public static final int CircleImageView_civ_border_width = 2;
        public static final int CircleImageView_civ_fill_color = 3;
    }
}
