/*
 * Drives a multi-page campaign screen. A campaign from PostCampaignChangeLanguage or
 * PostCampaignOperation reaches onResponse, which resets to the first page and builds a one-column
 * widget model with a footer, published through LiveData. updatePageData copies the current page's
 * question answers back into the campaign's component JSON, then builds the target page.
 * saveCampaignResponseToServer turns the selected answers, the last page and button ids, an
 * optional educative id and each video's furthest progress into one JSON body. currentPageIndex,
 * campaignDataModel and campaignWidgetDataModel are shared by these paths, so a campaign must be
 * prepared before navigating or saving.
 */
package com.example

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.welbevia.designcomponents.genericModels.GenericActionStackDataModel
import com.welbevia.designcomponents.genericModels.GenericFooterActionButtonDataModel
import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel
import com.welbevia.designcomponents.genericModels.GenericLokiFooterDataModel
import com.welbevia.designcomponents.genericModels.GenericPageHeaderModel
import com.welbevia.provider.welbevia_android_provider.campaign.models.CampaignDataModel
import com.welbevia.provider.welbevia_android_provider.campaign.models.CampaignPageComponentDataModel
import com.welbevia.provider.welbevia_android_provider.campaign.models.CampaignPageDataModel
import com.welbevia.provider.welbevia_android_provider.campaign.models.VideoContentData
import com.example.orFalse
import com.example.orTrue
import models.GenericLokiToastDataModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

class CampaignWidgetViewModel : ViewModel(), PostCampaignOperation.IPostCampaignDataOperation, PostCampaignChangeLanguage.IPostCampaignChangeLanguageOperation {

  /**
   * The same campaignWidgetDataModel instance is posted again after every page build, with its
   * widgets list replaced each time.
   */
  var campaignWidgetLiveData = MutableLiveData<ComposableWidgetsDataModel>()
  val mutableListOfMenuItemDataLiveData = MutableLiveData<LokiMenuItemDataModel>()
  val currentFooterLiveData = MutableLiveData<CampaignFooterWidgetDataModel>()
  val feedbackToastDataModel = MutableLiveData<GenericLokiToastDataModel>()
  val closeScreen = MutableLiveData<Boolean>()
  val isResponseReceived = MutableLiveData<Boolean>()
  val isCloseable = MutableLiveData<Boolean>()
  /**
   * When true, a successful response removes the stored "notification_campaign_id" preference
   * after the page is prepared.
   */
  var isNotificationCampaignId = false

  /**
   * Index into campaignDataModel.pages of the page being shown. It is reset to 0 on each
   * successful response, and saveQuestionAnswer uses it to find the components that receive
   * answers.
   */
  var currentPageIndex = 0
  /**
   * Set only by createFooterData. preparePageData clears the widget model's footer but not this
   * field, so it keeps its last value across pages.
   */
  var currentFooter: CampaignFooterWidgetDataModel? = null
  var currentPageData: CampaignPageDataModel? = null
  var campaignWidgetDataModel: ComposableWidgetsDataModel? = null
  var campaignDataModel: CampaignDataModel? = null
  private var shouldShowFeedback = false
  /**
   * Keyed by getVideoKey. For each video it holds the report with the highest maxTime, and it is
   * sent as "videos" on save.
   */
  private val videoToWatchedMap: MutableMap<String, VideoContentData> = HashMap()


  /**
   * A language-change failure is handled like a null campaign: isResponseReceived is set to true
   * and the screen is closed.
   */
  override fun onErrorPostCampaignChangeLanguageOperation() {
    onResponse(null)
  }

  fun fetchData(showBanner: Boolean, showPopup: Boolean, campaignId: String?) {
    PostCampaignChangeLanguage(showBanner, showPopup, campaignId).execute(this)
  }

  /**
   * This path only closes the screen and leaves isResponseReceived untouched.
   */
  override fun onErrorCampaignDataOperation() {
    closeScreen.value = true
  }

  override fun onSuccessCampaignDataOperation(campaign: CampaignDataModel?) {
    onResponse(campaign)
  }

  private fun onResponse(campaign: CampaignDataModel?) {
    if (campaign != null) {
      currentPageIndex = 0
      // isResponseReceived takes the campaign's isEducative flag through orTrue, not a plain true
      // as on the null path.
      isResponseReceived.value = campaign.isEducative.orTrue()
      prepareData(campaign)
      if (isNotificationCampaignId) {
        LocalPrefs.removeKey("notification_campaign_id")
      }
    } else {
      isResponseReceived.value = true
      closeScreen.value = true
    }
  }

  /**
   * Expects campaign.pages to be non-empty, because page currentPageIndex (0 here) is indexed
   * directly. The change-language menu item is posted only when the campaign button has a
   * non-empty id.
   */
  private fun prepareData(campaign: CampaignDataModel) {
    isCloseable.value = true
    AnalyticsEventLogger.logValue("campaign_load_page_loaded", "campaign_" + campaign.id)
    campaignDataModel = campaign
    val button = campaign.button
    if (button != null && !TextUtils.isEmpty(button.id)) {
      // The menu action calls onChangeLanguageClick, which posts a PostCampaignOperation with this
      // view model as its callback.
      mutableListOfMenuItemDataLiveData.value = LokiMenuItemDataModel(ActionCardMapper.map(button) { onChangeLanguageClick() }, 0, "change_language", false)
    }
    campaignWidgetDataModel = ComposableWidgetsDataModel()
    campaignWidgetDataModel?.columns = 1
    campaignWidgetDataModel?.pageHeader = GenericPageHeaderModel(null)
    preparePageData(campaign.pages[currentPageIndex])
  }

  /**
   * Rebuilds the widget list from scratch in component order, after the optional urgency badge.
   * Component types not listed below add nothing. The footer is cleared first, so a page without a
   * usable footer component ends with a null widget-model footer.
   */
  private fun preparePageData(pageData: CampaignPageDataModel?) {
    currentPageData = pageData
    campaignWidgetDataModel?.widgets = ArrayList()
    updateFooterData(null)

    // Only the first page shows the urgency (info badge) component
    if (currentPageIndex == 0 && campaignDataModel?.infoBadge != null) {
      campaignWidgetDataModel?.widgets?.add(UrgencyWidgetModel.getInstance(campaignDataModel?.infoBadge!!))
    }

    pageData?.components?.apply {
      forEach { component ->
        when (component.type) {
          "button" -> campaignWidgetDataModel?.widgets?.add(ButtonWidgetModel.getInstance(component))
          "list" -> campaignWidgetDataModel?.widgets?.add(ListWidgetModel.getInstance(component))
          "question" -> {
            if (component.subType == "input") {
              campaignWidgetDataModel?.widgets?.add(QuestionInputTypeWidgetModel.getInstance(component))
            } else {
              campaignWidgetDataModel?.widgets?.add(QuestionSelectTypeWidgetModel.getInstance(component))
            }
          }
          "footer" -> {
            // A footer component adds no widget. It only sets the footer of the widget model.
            createFooterData(component)
          }
          "image" -> campaignWidgetDataModel?.widgets?.add(ImageWidgetModel.getInstance(component))
          "text" -> campaignWidgetDataModel?.widgets?.add(TextViewWidgetModel.getInstance(component))
          "video" -> campaignWidgetDataModel?.widgets?.add(VideoWidgetModel.getInstance(component))
        }
      }
    }
    // Posted once, after the whole list and footer are built, so observers see a complete page.
    campaignWidgetLiveData.value = campaignWidgetDataModel
  }


  /**
   * Content-less footer components are ignored. Otherwise the primary and secondary buttons become
   * the two action slots, and a missing button leaves its slot null.
   */
  private fun createFooterData(footerComponentDatModel: CampaignPageComponentDataModel) {
    if (footerComponentDatModel.content == null) {
      return
    }
    currentFooter = CampaignFooterWidgetDataModel.getInstance(footerComponentDatModel)
    currentFooter?.let {
      val genericActionStackDataModel = GenericActionStackDataModel(null, null, getGenericFooterActionButtonDataModel(it.primaryButton),
          getGenericFooterActionButtonDataModel(it.secondaryButton))
      updateFooterData(GenericLokiFooterDataModel(genericActionStackDataModel))
    }
  }

  private fun updateFooterData(genericFooterData: GenericLokiFooterDataModel?) {
    // The widget model gets the generic footer while currentFooterLiveData gets the raw campaign
    // footer. Both are updated in the same call.
    campaignWidgetDataModel?.footer = genericFooterData
    currentFooterLiveData.value = currentFooter
  }

  /**
   * Returns null only when the button itself is null. A button without content still yields a
   * model whose text, subText and id are all null.
   */
  private fun getGenericFooterActionButtonDataModel(primaryButton: CampaignButtonComponentDataModel?): GenericFooterActionButtonDataModel? {
    if (primaryButton == null) {
      return null
    }
    val campaignButtonContentDataModel: CampaignButtonContentDataModel? = primaryButton.content
    val genericLokiButtonViewDataModel: GenericLokiButtonViewDataModel? = campaignButtonContentDataModel?.buttonViewDataModel
    return GenericFooterActionButtonDataModel(genericLokiButtonViewDataModel?.text, genericLokiButtonViewDataModel?.subText, genericLokiButtonViewDataModel?.id)
  }

  fun onChangeLanguageClick() {
    // An empty id is sent when no campaign has been loaded.
    PostCampaignOperation(campaignDataModel?.id ?: "", campaignDataModel?.educativeLeadCampaignId).execute(this)
  }


  fun updatePageData(value: String) {
    // Must run before currentPageIndex changes, because saveQuestionAnswer writes into the
    // components of the page being left.
    saveQuestionAnswer()
    // Every page whose id matches is built, so with duplicate ids the last one wins. If nothing
    // matches, the current page stays but its answers are still saved.
    campaignDataModel?.pages?.forEachIndexed { index, pageDataModel ->
      if (pageDataModel?.id == value) {
        currentPageIndex = index
        preparePageData(pageDataModel)
      }
    }
  }

  /**
   * Pairs each widget whose widgetType contains "question" with the current page's component of
   * the same id. The widget's "answers" array is re-parsed into a Gson JsonArray and overwrites
   * that component's "answers".
   */
  private fun saveQuestionAnswer() {
    // Copy the answers of the question widgets back into the campaign components
    campaignWidgetDataModel?.widgets?.forEach { genericWidgetDataModel ->
      if (genericWidgetDataModel.widgetType.orEmpty().contains("question")) {
        if (campaignDataModel?.pages?.get(currentPageIndex)?.components != null) {
          campaignDataModel!!.pages.get(currentPageIndex)?.components?.forEach { componentDataModel ->
            if (genericWidgetDataModel.widgetId == componentDataModel.id) {
              val parser = JsonParser()
              val answer = parser.parse(genericWidgetDataModel.widgetData?.optJSONArray("answers").toString()) as JsonArray
              componentDataModel.content.add("answers", answer)
            }
          }
        }
      }
    }

  }

  /**
   * getCampaignResponseToServer also sets this flag to true whenever any question has a selected
   * answer, overriding a false set here.
   */
  fun shouldShowFeedback(shouldShow: Boolean) {
    shouldShowFeedback = shouldShow
  }

  fun saveCampaignResponseToServer(educativeLeadCampaignId: String?) {
    // Answers are copied first so that the page being shown is included in the body.
    saveQuestionAnswer()
    val saveCampaignResponseBody = getCampaignResponseToServer().addEducativeLeadCampaignId(educativeLeadCampaignId).addVideoData()
    SaveCampaignResponse(saveCampaignResponseBody).execute()
    // The body is built before this check because building it may set shouldShowFeedback. The
    // toast is posted only when it exists and has a non-empty title.
    campaignDataModel?.feedbackToast.apply {
      if (campaignDataModel?.feedbackToast != null && !TextUtils.isEmpty(campaignDataModel?.feedbackToast?.title) && shouldShowFeedback) {
        feedbackToastDataModel.value = campaignDataModel?.feedbackToast
      }
    }

  }

  /**
   * Adds the id only when it is non-empty. A put failure is logged, and the same object is
   * returned either way so the calls can be chained.
   */
  private fun JSONObject.addEducativeLeadCampaignId(educativeLeadCampaignId: String?): JSONObject {
    if (!TextUtils.isEmpty(educativeLeadCampaignId)) {
      try {
        put("educative_campaign_id", educativeLeadCampaignId)
      } catch (e: JSONException) {
        ErrorLogger.logHandledException(e)
      }
    }
    return this
  }

  /**
   * Each map value is serialized by Gson and re-read as a JSONObject. "videos" is added even when
   * the map is empty, giving an empty array.
   */
  private fun JSONObject.addVideoData(): JSONObject {
    try {
      val videoArray = JSONArray()
      val gson = Gson()
      videoToWatchedMap.keys.forEach {
        videoArray.put(JSONObject(gson.toJson(videoToWatchedMap[it])))
      }
      this.put("videos", videoArray)
    } catch (e: JSONException) {
      ErrorLogger.logHandledException(e)
    }
    return this
  }

  /**
   * Only answers whose "selected" is true are kept, reduced to "id" and "value". Questions without
   * such answers, and pages without such questions, are dropped. For example, page p1 with
   * question q1 answers [{id:a,selected:true},{id:b,selected:false}] yields
   * pages:[{page_id:p1,questions:[{question_id:q1,answers:[{id:a}]}]}]. Any exception stops the
   * filling and returns the object as built so far.
   */
  fun getCampaignResponseToServer(): JSONObject {
    val saveCampaignResponse = JSONObject()
    var pages = JSONArray()
    try {
      if (campaignDataModel != null) {
        saveCampaignResponse.put("campaign_id", campaignDataModel?.id)
        saveCampaignResponse.put("last_page_id", currentPageData?.id ?: "")
        // lastButtonId is set through updateLastPageId.
        saveCampaignResponse.put("last_button_id", lastButtonId)
        campaignDataModel?.pages?.forEach { pageDataModel: CampaignPageDataModel? ->
          val page = JSONObject()
          page.put("page_id", pageDataModel?.id)
          val questions = JSONArray()
          pageDataModel?.components?.forEach { pageComponent ->
            if ("question" == pageComponent.type) {
              val question = JSONObject()
              question.put("question_id", pageComponent.id)
              val answers = JSONArray()
              // Reads the answers that saveQuestionAnswer stored in the component content.
              pageComponent.content.getAsJsonArray("answers").forEach {
                if (it.asJsonObject.has("selected") && it.asJsonObject["selected"].asBoolean.orFalse()) {
                  val answer = JSONObject()
                  if (it.asJsonObject.has("id")) {
                    answer.put("id", it.asJsonObject["id"].asString)
                  }
                  if (it.asJsonObject.has("value")) {
                    answer.put("value", it.asJsonObject["value"].asString)
                  }
                  answers.put(answer)
                }
              }
              if (answers.length() != 0) {
                question.put("answers", answers)
                questions.put(question)
                shouldShowFeedback = true
              }
            }
          }
          if (questions.length() != 0) {
            page.put("questions", questions)
            pages.put(page)
            shouldShowFeedback = true
          }
        }
        saveCampaignResponse.put("pages", pages)
      }
    } catch (e: Exception) {
      ErrorLogger.logBreadcrumb(e.message)
    }
    return saveCampaignResponse

  }

  override fun onSuccessPostCampaignChangeLanguageOperation(campaign: CampaignDataModel?) {
    onResponse(campaign)
  }

  /**
   * Reports without data, or with an empty video url, are ignored. The campaign component id
   * travels in its own extra and is stored with the video.
   */
  fun onVideoResult(data: Intent?) {
    if (data != null) {
      val videoContentData = data.getSerializableExtra("meta_data") as VideoMetadata
      val campaignComponentId = data.getStringExtra("campaign_component_id")
      if (!TextUtils.isEmpty(videoContentData.url)) {
        addToMap(VideoContentData(videoContentData.maxTime, videoContentData.title, videoContentData.url, videoContentData.thumbnailUrl, videoContentData.description, campaignComponentId))
      }
    }
  }

  private fun addToMap(contentData: VideoContentData) {
    // Stores the report only if its maxTime exceeds the stored one, or exceeds 0 when none is
    // stored. For example, with 30 stored, a report of 20 keeps 30 and a report of 45 replaces it.
    if ((if (videoToWatchedMap.containsKey(getVideoKey(contentData))) videoToWatchedMap[(getVideoKey(contentData))]!!.maxTime else 0) < contentData.maxTime) {
      getVideoKey(contentData)?.let { videoToWatchedMap[it] = contentData }
    }
  }

  /**
   * The component id is not part of the key, so the same video in two components shares one entry.
   */
  private fun getVideoKey(contentData: VideoContentData): String = contentData.title + contentData.url + contentData.thumbnailUrl

  private var lastButtonId: String = ""

  fun updateLastPageId(id: String) {
    lastButtonId = id
  }
  /**
   * Sends the event even if a put failed, and uses an empty page id when no page is shown.
   */
  fun saveCampaignTracking(contentId: String) {
    val json = JSONObject()
    try {
      json.put("campaign_id", campaignDataModel?.id)
      json.put("page_id", currentPageData?.id ?: "")
      json.put("content_id", contentId)
    } catch (e: Exception) {
      ErrorLogger.logException(e)
    }
    SaveCampaignTracking(json).execute()
  }
}
