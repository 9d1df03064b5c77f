package com.example;

import jalneLia.model.ImageModel;

/**
 * One item of an order that can be picked for a refund: its id, name, unit, price and variant,
 * how it is shown (itemDetail, also read as itemInfo), the summary the user writes for it, whether
 * it is picked and in what quantity, and the photo taken of it (also read as image). type "sku"
 * marks a SKU row (a package one shows its badge title); refundType is the refund asked for it,
 * editModeSubtitle the line shown while its details are edited.
 */
public final class ItemModel {
    private String id;
    private String name;
    private String unit;
    private String price;
    private String variant;
    private ItemInfoModel itemDetail;
    private LokiLabelEditTextViewDataModel summary;
    private boolean isSelected;
    /**
     * Kept as text; getQuantity and setQuantity read and write this same field.
     */
    private String selectedQuantity;
    private ImageModel imageModel;
    /**
     * The constructor leaves these four null and isPackage false, and this class has no setter for
     * any of them.
     */
    private String badgeText;
    private String type;
    private String refundType;
    private String editModeSubtitle;
    private boolean isPackage;

    /**
     * After this, only id, selection, quantity and image can change; the other constructor fields
     * are fixed for the item's life.
     */
    public ItemModel(String id, String name, String unit, String price, String variant, ItemInfoModel itemDetail,
                     LokiLabelEditTextViewDataModel summary, boolean isSelected, String selectedQuantity, ImageModel imageModel) {
        this.id = id;
        this.name = name;
        this.unit = unit;
        this.price = price;
        this.variant = variant;
        this.itemDetail = itemDetail;
        this.summary = summary;
        this.isSelected = isSelected;
        this.selectedQuantity = selectedQuantity;
        this.imageModel = imageModel;
    }

    public final String getId() { return this.id; }
    public final void setId(String id) { this.id = id; }
    public final String getName() { return this.name; }
    public final String getUnit() { return this.unit; }
    public final String getPrice() { return this.price; }
    public final String getVariant() { return this.variant; }
    public final ItemInfoModel getItemDetail() { return this.itemDetail; }
    /**
     * Alias of getItemDetail: both return the same object, so either name sees the same data.
     */
    public final ItemInfoModel getItemInfo() { return this.itemDetail; }
    public final LokiLabelEditTextViewDataModel getSummary() { return this.summary; }
    public final boolean isSelected() { return this.isSelected; }
    public final void setSelected(boolean selected) { this.isSelected = selected; }
    public final String getSelectedQuantity() { return this.selectedQuantity; }
    public final void setSelectedQuantity(String selectedQuantity) { this.selectedQuantity = selectedQuantity; }
    /**
     * Same field as selectedQuantity; a change through either pair of accessors shows through the
     * other.
     */
    public final String getQuantity() { return this.selectedQuantity; }
    public final void setQuantity(String quantity) { this.selectedQuantity = quantity; }
    public final ImageModel getImageModel() { return this.imageModel; }
    /**
     * Alias of getImageModel, backed by the same field, so setImageModel changes what both return.
     */
    public final ImageModel getImage() { return this.imageModel; }
    public final void setImageModel(ImageModel imageModel) { this.imageModel = imageModel; }
    public final String getBadgeText() { return this.badgeText; }
    public final String getType() { return this.type; }
    public final String getRefundType() { return this.refundType; }
    public final String getEditModeSubtitle() { return this.editModeSubtitle; }
    public final boolean isPackage() { return this.isPackage; }
}
