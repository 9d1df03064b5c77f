package com.example;

/**
 * Resource ids of the dynamic dialog items, under the names DynamicDialogAdapter reads.
 */
public final class DialogRes {
    /**
     * Each field copies the R.color id of the same name. Entries are sorted by name.
     */
    public static final class color {
        /**
         * Each value is the same id as its R entry, so both names find the same color. Renaming or
         * deleting the resource stops this class compiling.
         */
        public static final int dynamic_dialog_black_d4 = R.color.dynamic_dialog_black_d4;
        public static final int dynamic_dialog_text_heading = R.color.dynamic_dialog_text_heading;
        public static final int dynamic_dialog_text_large = R.color.dynamic_dialog_text_large;
        public static final int dynamic_dialog_text_normal = R.color.dynamic_dialog_text_normal;
        public static final int dynamic_dialog_transparent = R.color.dynamic_dialog_transparent;
        public static final int dynamic_dialog_white = R.color.dynamic_dialog_white;
    }

    /**
     * Each field copies the R.dimen id of the same name. Entries are sorted by name.
     */
    public static final class dimen {
        /**
         * These are the paddings above and below a dialog item. A new dimen takes its R name and
         * goes in by name order.
         */
        public static final int dialog_dynamic_padding_bottom = R.dimen.dialog_dynamic_padding_bottom;
        public static final int dialog_dynamic_padding_top = R.dimen.dialog_dynamic_padding_top;
    }

    /**
     * Each field copies the R.drawable id of the same name. Entries are sorted by name.
     */
    public static final class drawable {
        /**
         * These are the blue and grey button backgrounds. Deleting either drawable stops this
         * class compiling.
         */
        public static final int dynamic_dialog_button_default_blue = R.drawable.dynamic_dialog_button_default_blue;
        public static final int dynamic_dialog_button_default_grey = R.drawable.dynamic_dialog_button_default_grey;
    }

    /**
     * Each field copies the R.id id of the same name. Entries are sorted by name.
     */
    public static final class id {
        /**
         * These are the view ids the item layouts use. A generic name such as text or image is one
         * id in every layout that declares it, so the field does not tie a view to one layout.
         */
        public static final int button = R.id.button;
        public static final int button_secondary = R.id.button_secondary;
        public static final int container = R.id.container;
        public static final int divider = R.id.divider;
        public static final int ic_play = R.id.ic_play;
        public static final int ic_play_back = R.id.ic_play_back;
        public static final int image = R.id.image;
        public static final int item = R.id.item;
        public static final int rating_bar = R.id.rating_bar;
        public static final int rating_holder = R.id.rating_holder;
        public static final int text = R.id.text;
        public static final int text_description = R.id.text_description;
        public static final int text_heading = R.id.text_heading;
        public static final int text_index = R.id.text_index;
        public static final int text_question = R.id.text_question;
        public static final int text_rating = R.id.text_rating;
        public static final int thumbnail_view = R.id.thumbnail_view;
    }

    /**
     * Each field copies the R.layout id of the same name. Entries are sorted by name.
     */
    public static final class layout {
        /**
         * There is one layout per item type or style. Adding one means adding the layout resource
         * and a field here under the same name, in name order.
         */
        public static final int dynamic_dialog_item_button = R.layout.dynamic_dialog_item_button;
        public static final int dynamic_dialog_item_button_pair = R.layout.dynamic_dialog_item_button_pair;
        public static final int dynamic_dialog_item_change_language = R.layout.dynamic_dialog_item_change_language;
        public static final int dynamic_dialog_item_check_box = R.layout.dynamic_dialog_item_check_box;
        public static final int dynamic_dialog_item_divider = R.layout.dynamic_dialog_item_divider;
        public static final int dynamic_dialog_item_image_fill = R.layout.dynamic_dialog_item_image_fill;
        public static final int dynamic_dialog_item_image_fix = R.layout.dynamic_dialog_item_image_fix;
        public static final int dynamic_dialog_item_image_free = R.layout.dynamic_dialog_item_image_free;
        public static final int dynamic_dialog_item_input = R.layout.dynamic_dialog_item_input;
        public static final int dynamic_dialog_item_list_ordered = R.layout.dynamic_dialog_item_list_ordered;
        public static final int dynamic_dialog_item_list_ordered_item = R.layout.dynamic_dialog_item_list_ordered_item;
        public static final int dynamic_dialog_item_question = R.layout.dynamic_dialog_item_question;
        public static final int dynamic_dialog_item_radio_button = R.layout.dynamic_dialog_item_radio_button;
        public static final int dynamic_dialog_item_rating = R.layout.dynamic_dialog_item_rating;
        public static final int dynamic_dialog_item_slab = R.layout.dynamic_dialog_item_slab;
        public static final int dynamic_dialog_item_text_description_heading = R.layout.dynamic_dialog_item_text_description_heading;
        public static final int dynamic_dialog_item_text_heading = R.layout.dynamic_dialog_item_text_heading;
        public static final int dynamic_dialog_item_text_heading_description = R.layout.dynamic_dialog_item_text_heading_description;
        public static final int dynamic_dialog_item_text_large = R.layout.dynamic_dialog_item_text_large;
        public static final int dynamic_dialog_item_text_normal = R.layout.dynamic_dialog_item_text_normal;
        public static final int dynamic_dialog_item_video_fill = R.layout.dynamic_dialog_item_video_fill;
        public static final int dynamic_dialog_item_video_thumbnail = R.layout.dynamic_dialog_item_video_thumbnail;
        public static final int dynamic_dialog_item_video_thumbnail_rev = R.layout.dynamic_dialog_item_video_thumbnail_rev;
    }
}
