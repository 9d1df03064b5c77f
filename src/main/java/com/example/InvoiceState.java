package com.example;

import models.InvoiceConfig;

import org.json.JSONObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0011\u0012\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0016R\u0013\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u000b", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/jobstate/states/InvoiceState;",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/jobstate/states/BaseState;",
        "invoiceConfig", "Lmodels/InvoiceConfig;", "(Lmodels/InvoiceConfig;)V", "getInvoiceConfig",
        "()Lmodels/InvoiceConfig;", "addJsonToResult", "", "resultJson", "Lorg/json/JSONObject;",
        "base_productionRelease"})
public final class InvoiceState extends BaseState {
    private final InvoiceConfig invoiceConfig;

    public InvoiceState(InvoiceConfig invoiceConfig) {
        this.invoiceConfig = invoiceConfig;
    }

    public InvoiceState(InvoiceConfig invoiceConfig, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (InvoiceConfig) null : invoiceConfig);
    }

    public final InvoiceConfig getInvoiceConfig() {
        return this.invoiceConfig;
    }

    public InvoiceState() {
        this(null, 1, null);
    }

    @Override
    public void addJsonToResult(JSONObject resultJson) {
        Intrinsics.checkNotNullParameter(resultJson, "resultJson");
    }
}
