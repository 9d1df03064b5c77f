/*
 * Runs a one-time-code entry screen: a hidden EditText holds what the user types, and a row of
 * inflated boxes mirrors it one character per box, with the next empty box highlighted.
 * getInstance packs the code length, countdown length, header texts and flags into arguments, and
 * onViewCreated then runs setup in a fixed order: read arguments, bind views, start the timer and
 * SMS retrieval, build the header, build the boxes and show the keyboard. A code reaches otp()
 * from the verify button or the SMS callback, and setOtp fills the boxes and asks the listener to
 * verify it. When the countdown ends it becomes a resend link, which clears the input, asks the
 * listener for a new code and restarts the countdown.
 */
package com.welbevia.provider.welbevia_android_provider.auth.login

import analytics.baseClasses.UCFragment
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.example.AppResources
import com.example.ButtonDataModel
import com.example.ButtonGroupDataModel
import com.example.DimensionConverter
import com.example.FlatCardViewDataModel
import com.example.LokiFooterDataModel
import com.example.LokiImageViewDataModel
import com.example.LokiMenuHelper
import com.example.LokiMenuItemDataModel
import com.example.LokiPageHeaderViewDataModel
import com.example.LokiTextViewDataModel
import com.example.LokiToast
import com.example.LokiButtonViewDataModel
import com.example.LokiTimerModel
import com.example.ProgressBarModel
import com.example.ProgressSectionModel
import com.example.ProviderCommunications
import com.example.SimpleTextWatcher
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.welbevia.loki.widgets.components.LokiFooter
import com.welbevia.loki.widgets.components.LokiPageHeaderView
import com.welbevia.loki.widgets.components.LokiTimerView
import com.welbevia.loki.widgets.models.ImageSize
import com.welbevia.provider.welbevia_android_provider.auth.SmsAuthListener
import java.lang.ref.WeakReference

class FragmentVerifyOtp : UCFragment(), SmsAuthListener.OtpCallback {

  private lateinit var timerView: LokiTimerView
  private lateinit var otpContainer: LinearLayout
  private lateinit var otpEditText: EditText
  private lateinit var rootView: View
  private lateinit var pageHeader: LokiPageHeaderView
  private var title: String = ""
  private var subtitle: String = ""
  private var otpLength = 0
  private var totalTime = 0L
  /**
   * One inflated box per code character, indexed by character position; filled only by
   * configOtpBoxes, so it is empty until onViewCreated has run.
   */
  private val otpTextViews = arrayListOf<View>()
  /**
   * When true, typing the last character verifies at once without pressing the button.
   */
  private var autoClick = false
  /**
   * Both flags fall back to false when the fragment has no arguments.
   */
  private val backDisabled by lazy { arguments?.getBoolean("back_disabled", false) ?: false }
  private val shouldShowHelpCentre by lazy { arguments?.getBoolean("show_help_centre", false) ?: false }

  private var resendString = ""
  /**
   * Countdown label with icon markup in front of the resend text; built in setStringValues before
   * the timer first uses it.
   */
  var resendStringWithIcon = ""

  interface IFragmentOtpOperation {
    fun onVerifyClick(otpText: String)
    fun getOtp(isRetry: Boolean)
    fun callBackEventsUtility()
    fun onGetHelpFromVerifyOtp()
  }

  /**
   * Set in onAttach from the host activity or parent fragment, or directly through setListener;
   * every callback is skipped while it is null.
   */
  private var operationListener: IFragmentOtpOperation? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(true)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    rootView = inflater.inflate(AppResources.LayoutIds.fragment_verify_otp, container, false)
    return rootView
  }

  /**
   * The parent fragment is checked second, so if both the activity and the parent fragment
   * implement the interface, the parent fragment becomes the listener.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    if (context is IFragmentOtpOperation) setListener(context)
    val fragment = parentFragment
    if (fragment is IFragmentOtpOperation) setListener(fragment)
  }

  fun setListener(listener: IFragmentOtpOperation) {
    operationListener = listener
  }

  /**
   * Order matters: startSmsRetrieval needs totalTime from parseIntent and the timer text from
   * bindViews, and highlightCurrentBox needs the boxes that configOtpBoxes creates.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    operationListener?.callBackEventsUtility()
    parseIntent()
    bindViews()
    startSmsRetrieval()
    customizePageHeader()
    configOtpBoxes()
    highlightCurrentBox()
    showKeyboard()
  }

  /**
   * Without arguments, otpLength and totalTime stay 0, so no boxes are built and the length filter
   * allows no input.
   */
  private fun parseIntent() {
    val bundle = arguments
    if (bundle != null) {
      otpLength = bundle.getInt("otp_length")
      totalTime = bundle.getLong("total_time")
      title = bundle.getString("title") ?: getString(AppResources.StringIds.enter_otp)
      subtitle = bundle.getString("subtitle") ?: ""
      autoClick = bundle.getBoolean("auto_click")
    }
  }

  /**
   * Each lookup uses !!, so a layout missing any of these ids fails here with an exception.
   */
  private fun bindViews() {
    timerView = rootView.findViewById<LokiTimerView>(AppResources.ViewIds.timer_view)!!
    otpContainer = rootView.findViewById<LinearLayout>(AppResources.ViewIds.otp_container)!!
    otpEditText = rootView.findViewById<EditText>(AppResources.ViewIds.otpText)!!
    pageHeader = rootView.findViewById<LokiPageHeaderView>(AppResources.ViewIds.loki_header)!!
    setStringValues()

  }

  private fun setStringValues () {
    val buttonTitle = ProviderCommunications.getTextOrDefault("fragment_verify_otp_button_title", getString(AppResources.StringIds.verify_otp_button_title))
    val resendText = ProviderCommunications.getTextOrDefault("resend_otp_in", getString(AppResources.StringIds.verify_otp_resend_in_time))
    resendString = resendText
    resendStringWithIcon = "{`icon_reload`<text-style:icon/>} ${resendString}"
    rootView.findViewById<LokiFooter>(AppResources.ViewIds.footer)!!.apply {
      setDataModel(LokiFooterDataModel(
          null,
          buttonGroupDataModel =  ButtonGroupDataModel(
              primaryButton =
              ButtonDataModel(
                  text = buttonTitle,
                  callback = onVerifyClick
              ))
      ))
    }
  }

  /**
   * An empty field is ignored, but a partly typed code still goes to otp(), where setOtp rejects
   * it with a warning toast because its length is wrong.
   */
  private val onVerifyClick: (Any?) -> Unit = {
    val otp = otpEditText.text.toString()
    if (!TextUtils.isEmpty(otp)) {
      this@FragmentVerifyOtp.otp(otp)
    }
  }

  /**
   * Runs when the countdown ends: turns the timer view into a highlighted resend link and only
   * then makes it clickable.
   */
  val timerCallback: (Any?) -> Unit = {
    val text = ProviderCommunications.getTextOrDefault("resend_otp", getString(AppResources.StringIds.resend_otp))
    timerView.setText(text)
    timerView.setTextColor("interaction_base")
    setTimerListener()
  }

  /**
   * The click listener is removed at the end of the handler, so one resend is possible per
   * countdown; the restarted timer calls timerCallback again, which adds the listener back.
   */
  private fun setTimerListener() {
    timerView.setOnClickListener {
      timerView.setTextColor("dark_gray_1")
      DimensionConverter.hideKeyboard(context)
      for (i in 0 until otpLength) {
        val textView = otpTextViews[i].findViewById<TextView>(AppResources.ViewIds.otp_text_view)!!
        textView.text = ""
      }
      otpEditText.setText("")
      // Reset before highlighting so the first box shows as the next one to fill.
      currentIndex = 0
      highlightCurrentBox()
      operationListener?.getOtp(true)
      timerView.setDataModel(LokiTimerModel(time = totalTime, timerText = resendStringWithIcon, timeFinished = timerCallback))
      timerView.setOnClickListener(null)
    }
  }

  /**
   * Starts the Play Services SMS Retriever and registers this fragment with SmsAuthListener, so a
   * received code comes back through otp().
   */
  private fun startSmsRetrieval() {
    timerView.setDataModel(LokiTimerModel(time = totalTime, timerText = resendStringWithIcon, timeFinished = timerCallback))
    context?.let { SmsRetriever.getClient(it).startSmsRetriever() }
    SmsAuthListener.bindListener(this)
  }

  /**
   * The help item is only added when the show_help_centre argument was set, and menu.clear() drops
   * any items already in the menu.
   */
  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    if (shouldShowHelpCentre) {
      menu.clear()
      activity?.let {
        val mActivity: WeakReference<Activity> = WeakReference(it)

        val menuItems = LokiButtonViewDataModel(
          iconUrl = "icon_question", title = "Help",  callback = {
            operationListener?.onGetHelpFromVerifyOtp()
          })
        LokiMenuHelper.prepareMenuOptions(mActivity, menu, listOf(LokiMenuItemDataModel(menuItems, 1, "help_menu", false)))
      }
    }
    super.onCreateOptionsMenu(menu, inflater)
  }

  /**
   * The unchecked cast throws if the host is not an AppCompatActivity.
   */
  private fun customizePageHeader() {
    val activity = activity as AppCompatActivity
    activity.setSupportActionBar(pageHeader.mToolBar)
    if (!backDisabled) {
      pageHeader.mToolBar.setNavigationIcon(AppResources.DrawableIds.ic_back_loki_interaction_base )
      (activity as? AppCompatActivity)?.supportActionBar?.apply {
        setHomeButtonEnabled(true)
        setDisplayHomeAsUpEnabled(true)
      }
    } else {
      pageHeader.mToolBar.navigationIcon = null
    }

    val headerItemModel = arrayListOf<LokiTextViewDataModel>().apply {
      this.add(LokiTextViewDataModel(
          textSize = "xlarge",
          textStyle = "bold",
          textColor = "black_base",
          text = title))
      this.add(
          LokiTextViewDataModel(
              textSize = "large",
              textStyle = "regular",
              textColor = "dark_gray_2",
              text = subtitle
          ))
    }

    pageHeader.setDataModel(LokiPageHeaderViewDataModel(
        FlatCardViewDataModel(
            headerData = headerItemModel,
            bodyData = ProgressSectionModel(
                alignment = "right",
                progressBar = ProgressBarModel(
                    type = "image",
                    imageModel = LokiImageViewDataModel(
                        imageType = "url",
                        imageSource = "https://assets.example/images/supply/partner-app-supply/1600951769774-f13d51.png",
                        imageSize = ImageSize.MEDIUM
                    )
                )
            )
        )
      )
    )
  }

  private var currentIndex: Int = 0

  /**
   * Each box is inflated, detached from any existing parent (addView throws for a view that
   * already has one) and added to the row.
   */
  private fun configOtpBoxes() {
    for (i in 0 until otpLength) {
      addBox()
      //Remove the current view if it has any parent.
      if (otpTextViews[i].parent != null) {
        val parentView = otpTextViews[i].parent as ViewGroup
        parentView.removeView(otpTextViews[i])
      }
      //Add the modified view to parent.
      otpContainer.addView(otpTextViews[i])
      // Tapping any box only focuses the hidden EditText, which receives all typing.
      otpTextViews[i].setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
          showKeyboard()
        }

      })
    }

    // Caps the hidden field at otpLength characters, which keeps currentIndex no higher than
    // otpLength.
    otpEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(otpLength))
    otpEditText.addTextChangedListener(object : SimpleTextWatcher() {
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Copy the whole text into the boxes, one character per box, and clear the rest
        val text: CharSequence = s ?: ""
        // The keyboard is hidden and auto-verify runs only when the field changes from not full to
        // full. setOtp leaves currentIndex at otpLength before it calls setText, so its own text
        // change does not verify a second time.
        val wasFull = currentIndex == otpLength
        for (i in 0 until otpLength) {
          val currentView = otpTextViews[i].findViewById<TextView>(AppResources.ViewIds.otp_text_view)!!
          currentView.text = if (i < text.length) text.subSequence(i, i + 1) else ""
        }
        // Example with otpLength 6 and text "123": boxes 0 to 2 show 1, 2 and 3, boxes 3 to 5 are
        // cleared, and box 3 is highlighted.
        currentIndex = minOf(text.length, otpLength)
        if (currentIndex == otpLength && !wasFull) {
          DimensionConverter.hideKeyboard(otpEditText)
          if (autoClick) onVerifyClick.invoke(null)
        }
        highlightCurrentBox()
      }

    })

  }


  /**
   * The cursor goes to the end so that new typing appends after the characters already entered.
   */
  private fun showKeyboard() {
    otpEditText.requestFocus()
    otpEditText.setSelection(otpEditText.text.length)
    activity?.also {
      val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT);
    }
  }

  private fun addBox() {
    val params = AppResources.LayoutIds.otpbox
    val view = layoutInflater.inflate(params, otpContainer, false)
    otpTextViews.add(view)
  }

  /**
   * When currentIndex equals otpLength (a full code), no index matches, so every box gets the grey
   * border.
   */
  private fun highlightCurrentBox() {
    for (i in 0 until otpLength) {
      if (i != currentIndex) {
        otpTextViews[i].findViewById<TextView>(AppResources.ViewIds.otp_text_view)!!
            .setBackgroundResource(AppResources.DrawableIds.rectangle_curved_grey_border)
      } else {
        otpTextViews[currentIndex].findViewById<TextView>(AppResources.ViewIds.otp_text_view)!!
            .setBackgroundResource(AppResources.DrawableIds.rectangle_curved_border_blue)
      }
    }
  }

  /**
   * A code whose length differs from otpLength shows a warning toast and changes nothing. A code
   * is also ignored while the fragment is not visible.
   */
  fun setOtp(otp: String, verifyClick: Boolean) {
    DimensionConverter.hideKeyboard(context)
    if (otp.length != otpLength) {
      val msg = ProviderCommunications.getTextOrDefault("warning_invalid_otp_entered", getString(AppResources.StringIds.warning_invalid_otp))
      activity?.let {
        LokiToast.makeText(
          it,
          msg,
          0,
          "icon_warning",
          "danger_base"
        ).show()
      }
      return
    }
    if (isVisible) {
      currentIndex = 0
      // Fills the boxes one by one and moves the highlight each time; the loop leaves currentIndex
      // at otpLength.
      while (currentIndex < otpLength) {
        val view = otpTextViews[currentIndex].findViewById<TextView>(AppResources.ViewIds.otp_text_view)!!
        view.text = otp[currentIndex].toString()
        currentIndex++
        highlightCurrentBox()
      }
      // The listener is asked to verify before the hidden field is updated; the watcher then sees
      // wasFull as true and does not verify again.
      if (verifyClick) operationListener?.onVerifyClick(otp)
      otpEditText.setText(otp)
      currentIndex = otpLength
    }
  }

  /**
   * Stops the countdown so that timerCallback cannot touch views after they are gone.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    DimensionConverter.hideKeyboard(context)
    timerView.disableTimer()
  }

  /**
   * Used by both the SMS callback and the verify button, so a code that reaches here is always
   * passed to onVerifyClick if its length is right.
   */
  override fun otp(otp: String) {
    setOtp(otp, true)
  }

  companion object {
    /**
     * Every setting goes into the arguments Bundle, which parseIntent and the lazy flag fields
     * read back later.
     */
    fun getInstance(otpLength: Int, totalTime: Long, titleText: String, subTitleText: String, showHelpCentre: Boolean = false, backDisabled: Boolean = false,
                       autoClick: Boolean = false): FragmentVerifyOtp {
      val verifyOtp = FragmentVerifyOtp()
      val bundle = Bundle()
      bundle.putInt("otp_length", otpLength)
      bundle.putLong("total_time", totalTime)
      bundle.putString("title", titleText)
      bundle.putString("subtitle", subTitleText)
      bundle.putBoolean("show_help_centre", showHelpCentre)
      bundle.putBoolean("back_disabled", backDisabled)
      bundle.putBoolean("auto_click", autoClick)
      verifyOtp.arguments = bundle
      return verifyOtp
    }
  }
}
