/*
 * Wraps one audit inventory item for display, exposing its name, status, subtitle, subtitle colour
 * and count. It writes count edits back onto the item before asking the screen to refresh. Both
 * count paths recompute the item's valid flag, which holds when the count is zero or more.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.booking.audit.Model.AuditInventoryItemModel;

public final class CurrentInventoryItemViewModel implements ClosableViewModel {
    private final AuditInventoryItemModel audit;
    private final ICurrentInventoryItemVm screen;
    private boolean addToCartVisible;

    public CurrentInventoryItemViewModel(AuditInventoryItemModel audit, ICurrentInventoryItemVm iCurrentInventoryItemVm) {
        this.audit = audit;
        this.screen = iCurrentInventoryItemVm;
        this.addToCartVisible = true;
    }

    public final AuditInventoryItemModel getAudit() {
        return this.audit;
    }

    public final boolean getAddToCartVisible() {
        return this.addToCartVisible;
    }

    /**
     * Stores d as the count and marks it valid only when it is not negative, so -1 is invalid and
     * 0 is valid. It then passes this view model and i unchanged to the screen.
     */
    public final void handleAddToCartClicked(int i, double d) {
        this.audit.setCount(d);
        AuditInventoryItemModel auditInventoryItemModel = this.audit;
        boolean z = true;
        if (auditInventoryItemModel.getCount() < 0) {
            z = false;
        }
        auditInventoryItemModel.setCountValid(z);
        this.screen.updateData(this, i);
    }

    /**
     * Reading the count also refreshes the valid flag, so this getter changes the item.
     */
    public final double getItemCount() {
        AuditInventoryItemModel auditInventoryItemModel = this.audit;
        boolean z = true;
        if (auditInventoryItemModel.getCount() < 0) {
            z = false;
        }
        auditInventoryItemModel.setCountValid(z);
        return this.audit.getCount();
    }

    public final String getItemName() {
        return this.audit.getName();
    }

    public final String getItemStatus() {
        return this.audit.getStatus();
    }

    public final String getItemSubtitle() {
        return this.audit.getSubtitle();
    }

    public final String getSubtitleColor() {
        return this.audit.getSubtitleColor();
    }
}
