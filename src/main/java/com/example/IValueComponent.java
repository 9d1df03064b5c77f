package com.example;


@Metadata(mv = {1, 4, 1}, d1 = {"\0\n\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001\u00a8\u0006\u0002"}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/components/IValueComponent;", "Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/components/vm/IValueInputVm;", "base_productionRelease"})
public abstract interface IValueComponent extends com.example.IValueInputVm {
}
