package com.example;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Looks through a drawn screen's views: for a text on screen, or the first view of a kind. */
public final class ViewSearch {
    private ViewSearch() {
    }

    /**
     * The search is depth first and includes hidden views. The whole text must match exactly, and
     * text must not be null.
     */
    public static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first match in depth-first order, starting with the view itself, or null when
     * nothing matches.
     */
    public static <T extends View> T find(View view, Class<T> kind) {
        if (kind.isInstance(view)) {
            return kind.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), kind);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
