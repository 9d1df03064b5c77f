package com.welbevia.provider.welbevia_android_provider.contracts.model;

import models.BackendControlTextviewDetail;
import models.IconTextModel;

/** One bullet row: its icon and title, with an optional detail label and value. */
public final class BulletListItem {
    private String title;
    private IconTextModel icon;
    private BackendControlTextviewDetail detailLabel;
    private BackendControlTextviewDetail detailValue;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public IconTextModel getIcon() {
        return icon;
    }

    public void setIcon(IconTextModel icon) {
        this.icon = icon;
    }

    public BackendControlTextviewDetail getDetailLabel() {
        return detailLabel;
    }

    public BackendControlTextviewDetail getDetailValue() {
        return detailValue;
    }
}
