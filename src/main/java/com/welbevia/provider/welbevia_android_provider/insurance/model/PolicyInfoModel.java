package com.welbevia.provider.welbevia_android_provider.insurance.model;

/**
 * One block of an insurance policy's info: amount, value, subtitle, title, extra text and icon.
 */
public final class PolicyInfoModel {
    private final String amount;
    private final String value;
    private final String subtitle;
    private final String title;
    private final String extra;
    private final String icon;

    /**
     * Six strings in a row: swapping two of them still compiles, so callers must keep this order.
     * Any of them may be null.
     */
    public PolicyInfoModel(String amount, String value, String subtitle, String title, String extra, String icon) {
        this.amount = amount;
        this.value = value;
        this.subtitle = subtitle;
        this.title = title;
        this.extra = extra;
        this.icon = icon;
    }

    public final String getAmount() {
        return amount;
    }

    public final String getValue() {
        return value;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getTitle() {
        return title;
    }

    public final String getExtra() {
        return extra;
    }

    public final String getIcon() {
        return icon;
    }
}
