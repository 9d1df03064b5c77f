package com.welbevia.provider.welbevia_android_provider.widgetcomposerdata.widgetmodels

import com.example.ComposableWidgetDataModel
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.welbevia.designcomponents.genericModels.GenericLokiImageViewDataModel
import com.welbevia.designcomponents.genericModels.GenericTimerDataModel
import org.json.JSONObject

/** An image with a countdown under it; when the countdown ends the widget's action fires. */
class ImageWithTimerDataModel : ComposableWidgetDataModel() {
    var image: GenericLokiImageViewDataModel? = null
    var timer: GenericTimerDataModel? = null

    /**
     * Either key may be missing from widget_data; its field is then null.
     */
    private class Data(
        @SerializedName("image") val image: GenericLokiImageViewDataModel? = null,
        @SerializedName("timer") val timer: GenericTimerDataModel? = null
    )

    override fun parseData(jsonObject: JSONObject) {
        /**
         * Both fields are replaced on each parse, so a key absent from new data clears what the
         * last parse set.
         */
        val parsed = Gson().fromJson(jsonObject.toString(), Data::class.java)
        image = parsed.image
        timer = parsed.timer
    }
}
