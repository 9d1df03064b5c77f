package com.example;

import com.google.gson.reflect.TypeToken;

import java.util.List;


@Metadata(mv = {1, 4, 1}, d1 = {"\0\u0013\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0*\u0001\0\b\n\u0018\u00002\u0010\u0012\f\u0012\n\u0012\u0004\u0012\u00020\u0003\u0018\u00010\u00020\u0001\u00a8\u0006\u0004"}, d2 = {"com/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/multipageinfo/datastore/GetMultiPageInfoOperation$getTabDataList$listType$1",
        "Lcom/google/gson/reflect/TypeToken;", "",
        "Lcom/welbevia/provider/welbevia_android_provider/profileProgress/models/TabDataModel;",
        "base_productionRelease"})
public final class TabDataListType extends TypeToken<List<? extends TabDataModel>> {
    TabDataListType() {
        super();
    }
}
