/*
 * Singleton resource plugin that finds app drawables by name through the application context and
 * lists the font families defined by UCFontConstants.
 */
package com.example;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.welbevia.provider.welbevia_android_provider.plugins.resource.UCFontConstants;

import java.util.ArrayList;

public final class ResourcePluginImpl extends ResourcePlugin {
    public static final ResourcePluginImpl INSTANCE = new ResourcePluginImpl();

    private ResourcePluginImpl() {
    }

    @Override
    public Drawable getDrawableFromAssets(String drawableName) {
        Drawable drawable = null;
        try {
            Resources resources = AppManager.getAppContext().getResources();
            // getIdentifier returns 0 when no drawable has this name. ContextCompat.getDrawable
            // then throws for id 0, and the catch below returns null.
            int resourceId = resources.getIdentifier(drawableName, "drawable", AppManager.getAppContext().getPackageName());
            drawable = ContextCompat.getDrawable(AppManager.getAppContext(), resourceId);
        } catch (Exception e) {
            // The failure is only logged at debug level, with this object's toString as the tag.
            // Callers see just a null result.
            AppLogger.logDebug(this.toString(), e.getLocalizedMessage());
        }
        return drawable;
    }

    @Override
    public ArrayList<ResourceFontFamilyData> getFontFamilies() {
        ArrayList<ResourceFontFamilyData> arrayList = new ArrayList();

        // Adds one entry per enum constant in declaration order, each holding that constant's font
        // name and URL. A new list is built on every call.
        for (UCFontConstants constants : UCFontConstants.values()) {
            ResourceFontFamilyData data = new ResourceFontFamilyData();
            data.setName(constants.getFontName());
            data.setUrl(constants.getFontUrl());
            arrayList.add(data);
        }
        return arrayList;
    }
}
