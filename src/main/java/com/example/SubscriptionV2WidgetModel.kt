package com.example

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * The subscription page's widgets, header and footer, as the server sends them; app holds the
 * page's banner, heading and toolbar menu, state the widget the page opens scrolled to.
 */
class SubscriptionV2WidgetModel : ComposableWidgetsDataModel() {
    /**
     * Every field defaults to null, so a key the server leaves out stays null.
     */
    @SerializedName("app")
    var app: SubscriptionAppModel? = null

    @SerializedName("state")
    var state: Int? = null
}

/** The subscription page's header image (banner), heading and toolbar menu items. */
class SubscriptionAppModel {
    @SerializedName("banner")
    var banner: String? = null

    @SerializedName("heading")
    var heading: String? = null

    @SerializedName("menu_items")
    var menuItems: List<GenericMenuItemModel>? = null
}

/** A toolbar menu item as the server sends it: its key, title, icon and the deep link a tap opens. */
class GenericMenuItemModel {
    @SerializedName("key")
    var key: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("icon")
    var icon: String? = null

    /**
     * Gson runs this class's no-argument constructor, so a missing key keeps false.
     */
    @SerializedName("is_in_overflow")
    var isInOverflow: Boolean = false

    @SerializedName("ctas")
    var ctas: Ctas? = null

    class Ctas {
        @SerializedName("deeplink_info")
        var deeplinkInfo: DeeplinkInfo? = null
    }

    class DeeplinkInfo {
        @SerializedName("deeplink")
        var deeplink: String? = null

        /**
         * Kept as raw JSON of any shape; whoever opens the deep link reads it.
         */
        @SerializedName("data")
        var data: JsonElement? = null
    }
}
