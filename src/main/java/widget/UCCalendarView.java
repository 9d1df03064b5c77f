/*
 * Shows one month as a grid of 42 day cells under Sunday-first weekday headers, with previous and
 * next buttons, a two-entry legend and per-day marks. viewedDate picks the month. refreshCalendar
 * formats the title and builds a new CalendarDayAdapter from the four day-number sets, and that
 * adapter reads selectedDate and currentDate to style each cell. Navigation moves viewedDate and
 * selectedDate by a month, empties the sets, redraws and tells the CalendarEventListener. Tapping
 * a cell copies it into selectedDate. The setters change state without redrawing, so
 * refreshCalendar must follow them before the change shows.
 */
package widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.AppResources;
import com.example.LegendModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public class UCCalendarView extends LinearLayout {

    private IconTextView prevButton;
    private IconTextView nextButton;
    private TextView yearDisplay;
    private TextView monthDisplay;
    private GridView daysGrid;
    private GridView calendarGrid;
    private TextView legendText1;
    private TextView legendText2;
    private View icon1;
    private View icon2;

    private Calendar maxDate;

    /**
     * viewedDate sets the month on screen, selectedDate gets the highlight circle, and currentDate
     * is the reference that splits days into past, today and future.
     */
    private Calendar viewedDate = Calendar.getInstance();
    private Calendar selectedDate = Calendar.getInstance();
    private Calendar currentDate = Calendar.getInstance();

    private CalendarEventListener eventHandler;
    private CalendarDayAdapter adapter;

    /**
     * Each set holds day-of-month numbers, 1 to 31, for the viewed month only; a null set simply
     * marks nothing.
     */
    private HashSet<Integer> striked;
    private HashSet<Integer> unseen;
    private HashSet<Integer> scheduledBooking;
    private HashSet<Integer>  leaves;

    /**
     * When true, taps on the arrows and on day cells are all ignored.
     */
    private boolean scrollLocked;


    /**
     * This constructor calls init, so the views are bound as in the other constructors.
     */
    public UCCalendarView(Context context) {
        super(context);
        init(context);
    }

    public UCCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UCCalendarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // The inflated layout must contain every id looked up in findViews; setupListeners calls
        // methods on those views straight away.
        inflate(getContext(), AppResources.LayoutIds.control_calendar, this);
        findViews();
        setupListeners();
        refreshCalendar();
    }

    private void findViews() {
        this.prevButton = (IconTextView) findViewById(AppResources.ViewIds.calendar_prev_button);
        this.nextButton = (IconTextView) findViewById(AppResources.ViewIds.calendar_next_button);
        this.yearDisplay = (TextView) findViewById(AppResources.ViewIds.calendar_year_display);
        this.monthDisplay = (TextView) findViewById(AppResources.ViewIds.calendar_month_display);
        this.daysGrid = (GridView) findViewById(AppResources.ViewIds.calendar_days_grid);
        this.calendarGrid = (GridView) findViewById(AppResources.ViewIds.calendar_grid);
        this.legendText1 = (TextView)findViewById(AppResources.ViewIds.legend_text_1);
        this.legendText2 = (TextView)findViewById(AppResources.ViewIds.legend_text_2);
        this.icon1 = findViewById(AppResources.ViewIds.icon_1);
        this.icon2 = findViewById(AppResources.ViewIds.icon_2);
    }

    private void setupListeners() {
        // NEXT BUTTON
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!scrollLocked) {
                    showNextMonth();
                }
            }
        });

        // View Prev
        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!scrollLocked) {
                    showPreviousMonth();
                }
            }
        });


        // Headers run Sunday to Saturday, which matches the column offset computed from
        // DAY_OF_WEEK in refreshCalendar.
        ArrayList<String> weekdays = new ArrayList<>();
        weekdays.add(getResources().getString(AppResources.StringIds.sunday_d));
        weekdays.add(getResources().getString(AppResources.StringIds.monday_d));
        weekdays.add(getResources().getString(AppResources.StringIds.tuesday_d));
        weekdays.add(getResources().getString(AppResources.StringIds.wednesday_d));
        weekdays.add(getResources().getString(AppResources.StringIds.thursday_d));
        weekdays.add(getResources().getString(AppResources.StringIds.friday_d));
        weekdays.add(getResources().getString(AppResources.StringIds.saturday_d));
        ArrayAdapter<String> days = new ArrayAdapter<String>(getContext(), AppResources.LayoutIds.control_calendar_day, weekdays);
        daysGrid.setAdapter(days);


        calendarGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(!scrollLocked) {
                    // The clone keeps selectedDate separate from the cell object, so a later
                    // selectedDate.add on a month change cannot shift a cell's date.
                    selectedDate = (Calendar) ((Calendar) parent.getItemAtPosition(position)).clone();

                    // Redrawing the grid moves the highlight circle to the newly selected cell.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                    if (eventHandler != null) {
                        eventHandler.onDateSelected(selectedDate);
                    }
                }
            }
        });
    }

    private void showNextMonth() {
        // Blocks moving forward only when the viewed month and year equal maxDate's; for example,
        // viewing month index 2 with maxDate in month 2 of the same year does nothing.
        if (maxDate == null || !(viewedDate.get(Calendar.MONTH) == maxDate.get(Calendar.MONTH) && viewedDate.get(Calendar.YEAR) == maxDate.get(Calendar.YEAR))) {
            viewedDate.add(Calendar.MONTH, 1);
            // Calendar.add clamps the day when needed, so a selection on the 31st becomes the 30th
            // in a 30-day month.
            selectedDate.add(Calendar.MONTH, 1);

            // Fresh empty sets keep the last month's day numbers from being drawn on the new
            // month; new marks need the setters followed by refreshCalendar.
            striked = new HashSet<Integer>();
            unseen =  new HashSet<Integer>();
            scheduledBooking = new HashSet<Integer>();
            leaves = new HashSet<Integer>();

            refreshCalendar();
            // eventHandler is used without a null check, so setEventHandler must have been called
            // before any month change.
            eventHandler.onNextMonth(viewedDate);
        }
    }

    /**
     * There is no lower bound here, unlike maxDate for moving forward.
     */
    private void showPreviousMonth() {
        viewedDate.add(Calendar.MONTH, -1);
        selectedDate.add(Calendar.MONTH, -1);

        striked = new HashSet<Integer>();
        unseen =  new HashSet<Integer>();
        scheduledBooking = new HashSet<Integer>();
        leaves = new HashSet<Integer>();

        refreshCalendar();
        eventHandler.onPreviousMonth(viewedDate);
    }

    public void refreshCalendar() {
        // UPDATE TITLE
        SimpleDateFormat year = new SimpleDateFormat("yyyy", Locale.getDefault());
        yearDisplay.setText(year.format(viewedDate.getTime()));

        SimpleDateFormat month = new SimpleDateFormat("MMMM", Locale.getDefault());
        monthDisplay.setText(month.format(viewedDate.getTime()));

        ArrayList<Calendar> cells = new ArrayList<>();
        Calendar calendar = (Calendar) viewedDate.clone();
        // DETERMINE THE CELL FOR CURRENT MONTH's BEGINNING
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK is 1 for Sunday through 7 for Saturday, so this gives the column of the 1st;
        // if the 1st is a Wednesday (4), the grid starts 3 days earlier on the Sunday.
        int monthBeginningCell = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        calendar.add(Calendar.DAY_OF_MONTH, -monthBeginningCell);
        // Six weeks of 7 days covers any month, since at most 6 leading cells plus 31 days is 37.
        while (cells.size() < 42) {
            cells.add((Calendar) calendar.clone());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        // UPDATE GRID
        adapter = new CalendarDayAdapter(getContext(), cells, striked, unseen, scheduledBooking, leaves);
        // The adapter keeps the set references it was built with, so sets replaced later only show
        // after the next refresh.
        calendarGrid.setAdapter(adapter);
    }

    /**
     * At least two models are needed, and each colour must be a string Color.parseColor accepts,
     * or it throws IllegalArgumentException.
     */
    public void setLegends(List<LegendModel> models){
        legendText1.setText(models.get(0).getText());
        icon1.setBackgroundColor(Color.parseColor(models.get(0).getColour()));
        legendText2.setText(models.get(1).getText());
        icon2.setBackgroundColor(Color.parseColor(models.get(1).getColour()));
    }

    class CalendarDayAdapter extends ArrayAdapter<Calendar> {
        private LayoutInflater inflater;
        private HashSet<Integer> striked;
        private HashSet<Integer> unseen;
        private HashSet<Integer> scheduledBooking;
        private HashSet<Integer> leaves;

        CalendarDayAdapter(Context context, ArrayList<Calendar> days, HashSet<Integer> striked, HashSet<Integer> unseen, HashSet<Integer> scheduledBooking, HashSet<Integer> leaves) {
            super(context, AppResources.LayoutIds.control_calendar_date, days);
            this.striked = striked;
            this.unseen = unseen;
            this.scheduledBooking = scheduledBooking;
            this.leaves = leaves;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public View getView(int position, View view, ViewGroup container) {
            // A new row is inflated only when the grid offers no recycled view to reuse.
            if (view == null) {
                view = inflater.inflate(AppResources.LayoutIds.control_calendar_date, container, false);
            }

            FrameLayout root = (FrameLayout) view.findViewById(AppResources.ViewIds.date_container);
            TextView date = (TextView) view.findViewById(AppResources.ViewIds.date);
            View unseenView = view.findViewById(AppResources.ViewIds.unseen);
            View scheduledBookingView = view.findViewById(AppResources.ViewIds.unseen_2);
            View leaveView = view.findViewById(AppResources.ViewIds.unseen_3);

            Calendar calendar = getItem(position);
            // A null item makes the cell invisible.
            if (calendar == null) {
                root.setVisibility(INVISIBLE);
                return view;
            }

            final int day = calendar.get(Calendar.DAY_OF_MONTH);
            final int month = calendar.get(Calendar.MONTH);
            final int year = calendar.get(Calendar.YEAR);

            // The sets hold only day numbers, so each mark also checks the month; this keeps the
            // 5th of a neighbouring month from matching the 5th of the viewed month. The grid's 42
            // cells span at most three consecutive months, so comparing the month alone tells them
            // apart.
            if(month == viewedDate.get(Calendar.MONTH) && striked != null && striked.contains(day)) {
                date.setPaintFlags(date.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                date.setTextColor(getResources().getColor(AppResources.ColorIds.detail_heading_text));
            }

            if(month == viewedDate.get(Calendar.MONTH) && unseen != null && unseen.contains(day)){
                unseenView.setVisibility(View.VISIBLE);
            }

            if(month == viewedDate.get(Calendar.MONTH) && scheduledBooking != null && scheduledBooking.contains(day)){
                scheduledBookingView.setVisibility(View.VISIBLE);
            }

            if(month == viewedDate.get(Calendar.MONTH) && leaves != null && leaves.contains(day)){
                leaveView.setVisibility(View.VISIBLE);
            }

            final int currentDay = currentDate.get(Calendar.DAY_OF_MONTH);
            final int currentMonth = currentDate.get(Calendar.MONTH);
            final int currentYear = currentDate.get(Calendar.YEAR);

            final int selectedDay = selectedDate.get(Calendar.DAY_OF_MONTH);
            final int selectedMonth = selectedDate.get(Calendar.MONTH);
            final int selectedYear = selectedDate.get(Calendar.YEAR);

            // Days from the neighbouring months keep their grid slots but are hidden.
            if (month == viewedDate.get(Calendar.MONTH) && year == viewedDate.get(Calendar.YEAR)) {
                root.setVisibility(VISIBLE);
                // The checks run in this order: selected, then past, then today, then future. With
                // today on the 15th of the viewed month and the 20th selected, day 10 is grey, day
                // 15 gets the divider circle, day 20 gets the blue circle, and day 25 is plain. A
                // selected past day still shows the blue circle.
                if (day == selectedDay && month == selectedMonth && year == selectedYear) {
                    root.setBackgroundResource(AppResources.DrawableIds.circle_blue_2);
                    date.setTextColor(getResources().getColor(AppResources.ColorIds.blue));
                } else if (year == currentYear && month == currentMonth && day < currentDay ||
                        (year == currentYear && month < currentMonth) ||
                        year < currentYear) {
                    root.setBackgroundResource(AppResources.ColorIds.transparent);
                    date.setTextColor(getResources().getColor(AppResources.ColorIds.detail_heading_text));
                } else if (day == currentDay && month == currentMonth && year == currentYear) {
                    root.setBackgroundResource(AppResources.DrawableIds.circle_divider2);
                    date.setTextColor(getResources().getColor(AppResources.ColorIds.new_text_grey_dark));
                }else {
                    root.setBackgroundResource(AppResources.ColorIds.transparent);
                    date.setTextColor(getResources().getColor(AppResources.ColorIds.new_text_grey_dark));
                }
            } else {
                root.setVisibility(INVISIBLE);
            }

            // The number is set on every path that reaches this point, including hidden cells.
            date.setText(String.valueOf(day));
            return view;
        }
    }

    /**
     * onNextMonth and onPreviousMonth receive the live viewedDate after it has been shifted;
     * onDateSelected receives the clone held in selectedDate.
     */
    public interface CalendarEventListener {
        void onNextMonth(Calendar viewedDate);

        void onPreviousMonth(Calendar viewedDate);

        void onDateSelected(Calendar day);
    }

    /**
     * The Calendar passed in is stored as-is, and showNextMonth and showPreviousMonth change it in
     * place through add.
     */
    public void setViewedDate(Calendar viewedDate) { this.viewedDate = viewedDate; }

    public void setSelectedDate(Calendar selectedDate) { this.selectedDate = selectedDate; }

    public void setCurrentDate(Calendar currentDate) { this.currentDate = currentDate; }

    public void setEventHandler(CalendarEventListener handler) { this.eventHandler = handler; }

    /**
     * A null maxDate allows unlimited forward navigation.
     */
    public void setMaxDate(Calendar date){ this.maxDate = date; }

    public void setStriked(HashSet<Integer> striked) { this.striked = striked; }

    public void setUnseen(HashSet<Integer> unseen) { this.unseen = unseen; }

    public void setScheduledBooking(HashSet<Integer> scheduledBooking) { this.scheduledBooking = scheduledBooking; }

    public void setLeaves(HashSet<Integer> leaves) { this.leaves = leaves; }

    /**
     * Nothing is redrawn here; the flag is only read by the click listeners.
     */
    public void setScrollLock(boolean locked){ scrollLocked = locked; }
}
