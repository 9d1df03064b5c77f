package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.welbevia.designcomponents.genericModels.ClickData;

import models.JobPhoto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The "multi_text_input" form widget holds a number field and a text field, each bound to the
 * widget's "number" or "text_box" data item; what is typed is kept as those items' values.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiTextInputWidgetTest {
    private static final String WIDGET = "{\"_id\":\"w1\",\"widget_key\":\"experience\",\"display_name\":\"Experience\","
            + "\"widget_type\":\"multi_text_input\",\"meta_data\":{},\"data\":["
            + "{\"_id\":\"d1\",\"data_key\":\"about\",\"type\":\"text_box\"},"
            + "{\"_id\":\"d2\",\"data_key\":\"years\",\"type\":\"number\",\"value\":\"7\"}]}";

    private MultiTextInputWidget widget;

    private View show() {
        Context context = RuntimeEnvironment.getApplication();
        widget = new MultiTextInputWidget(context);
        // As WidgetFactory.createWidget sets up a form widget.
        widget.setCallback(new Form());
        widget.setWidgetData(new Gson().fromJson(WIDGET, DynamicWidget.class));
        FrameLayout parent = new FrameLayout(context);
        View view = widget.createView(parent);
        parent.addView(view);
        return view;
    }

    @Test
    public void aTextBoxWithoutAHintStillLetsTheNumberAfterItShow() {
        View view = show();

        assertEquals("7", ((EditText) view.findViewById(R.id.et_input_text_1)).getText().toString());
    }

    @Test
    public void aNumberTooLongForAnIntIsNotKeptAndTheSaveGoesOn() {
        View view = show();
        ((EditText) view.findViewById(R.id.et_input_text_1)).setText("12345678901");

        assertTrue(widget.validate());
        assertEquals("7", widget.getWidget().getData().get(1).getValue());
    }

    /** Does nothing with the widget's events, as the form's presenter need not for typed input. */
    private static final class Form implements WidgetCallback {
        @Override public void onWidgetChanged(DynamicWidget widget, DataItem dataItem) { }
        @Override public void onWidgetUpdated(DynamicWidget widget) { }
        @Override public void onInteractorRequested(String interactorDataKey, String interactorDataId, IDynamicWidgetInteractor interactor) { }
        @Override public void onClick(ClickData data) { }
        @Override public void onPhotoStatusChanged(String originalPath, JobPhoto.Status status, IDynamicWidgetInteractor interactor) { }
    }
}
