package com.example;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\u0018\0 \u00032\u00020\u0001:\u0001\u0003B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0004"}, d2 = {"Lcom/braderia/dialog/scratchCard/widgetstore/WidgetStoreCodeUtil;", "", "()V", "Companion", "dialog_release"})
public final class DensityUtils {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    @Metadata(mv = {1, 4, 1}, d1 = {"\0,\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0007\n\u0002\b\u0003\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0018\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0007J\u0010\u0010\t\u001a\u00020\u00042\u0006\u0010\n\u001a\u00020\u0004H\u0007J\u0010\u0010\u000b\u001a\u00020\f2\u0006\u0010\u0005\u001a\u00020\u0006H\u0007J\b\u0010\r\u001a\u00020\u000eH\u0007\u00a8\u0006\u000f"}, d2 = {"Lcom/braderia/dialog/scratchCard/widgetstore/WidgetStoreCodeUtil$Companion;", "", "()V", "dpFromPxDensity", "", "context", "Landroid/content/Context;", "dps", "", "dpToPx", "dp", "getDeviceId", "", "getDisplayMetric", "Landroid/util/DisplayMetrics;", "dialog_release"})
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final DisplayMetrics getDisplayMetric() {
            Resources system = Resources.getSystem();
            Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
            DisplayMetrics displayMetrics = system.getDisplayMetrics();
            Intrinsics.checkNotNullExpressionValue(displayMetrics, "Resources.getSystem().displayMetrics");
            return displayMetrics;
        }

        public final int dpToPx(int dp) {
            return (int) (((float) dp) * getDisplayMetric().density);
        }
    }
}
