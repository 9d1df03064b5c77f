package com.example;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The barcode education screen as the server sends it: its widgets in order (header image, bold
 * card with a video link, flat card, text, separators), its footer and the "scan later" sheet.
 */
public final class GenericBarcodeEducationScreenModel {
    /**
     * The Kotlin-style holder of fromJson: call
     * GenericBarcodeEducationScreenModel.Companion.fromJson(data).
     */
    public static final Companion Companion = new Companion();

    @SerializedName("widgets")
    private ArrayList<Widget> widgets;
    @SerializedName("footer")
    private LokiFooterDataModel footer;
    /**
     * The "scan later" sheet is read as a bold card model.
     */
    @SerializedName("bottom_sheet")
    private FlatBoldCardViewDataModel bottomSheet;

    public final ArrayList<Widget> getWidgets() {
        return widgets;
    }

    public final LokiFooterDataModel getFooter() {
        return footer;
    }

    public final FlatBoldCardViewDataModel getBottomSheet() {
        return bottomSheet;
    }

    /** One widget: its type picks which of the models it carries. */
    public static final class Widget {
        /**
         * The type decides which of the models below is filled; the others stay null.
         */
        @SerializedName("type")
        private String type;
        @SerializedName("image")
        private LokiImageViewDataModel image;
        @SerializedName("text")
        private LokiTextViewDataModel text;
        @SerializedName("flat_card")
        private FlatCardViewDataModel flatCard;
        @SerializedName("flat_bold_card")
        private FlatBoldCardViewDataModel flatBoldCard;
        /**
         * Kept as raw JSON, so any shape the server sends is accepted.
         */
        @SerializedName("query_params")
        private JsonElement queryParams;

        public final String getType() {
            return type;
        }

        public final LokiImageViewDataModel getImage() {
            return image;
        }

        public final LokiTextViewDataModel getText() {
            return text;
        }

        public final FlatCardViewDataModel getFlatCard() {
            return flatCard;
        }

        public final FlatBoldCardViewDataModel getFlatBoldCard() {
            return flatBoldCard;
        }

        public final JsonElement getQueryParams() {
            return queryParams;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final GenericBarcodeEducationScreenModel fromJson(JSONObject data) {
            // Goes from org.json to Gson through the text, so data must not be null. A missing
            // "widgets", "footer" or "bottom_sheet" key leaves that getter null.
            return new Gson().fromJson(data.toString(), GenericBarcodeEducationScreenModel.class);
        }
    }
}
