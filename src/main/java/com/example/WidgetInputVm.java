package com.example;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004\u00a8\u0006\u0005", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/booking/invoice/components/vm/WidgetInputVm;", "Landroidx/lifecycle/ViewModel;", "section", "LdynamicWidgets/models/DynamicWidgetSection;", "(LdynamicWidgets/models/DynamicWidgetSection;)V", "base_productionRelease"})
public final class WidgetInputVm extends ViewModel {
    public WidgetInputVm(DynamicWidgetSection dynamicWidgetSection) {
        Intrinsics.checkNotNullParameter(dynamicWidgetSection, "section");
    }
}
