package com.example;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A bar graph entry row (row_bargraphentry_widget; nothing in the app inflates it yet) shows the
 * entry's hidden text while it is closed and its visible text once it is open.
 */
@RunWith(RobolectricTestRunner.class)
public class RowBargraphEntryWidgetBindingTest {

    @Test
    public void showsTheTextOfItsState() throws Exception {
        BarGraphComponent entry = new BarGraphComponent();
        entry.parseData(new JSONObject("{\"visible_text\":\"Rs 1,200\",\"hidden_text\":\"Week 3\"}"));
        // A new state starts closed, so the first bind shows hidden_text.
        BarGraphComponent.EntryState state = new BarGraphComponent.EntryState();

        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.row_bargraphentry_widget, null);
        // What ViewDataBinderMapper does for the tag layout/row_bargraphentry_widget_0.
        RowBargraphEntryWidgetBinding binding = new RowBargraphEntryWidgetBinding(null, root);
        binding.setEntryData(entry);
        binding.setVisibilityState(state);
        // Bindings are applied only here. Without this call the view keeps the layout's own text.
        binding.executePendingBindings();
        assertEquals("Week 3", ((TextView) binding.indicator).getText().toString());

        // The entry opens: the observed flag rebinds the row.
        state.getVisible().set(true);
        // Setting the flag only schedules a rebind, and this call applies it.
        binding.executePendingBindings();
        assertEquals("Rs 1,200", ((TextView) binding.indicator).getText().toString());
    }
}
