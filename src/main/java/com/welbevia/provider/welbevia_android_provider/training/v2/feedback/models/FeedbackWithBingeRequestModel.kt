package com.welbevia.provider.welbevia_android_provider.training.v2.feedback.models

import com.google.gson.annotations.SerializedName
import com.welbevia.designcomponents.genericModels.GsonParcelable

/**
 * What a finished piece of chapter content (a test, a video) sends to saveContentData; it travels to
 * FeedbackWithBingeActivity as the "request_data" extra. Gson writes it as the request body.
 */
data class FeedbackWithBingeRequestModel(
    @SerializedName("content_id") val contentId: String? = null,
    @SerializedName("content_type") val contentType: String? = null,
    @SerializedName("chapter_data") val chapterData: BasicChapterDataModel? = null,
    // Every caller passes null.
    @SerializedName("video_content_data") val videoContentData: Any? = null,
    @SerializedName("feedback_data") val feedbackData: Any? = null,
    @SerializedName("test_content_data") val testContentData: RequestTestContentData? = null
) : GsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = creator(FeedbackWithBingeRequestModel::class.java)
    }
}
