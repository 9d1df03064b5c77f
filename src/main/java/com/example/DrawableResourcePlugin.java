package com.example;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u00c0\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\u0003\u001a\u0004\u0018\u00010\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\u0018\u0010\u0007\u001a\u0012\u0012\u0004\u0012\u00020\t0\bj\b\u0012\u0004\u0012\u00020\t`\nH\u0016\u00a8\u0006\u000b", d2 = {"Lcom/braderia/orion/plugins/impl/ResourcePluginImpl;", "Lcom/welbevia/plugins/type/ResourcePlugin;", "()V", "getDrawableFromAssets", "Landroid/graphics/drawable/Drawable;", "drawableName", "", "getFontFamilies", "Ljava/util/ArrayList;", "Lcom/welbevia/plugins/data/impl/ResourceFontFamilyData;", "Lkotlin/collections/ArrayList;", "orion_release"})
public final class DrawableResourcePlugin extends ResourcePlugin {
    public static final DrawableResourcePlugin INSTANCE;

    private DrawableResourcePlugin() {
    }

    @Override
    public final Drawable getDrawableFromAssets(String drawableName) {
        Intrinsics.checkNotNullParameter(drawableName, "drawableName");
        Application application = UcReactApp.Companion.getInstance().getApplication();
        Drawable drawable = (Drawable) null;
        try {
            drawable = ContextCompat.getDrawable((Context) application, application.getResources().getIdentifier(drawableName, "drawable", application.getPackageName()));
            AppLogger.logDebug("ORION", "getDrawableFromAssets: drawable is " + drawable + " ");
        } catch (Exception e) {
            AppLogger.logError("ORION", "getDrawableFromAssets: drawable not found " + e + " ");
            drawable = null;
        }
        return drawable;
    }

    @Override
    public final ArrayList<ResourceFontFamilyData> getFontFamilies() {
        return new ArrayList<>();
    }

    static {
        DrawableResourcePlugin drawableResourcePlugin = new DrawableResourcePlugin();
        INSTANCE = drawableResourcePlugin;
    }
}
