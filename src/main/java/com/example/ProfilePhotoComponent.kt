package com.example

import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel
import com.welbevia.designcomponents.genericModels.GenericLokiImageViewDataModel
import com.welbevia.designcomponents.genericModels.GenericTextModel
import org.json.JSONObject

/**
 * The "profilePhotoWidget" widget: widget_data {"margin_horizontal", "margin_top",
 * "margin_bottom" (dp), "items": texts beside the photo, "profile_photo", "edit_photo" (images),
 * "add_photo" (button), "info": a line under them, "action" and "action_data": what a tap on the
 * photo or the add button reports}.
 */
class ProfilePhotoComponent : BaseComponent() {
    var horizontalMargin: Int = 0
    var topMargin: Int = 0
    var bottomMargin: Int = 0
    var items: List<GenericTextModel>? = null
    var profilePhoto: GenericLokiImageViewDataModel? = null
    var editPhoto: GenericLokiImageViewDataModel? = null
    var addPhoto: GenericLokiButtonViewDataModel? = null
    var info: GenericTextModel? = null
    var action: String = ""

    /**
     * Transient, so serializing the component leaves action_data out; only parseData sets it.
     */
    @Transient
    var actionData: JSONObject? = null

    /**
     * Absent margins read as 0 and an absent action as an empty string, not null. Every call
     * overwrites all fields, so nothing from an earlier widget_data survives.
     */
    override fun parseData(jsonObject: JSONObject) {
        horizontalMargin = jsonObject.optInt("margin_horizontal")
        topMargin = jsonObject.optInt("margin_top")
        bottomMargin = jsonObject.optInt("margin_bottom")
        items = ReferralWidgetJson.textList(jsonObject.optJSONArray("items"))
        profilePhoto = ReferralWidgetJson.model(jsonObject.optJSONObject("profile_photo"), GenericLokiImageViewDataModel::class.java)
        editPhoto = ReferralWidgetJson.model(jsonObject.optJSONObject("edit_photo"), GenericLokiImageViewDataModel::class.java)
        addPhoto = ReferralWidgetJson.model(jsonObject.optJSONObject("add_photo"), GenericLokiButtonViewDataModel::class.java)
        info = ReferralWidgetJson.model(jsonObject.optJSONObject("info"), GenericTextModel::class.java)
        // optString gives "" when the key is missing.
        action = jsonObject.optString("action")
        actionData = jsonObject.optJSONObject("action_data")
    }
}
