package com.example;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import org.json.JSONArray;
import org.json.JSONObject;

/** What the widget list's renderers share: an image by url, rows of texts from widget_data, and a widget's tap. */
final class WidgetBinds {

    private WidgetBinds() {
    }

    /** Loads the image at url; an empty url hides the view. */
    static void loadImageOrHide(Context context, ImageView image, String url) {
        // Covers both a null and an empty url.
        if (TextUtils.isEmpty(url)) {
            image.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.VISIBLE);
            // Loading into the same view cancels its earlier request, so a reused row ends up with
            // the latest url.
            Glide.with(context).load(url).into(image);
        }
    }

    /** One row per entry of rows: its "title" on the left, its "value" on the right (both {text, color}). */
    static void addPairRows(LinearLayout container, JSONArray rows) {
        // Old rows go first, so a rebound container never keeps the previous widget's rows, even
        // when rows is null.
        container.removeAllViews();
        if (rows == null) {
            return;
        }
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.optJSONObject(i);
            // Entries that are not objects are skipped and leave no gap.
            if (row == null) {
                continue;
            }
            LinearLayout line = new LinearLayout(container.getContext());
            line.setOrientation(LinearLayout.HORIZONTAL);
            TextView title = new TextView(container.getContext());
            TextModel.Companion.bindText(title, TextModel.Companion.fromJson(row.optJSONObject("title")));
            // Width 0 with weight 1: the title takes whatever space the value leaves, so a long
            // title wraps instead of pushing the value off.
            line.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            TextView value = new TextView(container.getContext());
            TextModel.Companion.bindText(value, TextModel.Companion.fromJson(row.optJSONObject("value")));
            line.addView(value, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            container.addView(line);
        }
    }

    /** The cells ({text, color} each) side by side in equal widths, bold for a header or summary. */
    static void addCells(LinearLayout container, JSONArray cells, boolean bold) {
        container.removeAllViews();
        if (cells == null) {
            return;
        }
        for (int i = 0; i < cells.length(); i++) {
            TextView cell = new TextView(container.getContext());
            TextModel.Companion.bindText(cell, TextModel.Companion.fromJson(cells.optJSONObject(i)));
            if (bold) {
                cell.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            }
            // Width 0 and weight 1 each, so the cells split the width equally, e.g. 3 cells take a
            // third each.
            container.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /** One object as a one-row list (no object, no rows). */
    static JSONArray asArray(JSONObject item) {
        // Always a new array, never null; empty for a null item.
        JSONArray array = new JSONArray();
        if (item != null) {
            array.put(item);
        }
        return array;
    }

    /** A widget's tap: a widget with a request method calls its section, any other opens it. */
    static void act(BaseComponent model, IWidgetClickListener listener) {
        // A null section type is passed on as an empty string.
        String sectionType = model.getSectionType() != null ? model.getSectionType() : "";
        // Request method 0 means no call; any other value is passed on as the call's method.
        if (model.getRequestMethod() != 0) {
            listener.onAPICall(model.getRequestMethod(), sectionType, model.getQueryParams());
        } else {
            listener.onWidgetClicked(sectionType, model.getQueryParams());
        }
    }
}
