package com.example

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import org.json.JSONObject

/** A server text with its colour key: {"text": ..., "color": ...}. */
class TextModel(val text: String, val color: String) {
    companion object {
        /**
         * A null object gives no model. A missing key comes back from optString as an empty
         * string.
         */
        fun fromJson(json: JSONObject?): TextModel? =
            json?.let { TextModel(it.optString("text"), it.optString("color")) }

        /** Shows the model's text in its colour; no model leaves the view empty. */
        fun bindText(view: TextView, model: TextModel?) {
            view.text = model?.text ?: ""
            // An empty colour leaves the view's current colour, which on a reused view is whatever
            // it was given last.
            if (model != null && !TextUtils.isEmpty(model.color)) {
                view.setTextColor(ColorMapping.getColor(model.color, view.context))
            }
        }

        /** As bindText, but a missing or empty text hides the view. */
        fun setTextOrHide(view: TextView, model: TextModel?) {
            if (model == null || TextUtils.isEmpty(model.text)) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                bindText(view, model)
            }
        }
    }
}
