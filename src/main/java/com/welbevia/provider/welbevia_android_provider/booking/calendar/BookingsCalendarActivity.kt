/*
 * Shows a provider's bookings calendar one month at a time: each resume clears the delegate's
 * cache and fetches the selected month, and the delegate answers through
 * onSuccessGetBookingsCalendar or onErrorGetBookingsCalendar. A successful answer stores the
 * server's current date, allows navigation up to one month past it, marks days in the calendar
 * view by their type lists, draws three legends and rebuilds the leave rows and the free-leave
 * section. The month arrows shift mSelectedDate and fetch again, with the view scroll-locked until
 * an answer arrives. Freeze input, bottom sheet and festive nudge screens are shown as fragments
 * over R.id.container, and mDate carries the last freeze date between them.
 */
package com.welbevia.provider.welbevia_android_provider.booking.calendar

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.example.ActivityUtils
import com.example.AnalyticsEventLogger
import com.example.AppNavigator
import com.example.AppUtils
import com.example.BaseActivity
import com.example.BottomSheetModel
import com.example.ButtonModel
import com.example.CalendarDataDelegate
import com.example.CalendarDayModel
import com.example.DataModelMapper
import com.example.DateUtils
import com.example.DeepLinkRouter
import com.example.FreeLeaveModel
import com.example.IFestiveNudgeResponse
import com.example.LeaveModel
import com.example.LegendModel
import com.example.LokiToast
import com.example.R
import com.welbevia.designcomponents.genericModels.GenericTextModel
import com.welbevia.loki.widgets.atoms.LokiTextView
import com.welbevia.provider.welbevia_android_provider.booking.calendarV2.CalendarInputBottomSheetFragment
import com.welbevia.provider.welbevia_android_provider.booking.calendarV2.CalendarInputFreezeFragment
import com.welbevia.provider.welbevia_android_provider.booking.calendarV2.CalendarProviderInputFragment
import com.welbevia.provider.welbevia_android_provider.booking.festivePlan.FestiveIntroNudgeFragment
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.TimeZone
import org.json.JSONObject
import widget.UCCalendarView

/**
 * Bookings calendar activity
 * Shows bookings, leaves and legends for the selected month
 */
class BookingsCalendarActivity :
        BaseActivity(),
        CalendarDataDelegate.ICalendarDataDelegate,
        IFestiveNudgeResponse,
        CalendarInputBottomSheetFragment.ICalendarInputBottomSheetFragment,
        CalendarInputFreezeFragment.ICalendarInputFreezeFragment,
        CalendarProviderInputFragment.ICalendarProviderInputFreezeFragment{

    /**
     * All of these views are lateinit and set only in inflateUI, so inflateUI must run before any
     * method here touches them, including customizeTitleBar in onCreate.
     */
    private lateinit var mToolbar: Toolbar
    private lateinit var mCalendarView: UCCalendarView
    private lateinit var mContainerScroll: View
    private lateinit var mContainerLeaves: LinearLayout
    private lateinit var mContainerFreeLeaves: LinearLayout
    private lateinit var mFreeLeaveHeadingTextView: TextView
    private lateinit var mFreeLeaveDescriptionTextView: TextView
    private lateinit var mFreeLeavePolicyTextView: TextView
    private lateinit var legend1: TextView
    private lateinit var legend2: TextView
    private lateinit var legend3: TextView
    private lateinit var legendIcon1: View
    private lateinit var legendIcon2: View
    private lateinit var legendIcon3: View
    private lateinit var thickSeparatorView: View
    private lateinit var festiveLink: LokiTextView

    /**
     * The month being shown and fetched, kept at midnight UTC. The month arrows change it in place
     * before each fetch.
     */
    private lateinit var mSelectedDate: Calendar
    /**
     * The server's "today" at midnight, taken from the last successful fetch. It stays
     * uninitialized until then, so callers check isInitialized first.
     */
    private lateinit var mCurrentDate: Calendar

    //How many months in future to allow in calendar
    private val MONTHS_IN_FUTURE = 1

    /**
     * The delegate holds the activity only through a WeakReference and reports back through the
     * ICalendarDataDelegate callbacks below.
     */
    private val mCalendarDataDelegate = CalendarDataDelegate(WeakReference(this))

    // checks if activity was opened from notification
    private val isFromNotification by lazy { intent.getBooleanExtra("GCM", false) }
    /**
     * Tag given to the freeze input fragment. onBottomSheetButtonsClick looks the fragment up
     * again by this tag.
     */
    private val myFragmentTag = "introNudgeFragment"

    /**
     * Last date passed to loadInputFreezeFragment. It can become null there, and it is handed to
     * the bottom sheet so the sheet knows which freeze date it belongs to.
     */
    private var mDate:Long? = 0L // freeze date


    override fun sendAnalyticsOnCreate(source: String?) {
        AnalyticsEventLogger.logEvent("calendar_flow_load_page_loaded")
    }

    /**
     * No fetch starts here; the first getData comes from onResume, which runs after onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        customizeTitleBar()

        initFields()
        populateUI()
        checkForFMSNotification()
    }

    override fun inflateUI() {
        setContentView(R.layout.activity_bookings_calendar)
        mToolbar = findViewById(R.id.toolbar)
        mCalendarView = findViewById(R.id.calendar_view)
        mContainerScroll = findViewById(R.id.container_scroll)
        mContainerLeaves = findViewById(R.id.container_leaves)
        mContainerFreeLeaves = findViewById(R.id.container_available_leaves)
        mFreeLeaveHeadingTextView = findViewById(R.id.text_free_leave_heading)
        mFreeLeaveDescriptionTextView = findViewById(R.id.text_free_leave_description)
        mFreeLeavePolicyTextView = findViewById(R.id.text_free_leave_policy)
        legend1 = findViewById(R.id.legend_1)
        legend2 = findViewById(R.id.legend_2)
        legend3 = findViewById(R.id.legend_3)
        legendIcon1 = findViewById(R.id.legend_icon_1)
        legendIcon2 = findViewById(R.id.legend_icon_2)
        legendIcon3 = findViewById(R.id.legend_icon_3)
        thickSeparatorView = findViewById(R.id.thick_separator)
        festiveLink = findViewById(R.id.festive_settings)
    }

    private fun customizeTitleBar() {
        setSupportActionBar(mToolbar)
        val ab = supportActionBar
        if (ab != null) {
            ab.setTitle(R.string.bookings_calendar_title)
            ab.setDisplayShowTitleEnabled(true)
            ab.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun initFields() {
        // Today in UTC, truncated to midnight, is the month shown first.
        mSelectedDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        mSelectedDate = DateUtils.resetCalendarToMidnight(mSelectedDate)
    }

    private fun populateUI() {
        mCalendarView.setEventHandler(object : UCCalendarView.CalendarEventListener {
            override fun onDateSelected(date: Calendar) {
                // A clone is taken so that the month arithmetic done later on mSelectedDate never
                // changes the Calendar object the view passed in.
                mSelectedDate = DateUtils.resetCalendarToMidnight(date.clone() as Calendar)
                // Dates before the server's current date only update the selection and open no
                // input screen. mCurrentDate is set only after the first successful fetch, so a
                // tap before then opens no input screen either.
                if (::mCurrentDate.isInitialized && mSelectedDate.compareTo(mCurrentDate) >= 0) {
                    AnalyticsEventLogger.logValue("calendar_flow_open_date_clicked", mSelectedDate.toString())
                    DeepLinkRouter.openCalendarInput(this@BookingsCalendarActivity, mSelectedDate)
                }
            }

            override fun onNextMonth(calendar: Calendar) {
                // The view's calendar argument is ignored, and mSelectedDate itself moves.
                // Calendar clamps the day, so 31 January plus one month becomes the last day of
                // February.
                mSelectedDate.add(Calendar.MONTH, 1)
                getData()
            }

            override fun onPreviousMonth(calendar: Calendar) {
                mSelectedDate.add(Calendar.MONTH, -1)
                getData()
            }
        })
    }

    private fun getData() {
        showProgress()
        //lock calendar view while loading data
        mCalendarView.setScrollLock(true)
        // The delegate fetches the month containing mSelectedDate. Exactly one of the two
        // callbacks below is expected to end the loading state.
        mCalendarDataDelegate.fetch(mSelectedDate)
    }

    /**
     * Removes the progress indicator and unlocks scrolling so the user can move to another month.
     * The calendar keeps whatever it showed before.
     */
    override fun onErrorGetBookingsCalendar() {
        if (ActivityUtils.isActivityFinishing(this)) {
            return
        }
        hideProgress()
        mCalendarView.setScrollLock(false)
    }

    override fun onSuccessGetBookingsCalendar(
        currentDate: Calendar,
        days: List<CalendarDayModel>,
        leaves: List<LeaveModel>,
        freeLeaveModel: FreeLeaveModel?,
        legends: List<LegendModel>,
        bottomLinkTextDetails: GenericTextModel?,
        festiveId: String?) {
        // The delegate answers asynchronously, so a response that arrives after the activity began
        // finishing is dropped before any view is touched.
        if (ActivityUtils.isActivityFinishing(this)) {
            return
        }
        // The current date and max date are set first, so the calendar view already has its bounds
        // when the day markers are refreshed.
        updateCurrentDate(currentDate)
        setCalendarMax()
        updateCalendarUI(days,legends)
        updateLeavesUI(leaves, freeLeaveModel)
        hideProgress()
        updateFestiveLinkView(bottomLinkTextDetails,festiveId)
    }

    private fun updateFestiveLinkView(model: GenericTextModel?, festiveId: String?) {
        // The link and separator become visible only when both the text model and the festive id
        // arrived. A new listener replaces the old one on each success, so a tap uses the latest
        // id.
        if(festiveId != null  && model != null) {
            festiveLink.visibility = View.VISIBLE
            thickSeparatorView.visibility = View.VISIBLE
            festiveLink.setDataModel(DataModelMapper.toLokiModel(model))

            festiveLink.setOnClickListener {
                showFestiveIntroNudgeFragment(festiveId)
            }
        }
    }

    private fun updateCurrentDate(currentDate: Calendar) {
        // The delegate's Calendar is cloned before it is truncated to midnight, so the instance
        // the delegate passed in is never changed.
        mCurrentDate = currentDate.clone() as Calendar
        mCurrentDate = DateUtils.resetCalendarToMidnight(mCurrentDate)
        mCalendarView.setCurrentDate(mCurrentDate)
    }

    private fun setCalendarMax() {
        // Works on a copy so mCurrentDate stays unchanged. For example, a current date of 15 March
        // gives a max date of 15 April.
        val calendar = mCurrentDate.clone() as Calendar
        calendar.add(Calendar.MONTH, MONTHS_IN_FUTURE)
        mCalendarView.setMaxDate(calendar)
    }

    private fun updateCalendarUI(dates: List<CalendarDayModel>,legends: List<LegendModel>) {
        // Each of the three day sets is built from the same list but picked by different positions
        // in the types list, so one day can land in more than one set.
        val unseenDates = getUnseenDates(dates)
        // Unlocks the scroll lock that getData set, now that fresh data is being applied.
        mCalendarView.setScrollLock(false)
        mCalendarView.setUnseen(unseenDates)

        val scheduledBookingDates = getScheduledBookingDates(dates)
        val leaveDates = getLeaveDates(dates)
        mCalendarView.setScheduledBooking(scheduledBookingDates)
        mCalendarView.setLeaves(leaveDates)
        // The markers are all set first and then drawn once by a single refresh.
        mCalendarView.refreshCalendar()

        mCalendarView.setLegends(legends)
        // set legend logic
        legend1.text=legends[0].text
        legendIcon1.background = drawCircle(Color.parseColor(legends[0].colour))
        legend2.text=legends[1].text
        legendIcon2.background = drawCircle(Color.parseColor(legends[1].colour))
        legend3.text=legends[2].text
        legendIcon3.background = drawCircle(Color.parseColor(legends[2].colour))

    }

    /**
     * Returns a new oval drawable filled with the given colour. It is used as the round legend
     * marker.
     */
    fun drawCircle(backgroundColor:Int): GradientDrawable {
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.OVAL
        shape.setColor(backgroundColor)
        return shape
    }

    /**
     * Picks days whose first type is "normal_booking". A null or empty type list never matches,
     * and the value at index 5 of each matching day's details goes into the set.
     */
    private fun getUnseenDates(dates: List<CalendarDayModel>): HashSet<Int> {
        val unseenDates = dates.filter {
            val types = it.types
            val hasUnseenType: Boolean
            if (types != null && types.size > 0) {
                hasUnseenType = types[0] == "normal_booking"
            } else {
                hasUnseenType = false
            }
            hasUnseenType
        }
        val result = HashSet<Int>()
        unseenDates.forEach {
            // The set removes repeated values, so two days with the same details[5] give one
            // entry.
            result.add(it.details[5])
        }
        return result
    }

    private fun getScheduledBookingDates(dates: List<CalendarDayModel>): HashSet<Int> {

        // A day counts when it has exactly one type that is "scheduled_booking", or exactly two
        // types with "scheduled_booking" second. For example, ["normal_booking",
        // "scheduled_booking"] is counted here and also as unseen, while a list of three or more
        // types is never counted.
        val unseenDates = dates.filter {
            val types = it.types
            var hasUnseenType = false
            if (types != null && types.size > 0) {
                //handle single and double booking dates
                if(types.size == 1 && types[0] == "scheduled_booking") hasUnseenType= true
                else if(types.size == 2 && types[1] == "scheduled_booking") hasUnseenType= true
            }
            hasUnseenType
        }
        val result = HashSet<Int>()
        unseenDates.forEach {
            result.add(it.details[5])
        }
        return result
    }



    private fun getLeaveDates(dates: List<CalendarDayModel>): HashSet<Int> {
        // Matches days whose first type is "leave". Because only the first type is checked, a day
        // whose types are ["normal_booking", "leave"] is not marked as leave.
        val unseenDates = dates.filter {
            val types = it.types
            val hasUnseenType: Boolean
            if (types != null && types.size > 0) {
                hasUnseenType = types[0] == "leave"
            } else {
                hasUnseenType = false
            }
            hasUnseenType
        }
        val result = HashSet<Int>()
        unseenDates.forEach {
            result.add(it.details[5])
        }
        return result
    }

    private fun updateLeavesUI(leaves: List<LeaveModel>, freeLeaveModel: FreeLeaveModel?) {
        val isLeavesEmpty = leaves.isEmpty()

        // With no leaves and no free-leave model the whole section is hidden. Otherwise the
        // section is shown and the leave rows are rebuilt, leaving none when there are no leaves.
        if (isLeavesEmpty && freeLeaveModel == null) {
            mContainerScroll.visibility = View.GONE
        }
        else {
            mContainerScroll.visibility = View.VISIBLE

            // The rows are cleared before they are rebuilt, because this runs on every successful
            // fetch, including month changes and resumes.
            mContainerLeaves.removeAllViews()
            for (leave in leaves) {
                val childView = LayoutInflater.from(this).inflate(R.layout.item_bookings_leave_day, mContainerLeaves, false)

                val dateTextView = childView.findViewById(R.id.text_date) as TextView
                val slotsTextView = childView.findViewById(R.id.text_slots) as TextView

                dateTextView.text = getString(R.string.bookings_calendar_leaves_day, leave.dateLabel)
                var msg=""
                // Slots are joined with " • ", and after every second slot that is not the last a
                // line break is added. For example, slots a to e give "a • b • \nc • d • \ne",
                // three slots give "a • b • \nc", and no slots give an empty string.
                for(i in 0 until leave.slots.size  ){
                    msg += leave.slots[i]
                    if(i != leave.slots.size - 1){
                        msg += " \u2022 "
                        // start a new line after every second slot
                        if(i%2 == 1) msg += "\n"
                    }
                }
                slotsTextView.text = msg

                mContainerLeaves.addView(childView)
            }
        }

        // The free-leave block is handled separately from the scroll container. Its texts are set
        // even when a null or empty title keeps the block hidden.
        if (freeLeaveModel != null) {
            if(freeLeaveModel.title.isNullOrEmpty()) {
                mContainerFreeLeaves.visibility = View.GONE
            }
            else {
                mContainerFreeLeaves.visibility = View.VISIBLE
            }
            mFreeLeaveHeadingTextView.text = freeLeaveModel.title
            mFreeLeaveDescriptionTextView.text = freeLeaveModel.description
            val policyText = freeLeaveModel.policy
            // A blank policy hides its view. Otherwise the formatted text gets LinkMovementMethod
            // so any links inside it respond to taps.
            if (policyText != null && !policyText.isBlank()) {
                mFreeLeavePolicyTextView.text = ActivityUtils.formatText(policyText)
                mFreeLeavePolicyTextView.movementMethod = LinkMovementMethod.getInstance()
                mFreeLeavePolicyTextView.visibility = View.VISIBLE
            } else {
                mFreeLeavePolicyTextView.visibility = View.GONE
            }
        }
        else {
            mContainerFreeLeaves.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        //Invalidate calendar cache
        mCalendarDataDelegate.invalidate()
        getData()
    }

    override fun onBackPressed() {
        // When the activity was opened from a notification, back is routed by user state and super
        // is not called, so the activity is not finished here.
        if (isFromNotification)
        {
            AppUtils.routeBasedOnUserState()
        }
        else{
            super.onBackPressed()
        }
    }

    /**
     * Stores the date in mDate even when it is null. The date is put into the fragment's arguments
     * only when it is present.
     */
    override fun loadInputFreezeFragment(showAnimation : Boolean , date:Long?) {
        mDate = date
        val fragment = CalendarInputFreezeFragment()
        if(date != null) {
            val bundle = Bundle()
            bundle.putLong("date", date)
            fragment.arguments = bundle
        }

        if(showAnimation){
            // Both branches replace the container under myFragmentTag and add to the back stack.
            // commitAllowingStateLoss lets this run after the state has been saved, at the cost of
            // losing the transaction if the activity is recreated.
            supportFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(R.anim.slide_out_to_left,R.anim.slide_in_from_right)
                    .addToBackStack(null)
                    .replace(R.id.container, fragment, myFragmentTag).commitAllowingStateLoss()

        }
        else {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, fragment, myFragmentTag)
                .addToBackStack(null)
                .commitAllowingStateLoss()
        }
    }


    override fun showQuestionListPage(questionList: JSONObject?, festivalId: String?) {
        if (questionList != null && festivalId!= null) {
            // Opens only when both the question list and the festival id are present, passing this
            // class's name as the caller.
            AppNavigator.openFragmentWithJson(this, BookingsCalendarActivity::class.java.name, festivalId, questionList, 0L)
        }
    }

    override fun onShowCalendarScreen(date: Long) {
        loadInputFreezeFragment(true, date)

    }

    override fun onShowBottomSheet(bottomSheetData: BottomSheetModel) {
        // Passes mDate, the last freeze date, so the sheet's buttons can reopen or update the
        // freeze screen for that date.
        val view = CalendarInputBottomSheetFragment.newInstance(this,bottomSheetData,mDate)

        view.show(supportFragmentManager, "calendar_input_bottom_sheet")
    }

    override fun onGetHelp(pageKey: String) {
        openHelp(pageKey, "", null)
    }

    override fun onShowSnackBar(message: String) {
        LokiToast.makeText(this, message, 1, null, "dark_gray_3").show()
    }

    override fun onBottomSheetButtonsClick(action: ButtonModel.Action) {
        when(action.type){
            ButtonModel.Action.openFreezeInput -> {
                loadInputFreezeFragment(true , action.date)
            }
            ButtonModel.Action.updateFreezeScreen -> {
                // Assumes a CalendarInputFreezeFragment is currently attached under myFragmentTag.
                // The cast throws if none is found or a different fragment holds the tag.
                val inputFreezeFragment = supportFragmentManager
                    .findFragmentByTag(myFragmentTag) as CalendarInputFreezeFragment

                val freezeUpdateInfo = action.info
                // The fragment is updated only when the action carries info; otherwise the action
                // does nothing.
                if(freezeUpdateInfo != null)
                {
                    inputFreezeFragment.onShowCompleteScreen(freezeUpdateInfo)
                }
            }
            else -> {
                // Any other action type is ignored.
                return
            }
        }
    }

    override fun onNudgeResponse() {

    }


    /**
     * Opens the festive intro nudge when the intent carries a festival id
     */
    private fun checkForFMSNotification(){
        // Runs only from onCreate, so the nudge opens once, when the launching intent carries a
        // festival id.
        intent.getStringExtra(FestiveIntroNudgeFragment.EXTRA_FESTIVAL_ID)?.let{
            showFestiveIntroNudgeFragment(it)
        }
    }


    private fun showFestiveIntroNudgeFragment(festiveId: String){

        // The fragment is added over R.id.container rather than replacing it, and has no tag.
        // Because it is on the back stack, back removes it and shows the calendar again. Plain
        // commit is used, so it must run before the activity's state is saved.
        val fragment = FestiveIntroNudgeFragment.newInstance(festiveId)
        supportFragmentManager
            ?.beginTransaction()
            ?.add(R.id.container, fragment)
            ?.addToBackStack(null)
            ?.commit()
    }
}
