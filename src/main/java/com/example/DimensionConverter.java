package com.example;

/**
 * ActivityUtils under the name the dimension helpers are reached by.
 */
public class DimensionConverter extends ActivityUtils {
    /** The shared converter; its helpers are static, so the context is not kept. */
    public static ActivityUtils getInstance(android.content.Context context) {
        // The context is not used; every caller gets the same ActivityUtils.INSTANCE.
        return ActivityUtils.INSTANCE;
    }
    /** Puts a server text model on the view: its text, and its colour (a colour key or "#RRGGBB") where one is set. */
    public static void setStyleToUCTextVIew(widget.UCTextView view, com.welbevia.designcomponents.genericModels.GenericTextModel model) {
        // A missing view or model leaves the view as it is.
        if (view == null || model == null) {
            return;
        }
        view.setText(model.getText());
        // With no colour set, the view keeps the colour it already had.
        if (model.getTextColor() != null) {
            view.setTextColor(ColorParser.getColor(model.getTextColor(), view.getContext()));
        }
    }
}
