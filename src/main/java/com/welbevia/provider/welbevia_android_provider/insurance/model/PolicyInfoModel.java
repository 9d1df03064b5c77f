package com.welbevia.provider.welbevia_android_provider.insurance.model;

/**
 * One block of an insurance policy's info: amount, value, subtitle, title, extra text and icon.
 * The readers call the short accessor names a()..f().
 */
public final class PolicyInfoModel {
    /**
     * These fields carry no SerializedName. When Gson reads them through PolicyItemModel it
     * matches keys by field name, so renaming a field changes the key it reads.
     */
    private final String amount;
    private final String value;
    private final String subtitle;
    private final String title;
    private final String extra;
    private final String icon;

    public PolicyInfoModel(String amount, String value, String subtitle, String title, String extra, String icon) {
        this.amount = amount;
        this.value = value;
        this.subtitle = subtitle;
        this.title = title;
        this.extra = extra;
        this.icon = icon;
    }

    public final String a() {
        return amount;
    }

    public final String b() {
        return value;
    }

    public final String c() {
        return subtitle;
    }

    public final String d() {
        return title;
    }

    public final String e() {
        return extra;
    }

    public final String f() {
        return icon;
    }
}
