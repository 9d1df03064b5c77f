package com.example;

/**
 * The tag options list of a rating (TagViewHolder rows). Only its listener is used so far: a tap
 * on an option tells it the option's key and whether it is now picked.
 */
public final class TagOptionAdapter {
    private TagOptionAdapter() {
    }

    public interface ITagOptionAdapter {
        /**
         * isSelected is the option's state after the tap.
         */
        void onOptionSelectionChanged(String key, boolean isSelected);
    }
}
