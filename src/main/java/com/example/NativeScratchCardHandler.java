package com.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.welbevia.provider.welbevia_android_provider.plugins.navigator.SailorScreenName;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0006\u001a\u00020\u0007H\u0016J\u0018\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\rH\u0016R\u0014\u0010\u0003\u001a\u00020\u00048VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0003\u0010\u0005\u00a8\u0006\u000e", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/plugins/navigator/handler/NativeScratchCardHandler;", "Lcom/welbevia/sailor/handler/BaseSailorScreenHandler;", "()V", "isStartedForResult", "", "()Z", "getScreenName", "", "handle", "", "jsonObject", "Lorg/json/JSONObject;", "activity", "Landroid/app/Activity;", "base_productionRelease"})
public final class NativeScratchCardHandler extends BaseSailorScreenHandler {
    @Override
    public boolean isStartedForResult() {
        return true;
    }

    @Override
    public String getScreenName() {
        return SailorScreenName.NATIVE_SCRATCH_CARD.name();
    }

    @Override
    public void handle(JSONObject jsonObject, Activity activity) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intent intent = new Intent().setClassName(activity, "transparentActivity.TransparentActivity");
        Bundle bundle = new Bundle();
        bundle.putString("lockedText", jsonObject.optString("lockedText"));
        bundle.putString("scratchedTitleText", jsonObject.optString("scratchedTitleText"));
        bundle.putString("scratchedSubTitleText", jsonObject.optString("scratchedSubTitleText"));
        bundle.putString("infoText", jsonObject.optString("infoText"));
        bundle.putString("unlockedCardTitle", jsonObject.optString("unlockedCardTitle"));
        bundle.putString("unlockedCardSubtitle", jsonObject.optString("unlockedCardSubtitle"));
        bundle.putString("overlayImageType", jsonObject.optString("overlayImageType", "drawable"));
        bundle.putString("overlayImage", jsonObject.optString("overlayImage", "scratch_card"));
        bundle.putString("scratchedImageType", jsonObject.optString("scratchedImageType", "drawable"));
        bundle.putString("scratchedImage", jsonObject.optString("scratchedImage", "scratched_card"));
        bundle.putString("state", jsonObject.optString("state"));
        bundle.putDouble("titleTextSize", jsonObject.optDouble("titleTextSize", 18.0d));
        bundle.putDouble("subtitleTextSize", jsonObject.optDouble("subtitleTextSize", 24.0d));
        bundle.putDouble("minRevealPercent", jsonObject.optDouble("minRevealPercent", 0.2d));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            bundle.putInt("strokeWidthMultiplier", jsonObject.optInt("strokeWidthMultiplier", 12));
        }
        Object actionData = jsonObject.optJSONObject("actionData");
        bundle.putString("actionData", (actionData == null ? EmptyAction.INSTANCE : actionData).toString());
        intent.putExtra("EXTRA_BUNDLE_DATA", bundle);
        intent.putExtra("EXTRA_SCREEN_TYPE", "NATIVE_SCRATCH_CARD");
        intent.putExtra("REQUIRE_LISTENER", true);
        getScreenRouter().startScreen(intent, -1, null, activity, getScreenName());
    }
}
