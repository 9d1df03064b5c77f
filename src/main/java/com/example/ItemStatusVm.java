/*
 * Builds the display data for one status option of an item: an image or icon, a text label, a
 * selection marker and a click handler. The image, text and marker are computed once in the
 * constructor from the StatusModel. The click handler instead reads the status model each time it
 * runs. It forwards the click to the IDisplayItemStatusVm passed in, and the screen status and the
 * status's value choose which callback runs.
 */
package com.example;

import airTight.models.ItemModel;
import airTight.models.StatusModel;

import com.welbevia.loki.widgets.models.ImageSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ItemStatusVm implements ClosableViewModel {
    private String iconText;
    private LokiImageViewDataModel lokiImageViewDataModel;
    private LokiTextViewDataModel lokiTextViewDataModel;
    private final Function0<Unit> onClick;
    private StatusModel statusModel;

    /**
     * Inner class, so invoke reads the enclosing view model's status model at click time instead
     * of holding its own copy.
     */
    final class OnClickAction extends Lambda<Unit> implements Function0<Unit> {
        final IDisplayItemStatusVm displayItemStatusVm;
        final String screenStatus;

        OnClickAction(IDisplayItemStatusVm displayItemStatusVm, String screenStatus) {
            super(0);
            this.displayItemStatusVm = displayItemStatusVm;
            this.screenStatus = screenStatus;
        }

        @Override // kotlin.jvm.functions.Function0
        public Unit invoke() {
            // Only a "received" status on the "missing" screen takes the special callback. For
            // example, screen "missing" with status "damaged" goes to onStatusClick. A null
            // screenStatus never matches, because equals is called on the literal.
            if ("missing".equals(this.screenStatus) && "received".equals(ItemStatusVm.this.getStatusModel().getStatus())) {
                this.displayItemStatusVm.onReceivedStatusClickOnMissingScreen(ItemStatusVm.this.getStatusModel());
            } else {
                this.displayItemStatusVm.onStatusClick(ItemStatusVm.this.getStatusModel());
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * statusModel and mIDisplayItemStatusVm must be non-null. screenStatus and itemModel may be
     * null.
     */
    public ItemStatusVm(StatusModel statusModel, IDisplayItemStatusVm mIDisplayItemStatusVm, String screenStatus, ItemModel itemModel) {
        Intrinsics.checkNotNullParameter(statusModel, "statusModel");
        Intrinsics.checkNotNullParameter(mIDisplayItemStatusVm, "mIDisplayItemStatusVm");
        this.statusModel = statusModel;
        String imageUrl = this.statusModel.getImageUrl();
        String safeImageUrl = imageUrl != null ? imageUrl : "";
        String icon = this.statusModel.getIcon();
        // Null image URL and icon become empty strings so the image model always gets non-null
        // values.
        // The status's image when it has one, else its icon in the status colour.
        this.lokiImageViewDataModel = new LokiImageViewDataModel(imageUrl != null ? "url" : "icon", imageUrl != null ? safeImageUrl : (icon != null ? icon : ""), ImageSize.SMALL, null, null, getIconColor(), null, 80, null);
        this.lokiTextViewDataModel = new LokiTextViewDataModel(null, "interaction_base", "medium", "regular", null, this.statusModel.getText(), null, 81, null);
        // The filled tick marks the status equal to the item's current status, compared
        // case-sensitively because ignoreCase is false. A null itemModel gives the circle unless
        // the status is also null, since two nulls compare equal here.
        this.iconText = StringsKt.equals(itemModel != null ? itemModel.getStatus() : null, this.statusModel.getStatus(), false) ? "icon_tick_filled" : "icon_circle";
        this.onClick = new OnClickAction(mIDisplayItemStatusVm, screenStatus);
    }

    public final StatusModel getStatusModel() {
        return this.statusModel;
    }

    public final LokiImageViewDataModel getLokiImageViewDataModel() {
        return this.lokiImageViewDataModel;
    }

    public final LokiTextViewDataModel getLokiTextViewDataModel() {
        return this.lokiTextViewDataModel;
    }

    public final String getIconText() {
        return this.iconText;
    }

    public final Function0<Unit> getOnClick() {
        return this.onClick;
    }

    /**
     * Maps the status to a colour key for the icon. Any status other than received, missing or
     * damaged gives an empty key.
     */
    private final String getIconColor() {
        return "received".equals(this.statusModel.getStatus()) ? "success_base" : "missing".equals(this.statusModel.getStatus()) ? "danger_base" : "damaged".equals(this.statusModel.getStatus()) ? "moderate_base" : "";
    }
}
