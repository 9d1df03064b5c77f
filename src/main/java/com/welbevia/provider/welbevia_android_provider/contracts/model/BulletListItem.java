package com.welbevia.provider.welbevia_android_provider.contracts.model;

import models.BackendControlTextviewDetail;
import models.IconTextModel;

/**
 * One bullet of a bullet list: its text, icon and an optional label/value detail row.
 */
public final class BulletListItem {
    private String title;
    private IconTextModel icon;
    private BackendControlTextviewDetail detailLabel;
    private BackendControlTextviewDetail detailValue;

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public IconTextModel getIcon() {
        return this.icon;
    }

    public void setIcon(IconTextModel icon) {
        this.icon = icon;
    }

    public BackendControlTextviewDetail getDetailLabel() {
        return this.detailLabel;
    }

    public BackendControlTextviewDetail getDetailValue() {
        return this.detailValue;
    }
}
