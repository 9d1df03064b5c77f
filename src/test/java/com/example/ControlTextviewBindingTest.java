package com.example;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import models.BackendControlTextviewDetail;
import models.HeadingWithIconDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The reminder detail row (item_reminder_detail) shows its text in the backend's colour, and the heading's icon only when it has one. */
@RunWith(RobolectricTestRunner.class)
public class ControlTextviewBindingTest {

    private static ControlTextviewBinding bind(BackendControlTextviewDetail control, HeadingWithIconDetail heading) {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_reminder_detail, null);
        // What ViewDataBinderMapper does for the tag layout/item_reminder_detail_0.
        ControlTextviewBinding binding = new ControlTextviewBinding(null, root);
        binding.setControlDetail(control);
        binding.setHeadingDetail(heading);
        // This applies the values now, so the colours and visibility can be read straight away.
        binding.executePendingBindings();
        return binding;
    }

    @Test
    public void showsTheDetailAndTheHeadingInTheirColours() {
        BackendControlTextviewDetail control = new BackendControlTextviewDetail();
        control.setDisplayText("Call the customer");
        // Color.parseColor turns "#ff0000" into Color.RED and "#00ff00" into Color.GREEN, which
        // the asserts below compare against.
        control.setDisplayColor("#ff0000");
        HeadingWithIconDetail heading = new HeadingWithIconDetail();
        heading.setDisplayText("Tomorrow, 10 AM");
        heading.setDisplayColor("#00ff00");
        // A heading with a non-empty icon text makes iconText visible.
        heading.setDisplayIconText("ic_clock");

        ControlTextviewBinding binding = bind(control, heading);

        assertEquals("Call the customer", binding.primaryText.getText().toString());
        assertEquals(Color.RED, binding.primaryText.getCurrentTextColor());
        assertEquals("Tomorrow, 10 AM", binding.subtitleText.getText().toString());
        assertEquals(Color.GREEN, binding.subtitleText.getCurrentTextColor());
        assertEquals(View.VISIBLE, binding.iconText.getVisibility());
    }

    @Test
    public void aHeadingWithoutIconHidesIt() {
        HeadingWithIconDetail heading = new HeadingWithIconDetail();
        heading.setDisplayText("Tomorrow, 10 AM");

        // The control detail carries no text or colour, and the heading has neither an icon nor a
        // colour.
        ControlTextviewBinding binding = bind(new BackendControlTextviewDetail(), heading);

        assertEquals(View.GONE, binding.iconText.getVisibility());
    }
}
