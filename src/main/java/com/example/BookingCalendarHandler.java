/*
 * Opens the booking calendar screen from a JSON request. handle builds an intent for
 * BookingsCalendarActivity, copies the optional "source" field into it, and passes it to the
 * screen router under the name that getScreenName returns. isStartedForResult returns true, so the
 * router treats this screen as one that reports a result.
 */
package com.example;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.welbevia.provider.welbevia_android_provider.booking.calendar.BookingsCalendarActivity;
import com.welbevia.provider.welbevia_android_provider.plugins.navigator.SailorScreenName;

import org.json.JSONObject;

public final class BookingCalendarHandler extends BaseSailorScreenHandler {
    public static final Companion Companion = new Companion();

    @Override
    public String getScreenName() {
        String name = SailorScreenName.BOOKING_CALENDAR.name();
        return name;
    }

    @Override
    public boolean isStartedForResult() {
        return true;
    }

    @Override
    public void handle(JSONObject jsonObject,
                       Activity activity) {
        Intent intent = new Intent((Context) activity,
                BookingsCalendarActivity.class);
        String source =
                jsonObject.optString("source", "react_screen");
        intent.putExtra("source", source);
        getScreenRouter().startScreen(intent, -1, null, activity,
                this.getScreenName());
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
