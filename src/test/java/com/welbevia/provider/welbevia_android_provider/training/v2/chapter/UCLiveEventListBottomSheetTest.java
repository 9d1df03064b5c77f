/*
 * Checks under Robolectric that a live event list sheet, shown on a plain AppCompatActivity with
 * one event and a click listener that does nothing, is gone from the fragment manager after the
 * activity is recreated.
 */
package com.welbevia.provider.welbevia_android_provider.training.v2.chapter;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.example.LokiTextViewDataModel;
import com.example.UCLiveEventBottomSheetData;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The live event list sheet; one the system recreates closes, as its events and listener are not kept. */
@RunWith(RobolectricTestRunner.class)
public class UCLiveEventListBottomSheetTest {

    @Test
    public void aSheetRecreatedWithTheScreenIsClosed() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        LokiTextViewDataModel event = new LokiTextViewDataModel(null, null, null, null, null, "Live at 5 PM", null);
        UCLiveEventListBottomSheet sheet = new UCLiveEventListBottomSheet();
        // The same one-item list is passed as both lists of the sheet data.
        sheet.setDataModel(new UCLiveEventBottomSheetData(Collections.singletonList(event), Collections.singletonList(event)), (bottomSheet, position) -> { });
        sheet.show(controller.get().getSupportFragmentManager(), "live_events");
        // Draining the main looper runs the pending fragment transaction, so the sheet is really
        // added before the activity is recreated.
        shadowOf(Looper.getMainLooper()).idle();

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        // Null means the recreated activity's manager holds no fragment under the tag the sheet
        // was shown with.
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("live_events"));
    }
}
