package com.example;

import models.BarcodeBottomSheetConfig;

import org.json.JSONObject;

@Metadata(mv = {1, 4, 1}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0011\u0012\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0016R\u0013\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u000b", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/jobstate/states/BarcodeBottomSheetState;",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/jobstate/states/BaseState;",
        "barcodeBottomSheetConfig", "Lmodels/BarcodeBottomSheetConfig;", "(Lmodels/BarcodeBottomSheetConfig;)V",
        "getBarcodeBottomSheetConfig", "()Lmodels/BarcodeBottomSheetConfig;", "addJsonToResult", "", "resultJson",
        "Lorg/json/JSONObject;", "base_productionRelease"})
public final class BarcodeBottomSheetState extends BaseState {
    private final BarcodeBottomSheetConfig barcodeBottomSheetConfig;

    public BarcodeBottomSheetState() {
        this(null, 1);
    }

    public BarcodeBottomSheetState(BarcodeBottomSheetConfig barcodeBottomSheetConfig) {
        this.barcodeBottomSheetConfig = barcodeBottomSheetConfig;
    }

    // Bit 0 of i set: the config is left out and defaults to null
    public BarcodeBottomSheetState(BarcodeBottomSheetConfig barcodeBottomSheetConfig, int i) {
        this((i & 1) != 0 ? null : barcodeBottomSheetConfig);
    }

    public final BarcodeBottomSheetConfig getBarcodeBottomSheetConfig() {
        return this.barcodeBottomSheetConfig;
    }

    @Override
    public void addJsonToResult(JSONObject resultJson) {
    }
}
