package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A widget list answer becomes the page the list screen reads: its title, paging, dialog and widgets. */
@RunWith(RobolectricTestRunner.class)
public class WidgetListParserTest {

    @Test
    public void parsesPageAndKnownWidgets() throws Exception {
        JSONObject answer = new JSONObject("{\"page_title\":\"Earnings\",\"total_page\":3,"
                + "\"popup_dialog\":{\"title\":\"Hi\"},\"widgets\":["
                + "{\"widget_type\":\"icon\",\"widget_key\":\"k1\",\"widget_data\":{\"image_url\":\"u\",\"request_method\":\"post\",\"section_type\":\"s\"}},"
                + "{\"widget_type\":\"no_such_widget\"},"
                + "{\"widget_type\":\"divider\",\"widget_key\":\"k2\"}]}");

        WidgetDataModel page = WidgetListParser.Companion.parseWidgetList(answer);

        assertEquals("Earnings", page.getTitle());
        assertEquals(3, page.getTotalPages());
        // The popup dialog is kept as raw JSON.
        assertEquals("Hi", page.getDialogData().optString("title"));
        assertNull(page.getError());
        assertEquals(2, page.getWidgets().size());
        BaseComponent icon = page.getWidgets().get(0);
        assertTrue(icon instanceof IconComponent);
        assertEquals("k1", icon.getWidgetKey());
        // A request_method of "post" is read as 1.
        assertEquals(1, icon.getRequestMethod());
        assertEquals("s", icon.getSectionType());
        assertEquals("u", ((IconComponent) icon).getImageUrl());
        assertTrue(page.getWidgets().get(1) instanceof DividerComponent);
    }

    @Test
    public void answerWithoutWidgetsIsNoData() {
        // An answer with no widgets becomes an error with code 200 and "No Data Available", and
        // total pages defaults to Integer.MAX_VALUE.
        WidgetDataModel page = WidgetListParser.Companion.parseWidgetList(new JSONObject());

        assertNull(page.getWidgets());
        assertEquals(200, page.getError().getErrorCode());
        assertEquals("No Data Available", page.getError().getErrorMessage());
        assertEquals(Integer.MAX_VALUE, page.getTotalPages());
    }
}
