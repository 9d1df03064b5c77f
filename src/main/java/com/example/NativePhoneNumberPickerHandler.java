package com.example;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welbevia.provider.welbevia_android_provider.plugins.navigator.SailorScreenName;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0006\u001a\u00020\u0007H\u0016J\u0018\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\rH\u0016R\u0014\u0010\u0003\u001a\u00020\u00048VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0003\u0010\u0005\u00a8\u0006\u000e", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/plugins/navigator/handler/NativePhoneNumberPickerHandler;", "Lcom/welbevia/sailor/handler/BaseSailorScreenHandler;", "()V", "isStartedForResult", "", "()Z", "getScreenName", "", "handle", "", "jsonObject", "Lorg/json/JSONObject;", "activity", "Landroid/app/Activity;", "base_productionRelease"})
public final class NativePhoneNumberPickerHandler extends BaseSailorScreenHandler {
    @Override
    public boolean isStartedForResult() {
        return true;
    }

    @Override
    public String getScreenName() {
        return SailorScreenName.NATIVE_PHONE_NUMBER_PICKER.name();
    }

    @Override
    public void handle(JSONObject jsonObject, Activity activity) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intent intent = new Intent().setClassName((Context) activity, "transparentActivity.TransparentActivity");
        Bundle bundle = new Bundle();
        bundle.putInt("requestCode", 100);
        intent.putExtra("EXTRA_BUNDLE_DATA", bundle);
        intent.putExtra("EXTRA_SCREEN_TYPE", "NATIVE_PHONE_NUMBER_PICKER");
        getScreenRouter().startScreen(intent, -1, null, activity, getScreenName());
    }
}
