/*
 * Builds and launches the Android intents that open the training, media, test, scheduling,
 * feedback, campaign and meeting screens. Each route method checks its context and sometimes a key
 * argument, fills an explicit intent with string-keyed extras, and then calls startActivity or
 * startActivityForResult. Some screens get paired builder methods that return the intent without
 * starting it, with one overload taking plain arguments and one reading a JSONObject. Screens that
 * return a result need an Activity or BaseActivity so the result comes back to that caller under
 * the given request code. The object holds no state, so calls may come in any order.
 */
package com.example

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity
import com.welbevia.provider.welbevia_android_provider.YouTubeActivity
import com.welbevia.provider.welbevia_android_provider.campaign.CampaignFragment
import com.welbevia.provider.welbevia_android_provider.training.v2.chapter.TrainingChapterActivity
import com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler.DaySlotSelectionActivity
import com.welbevia.provider.welbevia_android_provider.training.v2.feedback.FeedbackWithBingeActivity
import com.welbevia.provider.welbevia_android_provider.training.v2.feedback.models.FeedbackWithBingeRequestModel
import com.welbevia.provider.welbevia_android_provider.training.v2.fetchmeetingdetails.FetchMeetingDetailsActivity
import com.welbevia.provider.welbevia_android_provider.training.v2.home.TrainingHomeActivity
import com.welbevia.provider.welbevia_android_provider.training.v2.mediapickerupload.MediaPickerAndUploadActivity
import com.welbevia.provider.welbevia_android_provider.training.v2.mediaplayer.TrainingMediaPlayerActivity
import com.welbevia.provider.welbevia_android_provider.training.v2.practicalassessment.PracticalAssessmentActivity
import com.welbevia.provider.welbevia_android_provider.training.v2.practicalassessment.models.QuestionDataModel
import com.welbevia.provider.welbevia_android_provider.training.v2.test.TrainingTestActivity
import org.json.JSONObject

public object NavigationTrainingUtils {
    @JvmStatic
    public fun routeToTrainingHomeScreen(context: Context?, sourcePage: String?) {
        // A null context makes this a silent no-op. Callers get no signal that nothing was opened.
        if (context == null) {
            return
        }
        context.startActivity(getTrainingCenterIntent(context, "", sourcePage))
    }

    @JvmStatic
    public fun routeToTrainingSectionScreen(context: Context?, sectionKey: String?, sourcePage: String?) {
        if (context == null) {
            return
        }
        context.startActivity(getTrainingCenterIntent(context, sectionKey, sourcePage))
    }

    /**
     * Reads only source_page from the payload. optString returns "" for a missing key, so the
     * screen then gets an empty source_page rather than null.
     */
    public fun getTrainingCenterIntent(context: Context, data: JSONObject): Intent {
        return getTrainingCenterIntent(context, "", data.optString("source_page"))
    }

    /**
     * The intent always targets TrainingHomeActivity and carries only the source_page extra, so
     * sectionKey has no effect on what is launched.
     */
    public fun getTrainingCenterIntent(context: Context, sectionKey: String?, sourcePage: String?): Intent {
        val intent = Intent(context, TrainingHomeActivity::class.java)
        intent.putExtra("source_page", sourcePage)
        return intent
    }

    @JvmStatic
    public fun routeToTrainingChapterScreen(context: Context?, chapterKey: String?, sourceId: String?, sourceType: String?, sourcePage: String?, pendingTrainingCount: Int = -1) {
        if (context == null) {
            return
        }
        context.startActivity(getTrainingChapterIntent(context, chapterKey, sourceId, sourceType, sourcePage, pendingTrainingCount))
    }

    public fun getTrainingChapterIntent(context: Context, chapterKey: String?, sourceId: String?, sourceType: String?, sourcePage: String?, pendingTrainingCount: Int): Intent {
        val intent = Intent(context, TrainingChapterActivity::class.java)
        intent.putExtra("chapter_key", chapterKey)
        intent.putExtra("source_id", sourceId)
        intent.putExtra("source_type", sourceType)
        intent.putExtra("source_page", sourcePage)
        intent.putExtra("other_pending_training_count", pendingTrainingCount)
        return intent
    }

    /**
     * Missing JSON keys turn into "" for the strings and 0 for other_pending_training_count
     * through optInt. For example, a payload without that key sends 0, not the -1 default used by
     * routeToTrainingChapterScreen.
     */
    public fun getTrainingChapterIntent(context: Context, jsonObject: JSONObject): Intent {
        return getTrainingChapterIntent(context, jsonObject.optString("chapter_key"), jsonObject.optString("source_id"), jsonObject.optString("source_type"), jsonObject.optString("source_page"), jsonObject.optInt("other_pending_training_count"))
    }

    /**
     * Chooses the target screen from the notification's redirection type. It never starts anything
     * itself, so the caller decides how the intent is used.
     */
    public fun getIntentForCampaignNotification(context: Context?, meta: JSONObject): Intent {
        val redirectionData = meta.optJSONObject("redirection_data")
        // A missing redirection_data object gives null here, which sends the lookup to the
        // top-level key below.
        val redirectionType = if (redirectionData != null) redirectionData.optString("redirection_type") else null
        var redirectionTypeStr: String? = redirectionType
        // Falls back to the top-level redirection type when the nested one is missing or empty
        if (TextUtils.isEmpty(redirectionTypeStr)) {
            // For example, with
            // {"redirection_data":{"redirection_type":""},"redirection_type":"training_chapter"}
            // the nested value is empty, so the top-level "training_chapter" is used. If both are
            // absent, optString gives "" and the else branch is taken.
            redirectionTypeStr = meta.optString("redirection_type")
        }
        val notificationSource = "notification"
        when (redirectionTypeStr) {
            "training_section" -> {
                // Any section or chapter fields in meta are ignored here. Only the fixed
                // source_page "notification" is sent.
                val trainingCenterIntent = Intent(context, TrainingHomeActivity::class.java)
                trainingCenterIntent.putExtra("source_page", "notification")
                return trainingCenterIntent
            }
            "training_chapter" -> {
                val chapterIntent = Intent(context, TrainingChapterActivity::class.java)
                // Unlike the training_section branch, this intent sets no source_page. It reads
                // chapter_key and source_id straight from the top level of meta, not from
                // redirection_data.
                chapterIntent.putExtra("no_toolbar", true)
                chapterIntent.putExtra("chapter_key", meta.optString("chapter_key"))
                chapterIntent.putExtra("source_id", meta.optString("source_id"))
                // optString returns "" for a missing key, so a missing or empty source_type
                // becomes the literal "notification" held in notificationSource.
                chapterIntent.putExtra("source_type", if (!TextUtils.isEmpty(meta.optString("source_type"))) meta.optString("source_type") else notificationSource)
                return chapterIntent
            }
            else -> {
                // Every unmatched type lands here, including the empty string. The intent carries
                // only no_toolbar and no "fragment" extra, unlike routeToCampaignScreen.
                val intent = Intent(context, FragmentWrapperActivity::class.java)
                intent.putExtra("no_toolbar", true)
                return intent
            }
        }
    }

    public fun routeToYoutubeActivity(context: Context?, videoId: String, chapterKey: String?, contentId: String, sourceId: String?, watchPercentage: Int, orientation: String?, sourceType: String?, feedbackRequired: Boolean?, videoContentId: String) {
        // A null chapterKey also cancels the launch, and the caller is not told.
        if (context == null || chapterKey == null) {
            return
        }
        val intent = Intent(context, YouTubeActivity::class.java)
        intent.putExtra("source", sourceType)
        intent.putExtra("video_id", videoId)
        intent.putExtra("video_content_id", videoContentId)
        intent.putExtra("content_id", contentId)
        intent.putExtra("chapter_key", chapterKey)
        intent.putExtra("source_id", sourceId)
        intent.putExtra("watch_percentage", watchPercentage)
        intent.putExtra("orientation", orientation)
        intent.putExtra("feedback_required", BooleanExtensionsKt.orFalse(feedbackRequired))
        // is_binge is hard-coded true here. Only the for-result media player variant lets the
        // caller choose it.
        intent.putExtra("is_binge", true)
        context.startActivity(intent)
    }

    /**
     * Sends the same extras as the for-result variant below, minus exit_on_finish and
     * post_video_consumption, with is_binge fixed to true.
     */
    public fun routeToTrainingMediaPlayerActivity(context: Context?, videoContentId: String, cloudinaryUrl: String, chapterKey: String?, contentId: String, sourceId: String?, watchPercentage: Int, orientation: String?, sourceType: String?) {
        if (context == null || chapterKey == null) {
            return
        }
        val intent = Intent(context, TrainingMediaPlayerActivity::class.java)
        intent.putExtra("source", sourceType)
        intent.putExtra("video_content_id", videoContentId)
        intent.putExtra("cloudinary_url", cloudinaryUrl)
        intent.putExtra("content_id", contentId)
        intent.putExtra("chapter_key", chapterKey)
        intent.putExtra("source_id", sourceId)
        intent.putExtra("watch_percentage", watchPercentage)
        intent.putExtra("orientation", orientation)
        intent.putExtra("is_binge", true)
        context.startActivity(intent)
    }

    /**
     * The player's result is delivered to this activity's onActivityResult under requestCode. It
     * is skipped entirely when the activity or chapterKey is null.
     */
    public fun routeToTrainingMediaPlayerActivityForResult(activity: Activity?, requestCode: Int, videoContentId: String, cloudinaryUrl: String, chapterKey: String?, contentId: String, sourceId: String?, watchPercentage: Int, orientation: String?, sourceType: String?, isBinge: Boolean, exitOnFinish: Boolean, postVideoConsumption: Boolean) {
        if (activity == null || chapterKey == null) {
            return
        }
        val intent = Intent(activity, TrainingMediaPlayerActivity::class.java)
        intent.putExtra("source", sourceType)
        intent.putExtra("video_content_id", videoContentId)
        intent.putExtra("cloudinary_url", cloudinaryUrl)
        intent.putExtra("content_id", contentId)
        intent.putExtra("chapter_key", chapterKey)
        intent.putExtra("source_id", sourceId)
        intent.putExtra("watch_percentage", watchPercentage)
        intent.putExtra("orientation", orientation)
        intent.putExtra("is_binge", isBinge)
        intent.putExtra("exit_on_finish", exitOnFinish)
        intent.putExtra("post_video_consumption", postVideoConsumption)
        activity.startActivityForResult(intent, requestCode)
    }

    public fun routeToTest(context: Context?, testId: String, chapterKey: String?, sourceId: String?, sourceType: String?, contentId: String?) {
        if (context != null) {
            val intent = Intent(context, TrainingTestActivity::class.java)
            // sourceType is written under both "source" and "source_type", so the test screen can
            // read either key. Unlike the media routes, a null chapterKey still launches.
            intent.putExtra("source", sourceType)
            intent.putExtra("test_id", testId)
            intent.putExtra("chapter_key", chapterKey)
            intent.putExtra("source_id", sourceId)
            intent.putExtra("source_type", sourceType)
            intent.putExtra("content_id", contentId)
            context.startActivity(intent)
        }
    }

    public fun routeToPracticalTest(context: Context?, testId: String?, chapterKey: String?, sourceId: String?, sourceType: String?, contentId: String) {
        // A null testId blocks the launch, while the other nullable arguments pass through as null
        // extras.
        if (context == null || testId == null) {
            return
        }
        val intent = Intent(context, PracticalAssessmentActivity::class.java)
        intent.putExtra("test_id", testId)
        intent.putExtra("chapter_key", chapterKey)
        intent.putExtra("source_id", sourceId)
        intent.putExtra("source_type", sourceType)
        intent.putExtra("content_id", contentId)
        context.startActivity(intent)
    }

    /**
     * The picker's result comes back to this BaseActivity under requestCode.
     */
    public fun routeToMediaPicker(context: BaseActivity?, requestCode: Int, mediaType: String?) {
        if (context == null) {
            return
        }
        val intent = Intent()
        // From KitKat (API 19) the storage access framework's document picker is used. It is
        // limited to openable and local-only items, and older versions fall back to the generic
        // content chooser.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.action = "android.intent.action.OPEN_DOCUMENT"
            intent.addCategory("android.intent.category.OPENABLE")
            intent.putExtra("android.intent.extra.LOCAL_ONLY", true)
        } else {
            intent.action = "android.intent.action.GET_CONTENT"
        }
        // "image" and "video" pick a single MIME family. Any other value, including null, accepts
        // both images and videos.
        when (mediaType) {
            "image" -> intent.type = "image/*"
            "video" -> intent.type = "video/*"
            else -> {
                intent.type = "*/*"
                intent.putExtra("android.intent.extra.MIME_TYPES", arrayOf("image/*", "video/*"))
            }
        }
        context.startActivityForResult(intent, requestCode)
    }

    /**
     * The context must be a BaseActivity, because the cast below throws otherwise. The result
     * returns under the fixed request code 0.
     */
    fun routeToMediaPickAndUpload(context: Context?, testId: String?, questionDataModel: QuestionDataModel?, isSampleClicked: Boolean) {
        if (context == null || testId == null) {
            return
        }
        val intent = Intent(context, MediaPickerAndUploadActivity::class.java)
        intent.putExtra(IntentExtras.testIdKey(), testId)
        intent.putExtra("question_data", questionDataModel)
        // is_sample passes through isSampleClicked unchanged for the upload screen to read.
        intent.putExtra("is_sample", isSampleClicked)
        (context as BaseActivity).startActivityForResult(intent, 0)
    }

    /**
     * Like the media upload route, this needs a BaseActivity context and uses request code 0, so
     * the caller tells results apart by screen and not by code.
     */
    public fun routeToSlotSelection(context: Context?, eventKey: String?, eventType: String?, deadline: String?) {
        if (context == null) {
            return
        }
        val intent = Intent(context, DaySlotSelectionActivity::class.java)
        intent.putExtra("event_key", eventKey)
        intent.putExtra("event_type", eventType)
        // The deadline is passed under the key deadline_date as the same string the caller gave.
        intent.putExtra("deadline_date", deadline)
        (context as BaseActivity).startActivityForResult(intent, 0)
    }

    public fun routeToFeedbackWithBinge(context: Context?, requestModel: FeedbackWithBingeRequestModel) {
        // The intent is built before the null check, and the launch happens only when context is
        // non-null.
        val intent = Intent(context, FeedbackWithBingeActivity::class.java)
        intent.putExtra("request_data", requestModel)
        if (context != null) {
            context.startActivity(intent)
        }
    }

    @JvmStatic
    public fun routeToCampaignScreen(context: Context?, campaignId: String?, educativeLeadCampaignId: String?, isNotificationCampaignId: Boolean, requestCode: Int) {
        val intent = Intent(context, FragmentWrapperActivity::class.java)
        // Names the fragment to host by its class's canonical name, stored as a string extra.
        intent.putExtra("fragment", CampaignFragment::class.java.getCanonicalName())
        intent.putExtra("no_toolbar", true)
        intent.putExtra("campaign_id", campaignId)
        intent.putExtra("educative_lead_campaign_id", educativeLeadCampaignId)
        intent.putExtra("is_notification_id", isNotificationCampaignId)
        // A requestCode of 0 or above starts the screen for a result and requires a BaseActivity
        // context. For example, 5 reaches onActivityResult with code 5, while -1 or lower does a
        // plain start that is skipped when context is null.
        if (requestCode > -1) {
            (context as BaseActivity).startActivityForResult(intent, requestCode)
        } else if (context != null) {
            context.startActivity(intent)
        }
    }

    @JvmStatic
    public fun routeToFetchMeetingDetailScreen(context: Context?, source: String?) {
        if (context == null) {
            return
        }
        // The source is passed under the key "source", not "source_page" as the training screens
        // use.
        val intent = Intent(context, FetchMeetingDetailsActivity::class.java)
        intent.putExtra("source", source)
        context.startActivity(intent)
    }
}
