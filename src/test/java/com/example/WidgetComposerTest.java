package com.example;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A composed screen registers its widget types; each server entry becomes the model of its
 * widget_type and is drawn by that type's renderer (here the subscription screen's two-column
 * table), and an entry of a type the screen did not register is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetComposerTest {
    /**
     * The second entry's type is never registered, so parsing drops it and only the table is left.
     */
    private static final String WIDGETS = "[{\"widget_type\":\"two_column_table\",\"widget_key\":\"plan\","
            + "\"widget_data\":{\"header\":{\"left_text\":\"Plan\",\"right_text\":\"Price\"},"
            + "\"rows\":[{\"left_text\":\"Gold\",\"right_text\":\"499\"},{\"left_text\":\"Silver\",\"right_text\":\"299\"}]}},"
            + "{\"widget_type\":\"not_registered\",\"widget_data\":{}}]";

    private final List<String> events = new ArrayList<>();

    @Test
    public void serverWidgetsAreDrawnByTheRendererOfTheirType() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // As WidgetsComposerFragment.onCreate registers a screen's widgets.
        ComposableWidget table = new ComposableWidget("two_column_table", new TableWidgetModel(), new TableWidgetView.TableWidgetViewRenderer(context));
        // The parser and the adapter look a widget up by type in these static maps, so both
        // entries must be in place before parsing.
        ComposableWidgetType.composableWidgetTypeMap.put(table.getType(), 1);
        ComposableWidgetListParser.widgetModelsMap.put(table.getType(), table.getModel());
        ComposableWidgetListAdapter adapter = new ComposableWidgetListAdapter(context,
                (actionType, metaData) -> { },
                (eventType, eventData) -> events.add(eventType.name()));
        adapter.registerViewHolder(table.getType(), table.getHolder());

        JSONArray widgets = new JSONArray(WIDGETS);
        List<ComposableWidgetDataModel> page = new ArrayList<>();
        for (int i = 0; i < widgets.length(); i++) {
            // An entry of an unregistered type comes back as null and is skipped here.
            ComposableWidgetDataModel widget = ComposableWidgetListParser.getWidgetComponent(widgets.getJSONObject(i));
            if (widget != null) {
                page.add(widget);
            }
        }
        adapter.setWidgets(page, 1);
        // Only the table remains of the two entries.
        assertEquals(1, adapter.getItemCount());

        // The FrameLayout only serves as the parent for inflating the holder's view.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        assertEquals("Plan", ((TextView) holder.itemView.findViewById(R.id.header_left)).getText().toString());
        LinearLayout rows = holder.itemView.findViewById(R.id.container);
        assertEquals(2, rows.getChildCount());
        // Each row reuses the header's ids, so rows are read the same way as the header; row 1 is
        // Silver at 299.
        assertEquals("Silver", ((TextView) rows.getChildAt(1).findViewById(R.id.header_left)).getText().toString());
        assertEquals("299", ((TextView) rows.getChildAt(1).findViewById(R.id.header_right)).getText().toString());
        assertEquals(new ArrayList<String>(), events);
    }
}
