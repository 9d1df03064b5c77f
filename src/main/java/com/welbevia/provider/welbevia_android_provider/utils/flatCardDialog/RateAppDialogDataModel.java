package com.welbevia.provider.welbevia_android_provider.utils.flatCardDialog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * When to ask for an app rating: the dialog type and the cool-down period between two asks.
 * The shown count lives only in memory.
 */
public class RateAppDialogDataModel {
    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("cool_down_period")
    private Integer coolDownPeriod;

    private int shownCount;

    public RateAppDialogDataModel(String type, Integer coolDownPeriod) {
        this.type = type;
        this.coolDownPeriod = coolDownPeriod;
    }

    public String getType() {
        return type;
    }

    public Integer getCoolDownPeriod() {
        return coolDownPeriod;
    }

    public void incrementShownCount() {
        shownCount++;
    }
}
