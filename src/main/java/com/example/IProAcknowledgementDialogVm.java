package com.example;

import java.util.ArrayList;


@Metadata(mv = {1, 4, 1}, d1 = {"\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\bf\u0018\u00002\u00020\u0001J\u0016\u0010\u0002\u001a\u00020\u00032\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005H&\u00a8\u0006\u0007"}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/ongoingfragments/proack/IProAcknowledgementDialogVm;",
        "", "onAcknowledged", "", "content", "Ljava/util/ArrayList;", "", "base_productionRelease"})
public abstract interface IProAcknowledgementDialogVm {

    public abstract void onAcknowledged(ArrayList<String> content);
}
