package com.example;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A product in an order: what was ordered, how many, the amount, how many were not fulfilled, its
 * rating and the refund details shown when its refund info is tapped.
 */
public final class OrderItem {
    @SerializedName("sku_id")
    private String skuId;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("description")
    private String description;
    @SerializedName("footer")
    private String footer;
    @SerializedName("image_url")
    private String imageUrl;
    /**
     * Boxed, so an absent quantity stays null rather than 0; unboxing it then throws.
     */
    @SerializedName("quantity")
    private Integer quantity;
    /**
     * The amount arrives as display text, not a number.
     */
    @SerializedName("amount")
    private String amount;
    /**
     * Boxed like quantity: null when the server leaves un_fulfilled_count out.
     */
    @SerializedName("un_fulfilled_count")
    private Integer unFulfilledCount;
    /**
     * A missing is_clickable reads as false.
     */
    @SerializedName("is_clickable")
    private boolean isClickable;
    /**
     * Boxed, so an absent is_visible stays null rather than false; unboxing it then throws.
     */
    @SerializedName("is_visible")
    private Boolean isVisible;
    /**
     * A missing score reads as 0.
     */
    @SerializedName("score")
    private int score;
    /**
     * Null when the response has no details.
     */
    @SerializedName("details")
    private Details details;

    public final String getSkuId() {
        return skuId;
    }

    public final String getProductName() {
        return productName;
    }

    public final String getTitle() {
        return title;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getDescription() {
        return description;
    }

    public final String getFooter() {
        return footer;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final Integer getQuantity() {
        return quantity;
    }

    public final String getAmount() {
        return amount;
    }

    public final Integer getUnFulfilledCount() {
        return unFulfilledCount;
    }

    public final boolean isClickable() {
        return isClickable;
    }

    public final Boolean isVisible() {
        return isVisible;
    }

    public final int getScore() {
        return score;
    }

    public final Details getDetails() {
        return details;
    }

    /**
     * The refund dialog of a product: its title, lines and button label.
     */
    public static final class Details {
        @SerializedName("title")
        private String title;
        /**
         * Null, not empty, when sub_items is absent.
         */
        @SerializedName("sub_items")
        private List<SubItem> subItems;
        @SerializedName("positive_label")
        private String positiveLabel;

        public final String getTitle() {
            return title;
        }

        public final List<SubItem> getSubItems() {
            return subItems;
        }

        public final String getPositiveLabel() {
            return positiveLabel;
        }
    }

    /**
     * One line of the refund dialog.
     */
    public static final class SubItem {
        @SerializedName("text")
        private String text;

        public final String getText() {
            return text;
        }
    }
}
