/*
 * Plain holder with no checks or defaults beyond Java's. Seven pairs of accessors alias one field
 * each: id to notificationId, message to body, notificationType to subtitle, templateType to
 * deepLink, transactionId to imageUrl, sound to channel, and dismissOnNotificationType to
 * category. Setting either name changes both.
 */
package com.welbevia.tinkle.models;

/**
 * Replacement for the notification library's (com.welbevia.tinkle, the maker's outside library)
 * notification model: a plain holder of the fields the parser, dispatcher and store set and read.
 * The store's names (id, message, notification type, template type, transaction id, sound,
 * dismiss-on type) read and write the same values the parser sets under its names. The batch id
 * is the request id the store keeps beside each notification.
 */
public class NotificationData {
    private int notificationId;
    private String title;
    private String body;
    private String subtitle;
    private String deepLink;
    private String imageUrl;
    private String actionUrl;
    private String trackingId;
    private String footer;
    private String channel;
    private String category;
    private boolean silent;
    private boolean sticky;
    private boolean clearable;
    private boolean vibrate;
    private boolean dismissible;
    private boolean read;
    private boolean dismissOnTap;
    private boolean collapsible;
    private boolean doNotReplace;
    private String batchId;

    public int getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(int value) {
        this.notificationId = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String value) {
        this.body = value;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String value) {
        this.subtitle = value;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String value) {
        this.deepLink = value;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String value) {
        this.imageUrl = value;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String value) {
        this.actionUrl = value;
    }

    public String getTrackingId() {
        return trackingId;
    }

    public void setTrackingId(String value) {
        this.trackingId = value;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String value) {
        this.footer = value;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String value) {
        this.channel = value;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String value) {
        this.category = value;
    }

    public boolean isSilent() {
        return silent;
    }

    public void setSilent(boolean value) {
        this.silent = value;
    }

    public boolean isSticky() {
        return sticky;
    }

    public void setSticky(boolean value) {
        this.sticky = value;
    }

    public boolean isClearable() {
        return clearable;
    }

    public void setClearable(boolean value) {
        this.clearable = value;
    }

    public boolean isVibrate() {
        return vibrate;
    }

    public void setVibrate(boolean value) {
        this.vibrate = value;
    }

    public boolean isDismissible() {
        return dismissible;
    }

    public void setDismissible(boolean value) {
        this.dismissible = value;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean value) {
        this.read = value;
    }

    public boolean isDismissOnTap() {
        return dismissOnTap;
    }

    public void setDismissOnTap(boolean value) {
        this.dismissOnTap = value;
    }

    public boolean isCollapsible() {
        return collapsible;
    }

    public void setCollapsible(boolean value) {
        this.collapsible = value;
    }

    public boolean isDoNotReplace() {
        return doNotReplace;
    }

    public void setDoNotReplace(boolean value) {
        this.doNotReplace = value;
    }

    public int getId() {
        return notificationId;
    }

    public void setId(int value) {
        this.notificationId = value;
    }

    public String getMessage() {
        return body;
    }

    public void setMessage(String value) {
        this.body = value;
    }

    public String getNotificationType() {
        return subtitle;
    }

    public void setNotificationType(String value) {
        this.subtitle = value;
    }

    public String getTemplateType() {
        return deepLink;
    }

    public void setTemplateType(String value) {
        this.deepLink = value;
    }

    public String getTransactionId() {
        return imageUrl;
    }

    public void setTransactionId(String value) {
        this.imageUrl = value;
    }

    public String getSound() {
        return channel;
    }

    public void setSound(String value) {
        this.channel = value;
    }

    public String getDismissOnNotificationType() {
        return category;
    }

    public void setDismissOnNotificationType(String value) {
        this.category = value;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String value) {
        this.batchId = value;
    }
}
