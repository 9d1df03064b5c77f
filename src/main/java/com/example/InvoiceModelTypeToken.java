package com.example;

import com.google.gson.reflect.TypeToken;

// Carries the InvoiceModel type for Gson deserialization.
@Metadata(mv = {1, 4, 1}, d1 = "\0\u000f\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0*\u0001\0\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001\u00a8\u0006\u0003", d2 = {"com/welbevia/provider/welbevia_android_provider/booking/invoice/operation/GetInvoiceOperation$doOnSuccess$invoiceDetails$1", "Lcom/google/gson/reflect/TypeToken;", "Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/model/InvoiceModel;", "base_productionRelease"})
public final class InvoiceModelTypeToken extends TypeToken<InvoiceModel> {
    InvoiceModelTypeToken() {}
}
