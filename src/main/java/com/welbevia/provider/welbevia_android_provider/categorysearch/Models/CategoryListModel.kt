package com.welbevia.provider.welbevia_android_provider.categorysearch.Models

import com.example.IconWithTextStackDataModel
import com.google.gson.annotations.SerializedName

/** The category picker's page (answer of categories/getList): its texts, the dialog shown on back, the main and the other categories. */
data class CategoryListModel(
    @SerializedName("empty_text") val emptyText: String? = null,
    @SerializedName("title_text") val titleText: String? = null,
    @SerializedName("hint_text") val hintText: String? = null,
    @SerializedName("submit_button_text") val submitButtonText: String? = null,
    @SerializedName("back_dialog") val backDialog: DialogModel? = null,
    val categories: List<CategoryModel>? = null,
    @SerializedName("other_categories") val otherCategories: List<CategoryModel>? = null,
    @SerializedName("categories_header") val categoriesHeader: IconWithTextStackDataModel? = null,
    @SerializedName("other_categories_header") val otherCategoriesHeader: IconWithTextStackDataModel? = null
)

/** The answer of categories/search for one query; query tells a late answer from the current one. */
data class CategorySearchListModel(
    val query: String? = null,
    val categories: List<CategoryModel>? = null
)

/** One category row. icon is the image url shown beside the title. */
data class CategoryModel(
    val key: String? = null,
    val title: String? = null,
    @SerializedName("sub_heading") val subHeading: String? = null,
    val icon: String? = null,
    @SerializedName("is_selected") val isSelected: Boolean = false
) {
    /**
     * Another name for icon, computed on each read. It has no backing field, so it is not part of
     * equals or copy, and Gson never fills it.
     */
    val iconUrl: String?
        get() = icon
}

/** The confirm dialog shown when leaving the picker. */
data class DialogModel(
    val title: String? = null,
    val description: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("ack_text") val ackText: String? = null,
    @SerializedName("cancel_text") val cancelText: String? = null
)
