package com.example;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.welbevia.provider.welbevia_android_provider.plugins.navigator.SailorScreenName;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H\u0016J\u0018\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0016\u00a8\u0006\u000b", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/plugins/navigator/handler/TrainingCentreHandler;", "Lcom/welbevia/sailor/handler/BaseSailorScreenHandler;", "()V", "getScreenName", "", "handle", "", "jsonObject", "Lorg/json/JSONObject;", "activity", "Landroid/app/Activity;", "base_productionRelease"})
public final class TrainingCentreHandler extends BaseSailorScreenHandler {
    @Override
    public String getScreenName() {
        return SailorScreenName.TRAINING_CENTRE.name();
    }

    @Override
    public void handle(JSONObject jsonObject, Activity activity) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intent intent = NavigationTrainingUtils.INSTANCE.getTrainingCenterIntent((Context) activity, jsonObject);
        getScreenRouter().getActivityStarter().start(intent, activity);
    }
}
