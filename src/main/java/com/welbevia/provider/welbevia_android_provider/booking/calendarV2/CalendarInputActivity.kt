/*
 * Hosts one calendar fragment in the container view and swaps it whenever a date is picked,
 * whether from a bottom sheet, the fragment's own callbacks or a result from another screen. Every
 * swap goes through loadCalendarInputFreezeFragment, which builds the fragment's arguments from
 * the launching intent's extras, overriding "date" when one is given, and records the date in
 * mDate. mDate is saved across recreation and passed to the bottom sheet, the back-press analytics
 * event and the question list screen. After recreation, the restored fragment is found again by
 * its tag rather than created anew.
 */
package com.welbevia.provider.welbevia_android_provider.booking.calendarV2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.example.AnalyticsEventLogger
import com.example.AppNavigator
import com.example.BaseActivity
import com.example.BottomSheetModel
import com.example.ButtonModel
import com.example.DialogUtils
import com.example.DimensionConverter
import com.example.IFestiveNudgeResponse
import com.example.R
import org.json.JSONObject

class CalendarInputActivity : BaseActivity(), IFestiveNudgeResponse, CalendarInputBottomSheetFragment.ICalendarInputBottomSheetFragment, CalendarInputFreezeFragment.ICalendarInputFreezeFragment, CalendarProviderInputFragment.ICalendarProviderInputFreezeFragment {
    override fun sendAnalyticsOnCreate(source: String?) {
    }

    override fun inflateUI() {
        setContentView(R.layout.activity_calendar_input)
    }

    /**
     * Each load sets this to a non-null value: either the given date or the intent's "date" extra.
     */
    private var mDate: Long? = 0L
    private val myFragmentTag = "myFragment"
    private var calendarInputFreezeFragment: CalendarInputFreezeFragment? = null

    /**
     * Read from the launching intent on first use; missing extras or a missing key give false.
     */
    private val mDisableBack: Boolean by lazy {
        val extra = intent.extras
        extra?.getBoolean("disableBack") ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a fresh start adds a fragment. On recreation the fragment manager restores the old
        // one, so the field is pointed back at it by tag instead of adding a second.
        if (savedInstanceState == null) {
            populateUI()
        } else {
            mDate = savedInstanceState.getLong("mDate", 0L)
            calendarInputFreezeFragment = supportFragmentManager.findFragmentByTag(myFragmentTag) as? CalendarInputFreezeFragment
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // If mDate is null nothing is saved, and the restore in onCreate then falls back to 0.
        mDate?.let { outState.putLong("mDate", it) }
    }

    private fun populateUI() {
        val fragment = CalendarInputFreezeFragment()
        fragment.arguments = intent.extras
        loadCalendarInputFreezeFragment(false, null)
    }

    fun loadCalendarInputFreezeFragment(
        showAnimation: Boolean,
        date: Long?
    ) {
        mDate = date
        calendarInputFreezeFragment = CalendarInputFreezeFragment()
        // With a null date, the fragment gets the intent extras as they are and mDate comes from
        // the "date" extra, defaulting to 0. Otherwise the extras are copied into a new bundle
        // with "date" overwritten; for example, picking 1700000000000 gives the fragment the
        // original extras plus date=1700000000000.
        if (date == null) {
            calendarInputFreezeFragment?.arguments = intent.extras
            mDate = intent.getLongExtra("date", 0L)
        } else {
            val bundle = Bundle()
            bundle.putAll(intent.extras)
            bundle.putLong("date", date)
            calendarInputFreezeFragment?.arguments = bundle
        }
        // Both branches replace under the same tag, so findFragmentByTag returns the latest
        // fragment. commitAllowingStateLoss lets the swap run even after state has been saved.
        if (showAnimation) {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_out_to_left,
                    R.anim.slide_in_from_right
                )
                .replace(
                    R.id.container,
                    calendarInputFreezeFragment!!, myFragmentTag
                ).commitAllowingStateLoss()
        } else {
            supportFragmentManager.beginTransaction().replace(
                R.id.container,
                calendarInputFreezeFragment!!, myFragmentTag
            ).commitAllowingStateLoss()
        }
    }

    /**
     * A calendar action reloads the fragment, animated, with the action's date. A complete-screen
     * action forwards completeScreenData to the current fragment and does nothing when that data
     * is null.
     */
    override fun onBottomSheetButtonsClick(action: ButtonModel.Action) {
        when (action.type) {
            ButtonModel.Action.SELECT_DATE.showCalendarType -> {
                loadCalendarInputFreezeFragment(true, action.date)
            }

            ButtonModel.Action.SELECT_DATE.showCompleteScreenType -> {
                (supportFragmentManager.findFragmentByTag(myFragmentTag) as
                        CalendarInputFreezeFragment).run {
                    action.completeScreenData?.let { this.onShowCompleteScreen(it) }
                }
            }
        }
    }

    override fun onShowCalendarScreen(date: Long) {
        loadCalendarInputFreezeFragment(true, date)
    }

    /**
     * The sheet gets this activity as its listener, plus the date currently shown.
     */
    override fun onShowBottomSheet(bottomSheetData: BottomSheetModel) {
        CalendarInputBottomSheetFragment.newInstance(
            this,
            bottomSheetData,
            mDate
        )
            .show(supportFragmentManager, "calendar_input_bottom_sheet")
    }

    override fun onShowSnackBar(message: String) {
        DialogUtils.showSnackbar(
            window.decorView.findViewById(android.R.id.content), message,
            R.color.grey_44
        )
    }

    override fun onGetHelp(pageKey: String) {
        openHelp(pageKey, "", null)
    }

    override fun onBackPressed() {
        // When back is not allowed the press is ignored entirely and nothing is logged; a null
        // mDate is logged as "null".
        if (DimensionConverter.isBackAllowed(mDisableBack)) {
            AnalyticsEventLogger.logValue(
                "pro_util_calendar_back_clicked",
                mDate.toString()
            )
            super.onBackPressed()
        }
    }

    override fun showQuestionListPage(questionList: JSONObject?, festivalId: String?) {
        // Navigation needs the question list, the festival id and mDate to all be non-null;
        // otherwise nothing happens.
        if (questionList != null && festivalId != null) {
            val source = CalendarInputActivity::class.simpleName
            mDate?.let {
                AppNavigator.openQuestionList(
                    this, source, festivalId, questionList, it
                )
            }
        }
    }

    override fun onNudgeResponse() {
        // Reaches the fragment instance this activity created last, or the one the system
        // restored.
        calendarInputFreezeFragment?.onErrorGetCalendarOperation()
    }

    override fun loadInputFreezeFragment(showAnimation: Boolean, date: Long?) {
        loadCalendarInputFreezeFragment(showAnimation, date)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The fragment reloads only for the matching request code with an OK result and non-null
        // extras; getLong yields 0 if "date" is absent.
        if(requestCode == AppNavigator.RequestCodes.getRequestCode() && resultCode == Activity.RESULT_OK){
            data?.extras?.run {
                loadCalendarInputFreezeFragment(showAnimation = false, date = this.getLong("date"))
            }
        }
    }
}
