package com.example;

/**
 * Resource ids of the loki widgets and the screens beside them, grouped by kind.
 */
public final class ResourceIds {
    /**
     * Each field copies the R.attr id of the same name. Entries are sorted by name.
     */
    public static final class attr {
        public static final int loki_largeHorizontalMargin = R.attr.loki_largeHorizontalMargin;
        public static final int loki_mediumHorizontalMargin = R.attr.loki_mediumHorizontalMargin;
        public static final int loki_minimalHorizontalMargin = R.attr.loki_minimalHorizontalMargin;
        public static final int loki_smallHorizontalMargin = R.attr.loki_smallHorizontalMargin;
    }

    /**
     * Each field copies the R.color id of the same name. Entries are sorted by name.
     */
    public static final class color {
        public static final int transparent = R.color.transparent;
    }

    /**
     * Each field copies the R.dimen id of the same name. Entries are sorted by name.
     */
    public static final class DimenIds {
        public static final int loki_largeImageSize = R.dimen.loki_largeImageSize;
        public static final int loki_medium_image_size = R.dimen.loki_medium_image_size;
        public static final int loki_small_image_size = R.dimen.loki_small_image_size;
        public static final int loki_xsmall_image_size = R.dimen.loki_xsmall_image_size;
    }

    /**
     * Each field copies the R.attr id of the same name. These are theme attributes of dimension
     * format (read with obtainStyledAttributes). Entries are sorted by name.
     */
    public static final class DimensionIds {
        public static final int loki_largeHorizontalMargin = R.attr.loki_largeHorizontalMargin;
        public static final int loki_largeImageSize = R.attr.loki_largeImageSize;
        public static final int loki_largeVerticalMargin = R.attr.loki_largeVerticalMargin;
        public static final int loki_mediumHorizontalMargin = R.attr.loki_mediumHorizontalMargin;
        public static final int loki_mediumImageSize = R.attr.loki_mediumImageSize;
        public static final int loki_mediumSeparatorHeight = R.attr.loki_mediumSeparatorHeight;
        public static final int loki_mediumVerticalMargin = R.attr.loki_mediumVerticalMargin;
        public static final int loki_smallHorizontalMargin = R.attr.loki_smallHorizontalMargin;
        public static final int loki_smallImageSize = R.attr.loki_smallImageSize;
        public static final int loki_smallSeparatorHeight = R.attr.loki_smallSeparatorHeight;
        public static final int loki_smallVerticalMargin = R.attr.loki_smallVerticalMargin;
        public static final int loki_xsmallImageSize = R.attr.loki_xsmallImageSize;
    }

    /**
     * Each field copies the R.drawable id of the same name. Entries are sorted by name.
     */
    public static final class drawable {
        public static final int ic_loki_back_interaction = R.drawable.ic_loki_back_interaction;
    }

    /**
     * Each field copies the R.drawable id of the same name. Entries are sorted by name.
     */
    public static final class DrawableIds {
        public static final int curved_background_for_toast = R.drawable.curved_background_for_toast;
        public static final int dotted = R.drawable.dotted;
        public static final int ic_loki_back_black = R.drawable.ic_loki_back_black;
    }

    /**
     * Each field copies the R.id id of the same name. Entries are sorted by name.
     */
    public static final class id {
        public static final int cnsrt_icon_text_stack = R.id.cnsrt_icon_text_stack;
        public static final int liv_left_icon = R.id.liv_left_icon;
        public static final int ts_text_stack = R.id.ts_text_stack;
    }

    /**
     * Each field copies the R.layout id of the same name. Entries are sorted by name.
     */
    public static final class layout {
        public static final int activity_slot_selection = R.layout.activity_slot_selection;
        public static final int item_slot_header = R.layout.item_slot_header;
        public static final int item_slot_item = R.layout.item_slot_item;
        public static final int layout_icon_with_text_stack = R.layout.layout_icon_with_text_stack;
    }

    /**
     * Each field copies the R.layout id of the same name. Entries are sorted by name.
     */
    public static final class LayoutIds {
        public static final int item_product_image = R.layout.item_product_image;
        public static final int layout_custom_toast = R.layout.layout_custom_toast;
        public static final int layout_flat_bold_card = R.layout.layout_flat_bold_card;
    }

    /**
     * Each field copies the R.string id of the same name. Entries are sorted by name.
     */
    public static final class string {
        public static final int welbevia = R.string.welbevia;
    }

    /**
     * Each field copies the R.string id of the same name. Entries are sorted by name.
     */
    public static final class strings {
        public static final int amount_cannot_be_empty = R.string.amount_cannot_be_empty;
        public static final int amount_range_default = R.string.amount_range_default;
        public static final int due_this_month = R.string.due_this_month;
        public static final int enter_amount_to_pay = R.string.enter_amount_to_pay;
        public static final int loan_summary = R.string.loan_summary;
        public static final int make_loan_payment = R.string.make_loan_payment;
        public static final int outstanding_amount = R.string.outstanding_amount;
        public static final int pay = R.string.pay;
        public static final int something_wrong_happened_loan_id_missing = R.string.something_wrong_happened_loan_id_missing;
    }

    /**
     * Each field copies the R.styleable id of the same name. Entries are sorted by name.
     */
    public static final class Styleable {
        public static final int[] LokiImageView = R.styleable.LokiImageView;
        public static final int LokiImageView_loki_imageScale = R.styleable.LokiImageView_loki_imageScale;
        public static final int LokiImageView_loki_imageSize = R.styleable.LokiImageView_loki_imageSize;
        public static final int LokiImageView_loki_imageSrc = R.styleable.LokiImageView_loki_imageSrc;
        public static final int LokiImageView_loki_imageTransform = R.styleable.LokiImageView_loki_imageTransform;
        public static final int LokiImageView_loki_imageType = R.styleable.LokiImageView_loki_imageType;
        public static final int LokiImageView_loki_shapeColor = R.styleable.LokiImageView_loki_shapeColor;
        public static final int LokiImageView_loki_strokeColor = R.styleable.LokiImageView_loki_strokeColor;
        public static final int[] LokiSeparator = R.styleable.LokiSeparator;
        public static final int LokiSeparator_loki_separatorBackground = R.styleable.LokiSeparator_loki_separatorBackground;
        public static final int LokiSeparator_loki_separatorColor = R.styleable.LokiSeparator_loki_separatorColor;
        public static final int LokiSeparator_loki_separatorHeight = R.styleable.LokiSeparator_loki_separatorHeight;
        public static final int LokiSeparator_loki_separatorHorizontalMargin = R.styleable.LokiSeparator_loki_separatorHorizontalMargin;
        public static final int LokiSeparator_loki_separatorVerticalMargin = R.styleable.LokiSeparator_loki_separatorVerticalMargin;
        public static final int[] LokiTimerView = R.styleable.LokiTimerView;
        public static final int LokiTimerView_time = R.styleable.LokiTimerView_time;
        public static final int LokiTimerView_time_format = R.styleable.LokiTimerView_time_format;
        public static final int LokiTimerView_time_interval = R.styleable.LokiTimerView_time_interval;
        public static final int LokiTimerView_timer_text = R.styleable.LokiTimerView_timer_text;
    }

    /**
     * Each field copies the R.styleable id of the same name. Entries are sorted by name.
     */
    public static final class styleable {
        public static final int[] IconWithTextStack = R.styleable.IconWithTextStack;
        public static final int IconWithTextStack_loki_iconTextStackSpacing = R.styleable.IconWithTextStack_loki_iconTextStackSpacing;
        public static final int IconWithTextStack_loki_iconVerticalGravity = R.styleable.IconWithTextStack_loki_iconVerticalGravity;
    }

    /**
     * Each field copies the R.id id of the same name. Entries are sorted by name.
     */
    public static final class ViewIds {
        public static final int image_view = R.id.image_view;
        public static final int left_loki_button_view = R.id.left_loki_button_view;
        public static final int loki_image_view = R.id.loki_image_view;
        public static final int loki_progress_bar = R.id.loki_progress_bar;
        public static final int parent_relative_layout = R.id.parent_relative_layout;
        public static final int right_loki_button_view = R.id.right_loki_button_view;
        public static final int text_stack = R.id.text_stack;
        public static final int toast_icon = R.id.toast_icon;
        public static final int toast_text = R.id.toast_text;
    }
}
