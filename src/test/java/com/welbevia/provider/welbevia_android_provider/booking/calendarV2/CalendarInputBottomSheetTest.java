package com.welbevia.provider.welbevia_android_provider.booking.calendarV2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.BottomSheetModel;
import com.example.ButtonModel;
import com.example.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The calendar nudge sheet shows its rows and buttons; a button without a date opens the sheet's date. */
@RunWith(RobolectricTestRunner.class)
public class CalendarInputBottomSheetTest {
    /**
     * The one button's action has a type but no date, so the sheet's own date must be filled in.
     */
    private static final String NUDGE = "{\"title\":\"Too few slots\",\"subtitle\":\"Open more hours\","
            + "\"items\":[{\"title\":\"Morning\",\"subtitle\":\"8 AM - 12 PM\"},{\"title\":\"Evening\"}],"
            + "\"buttons\":[{\"text\":\"Change slots\",\"action\":{\"type\":\"show_calendar\"}}]}";

    @Test
    public void theSheetShowsItsItemsAndAButtonOpensTheSheetDate() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<ButtonModel.Action> clicked = new ArrayList<>();
        BottomSheetModel model = new Gson().fromJson(NUDGE, BottomSheetModel.class);
        // clicked::add records each action the sheet hands back. The last argument is the sheet's
        // date, which the click must carry.
        CalendarInputBottomSheetFragment sheet = CalendarInputBottomSheetFragment.Companion.newInstance(clicked::add, model, 1765584000000L);
        sheet.show(activity.getSupportFragmentManager(), "calendar_input_bottom_sheet");
        // show commits asynchronously; idling runs the commit so requireView works.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Too few slots", ((TextView) sheet.requireView().findViewById(R.id.sheet_title)).getText().toString());
        LinearLayout items = sheet.requireView().findViewById(R.id.sheet_items);
        assertEquals(2, items.getChildCount());
        // An item with a subtitle shows its title and subtitle on two lines of one TextView.
        // Evening has no subtitle.
        assertEquals("Morning\n8 AM - 12 PM", ((TextView) items.getChildAt(0)).getText().toString());

        LinearLayout buttons = sheet.requireView().findViewById(R.id.sheet_buttons);
        buttons.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, clicked.size());
        // The action comes back with the SELECT_DATE calendar type and, having no date of its own,
        // the sheet's date.
        assertEquals(ButtonModel.Action.SELECT_DATE.showCalendarType, clicked.get(0).getType());
        assertEquals(Long.valueOf(1765584000000L), clicked.get(0).getDate());
    }
}
