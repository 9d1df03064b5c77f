package com.example;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

/**
 * A layer-list drawable whose layers can be found by the name of their android:id, so that an
 * illustration's "shape" and "stroke" layers can be recoloured.
 */
public final class LayerDrawableInflater extends LayerDrawable {
    private final Resources resources;

    private LayerDrawableInflater(Resources resources, Drawable[] layers, int[] ids) {
        super(layers);
        this.resources = resources;
        // Copies each layer's id so findTargetByName can match layers by name.
        for (int i = 0; i < ids.length; i++) {
            this.setId(i, ids[i]);
        }
    }

    /** Null when the resource is not a layer-list. */
    public static LayerDrawableInflater create(Resources resources, int drawableId, Resources.Theme theme) {
        Drawable drawable = ResourcesCompat.getDrawable(resources, drawableId, theme);
        if (!(drawable instanceof LayerDrawable)) {
            return null;
        }
        // Mutated first, so recolouring these layers does not change other drawables that share
        // the resource's state.
        LayerDrawable layerDrawable = (LayerDrawable) drawable.mutate();
        int count = layerDrawable.getNumberOfLayers();
        Drawable[] layers = new Drawable[count];
        int[] ids = new int[count];
        for (int i = 0; i < count; i++) {
            layers[i] = layerDrawable.getDrawable(i);
            ids[i] = layerDrawable.getId(i);
        }
        return new LayerDrawableInflater(resources, layers, ids);
    }

    public final LayerItem findTargetByName(String name) {
        for (int i = 0; i < this.getNumberOfLayers(); i++) {
            int id = this.getId(i);
            // Layers with no id carry NO_ID or 0, and getResourceEntryName would throw for them.
            // The first layer whose name matches wins.
            if (id != View.NO_ID && id != 0 && name.equals(this.resources.getResourceEntryName(id))) {
                return new LayerItem(this.getDrawable(i));
            }
        }
        // Null when no layer has that name. Callers must check before calling setColor.
        return null;
    }

    /** One layer; setColor fills a shape layer, or tints any other drawable. */
    public static final class LayerItem {
        private final Drawable drawable;

        LayerItem(Drawable drawable) {
            this.drawable = drawable;
        }

        public final void setColor(int color) {
            if (this.drawable instanceof GradientDrawable) {
                ((GradientDrawable) this.drawable).setColor(color);
            } else if (this.drawable != null) {
                // SRC_IN keeps the drawable's own alpha and replaces its colours. A null drawable
                // is ignored.
                this.drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
    }
}
