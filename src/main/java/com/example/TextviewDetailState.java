/*
 * A mutable holder for a title and subtitle, their show flags and their backend display details.
 * The setters store values as given, with no checks.
 */
package com.example;

import models.BackendControlTextviewDetail;

public class TextviewDetailState {

    /**
     * The flags start false and the text and detail fields start null until their setters are
     * called.
     */
    private boolean showTitle;
    private boolean showSubtitle;
    private String title;
    private String subtitle;
    private BackendControlTextviewDetail titleDetail;
    private BackendControlTextviewDetail subtitleDetail;

    public boolean getShowTitle() {
        return this.showTitle;
    }

    public void setShowTitle(boolean set) {
        this.showTitle = set;
    }

    public boolean getShowSubtitle() {
        return this.showSubtitle;
    }

    public void setShowSubtitle(boolean set) {
        this.showSubtitle = set;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public BackendControlTextviewDetail getTitleDetail() {
        return this.titleDetail;
    }

    public void setTitleDetail(BackendControlTextviewDetail titleDetail) {
        this.titleDetail = titleDetail;
    }

    public BackendControlTextviewDetail getSubtitleDetail() {
        return this.subtitleDetail;
    }

    public void setSubtitleDetail(BackendControlTextviewDetail subtitleDetail) {
        this.subtitleDetail = subtitleDetail;
    }
}
