/*
 * Singleton IResourceProvider that resolves colors, strings and plurals through the application
 * context from AppManager, so callers need no Context of their own. Each call fetches that context
 * again instead of keeping one.
 */
package com.example;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.Arrays;

public final class ResourceProvider implements IResourceProvider {
    /**
     * Created once in the static block when the class loads.
     */
    public static final ResourceProvider instance;

    private ResourceProvider() {
    }

    @Override
    public int getColor(int id) {
        return ContextCompat.getColor(AppManager.getAppContext(), id);
    }

    @Override
    public String getString(int id) {
        Context context = AppManager.getAppContext();
        String string = context.getResources().getString(id);
        return string;
    }

    @Override
    public String getString(int id, Object... formatArgs) {
        Context context = AppManager.getAppContext();
        // Passes a copy of the varargs; a null formatArgs array throws at formatArgs.length.
        String string = context.getResources().getString(id, Arrays.copyOf(formatArgs, formatArgs.length));
        return string;
    }

    @Override
    public String getQuantityString(int id, int quantity) {
        Context context = AppManager.getAppContext();
        // The quantity both picks the plural form and is the only format argument, e.g. quantity 3
        // turns "%d items" into "3 items".
        String string = context.getResources().getQuantityString(id, quantity, quantity);
        return string;
    }

    @Override
    public String getQuantityString(int id, int quantity, Object... formatArgs) {
        Context context = AppManager.getAppContext();
        String string = context.getResources().getQuantityString(id, quantity, Arrays.copyOf(formatArgs, formatArgs.length));
        return string;
    }

    public Context getAppContext() {
        Context context = AppManager.getAppContext();
        return context;
    }

    @Override
    public String getColorHex(int color) {
        // Hex of the full ARGB int in lowercase, without zero-padding: opaque red 0xFFFF0000 gives
        // "#ffff0000", and an alpha below 0x10 gives fewer than eight digits.
        return '#' + Integer.toHexString(ContextCompat.getColor(AppManager.getAppContext(), color));
    }

    static {
        ResourceProvider provider = new ResourceProvider();
        instance = provider;
    }
}
