package norteFen.widgets;

import android.view.View;
import android.view.ViewGroup;

import com.example.DynamicWidget;
import com.example.WidgetCallback;
import com.example.WidgetListener;

import org.json.JSONObject;

/**
 * A widget of a server-built form: it makes its view, tells whether it holds a value and whether
 * that value is valid, keeps what was typed across a rebuild of the view, and gives its data as
 * JSON for the form's submission.
 */
public interface IDynamicWidget {

    /** The kinds of form widget. */
    enum ModelType {
        TEXT_FIELD_SINGLE_LINE,
        TEXT_BOX,
        ARRAY_TEXT_BOX,
        SINGLE_SELECT,
        MULTIPLE_SELECT,
        PRICE_FOR_FIXED_UNIT,
        TIME_PERIOD,
        DATE_TIME,
        PHOTO,
        SINGLE_SELECT_BUTTON,
        MULTI_SELECT_BUTTON,
        HEADING,
        HEADING_INVISIBLE,
        DESCRIPTION_WITH_HELP,
        TEXT_DONE,
        PROMPT,
        DIVIDER,
        MULTI_TEXT_INPUT,
        INPUT_WITH_PHOTO_TIMER,
        CUSTOM_RADIO_BUTTON_WITH_BOTTOM_SHEET,
        MULTI_IMAGE_OR_NONE,
        LIST_ACTION_CARD,
        FLAT_ACTION_CARD
    }

    View createView(ViewGroup parent);

    boolean isEmpty();

    boolean isReadOnly();

    boolean hasValue();

    /** A placeholder widget without a value is left out of the form. */
    boolean isPlaceholderWidget();

    /**
     * False marks the widget invalid, and getErrorView then gives the view to scroll to.
     */
    boolean validate();

    /** The view to scroll to when the widget is not valid. */
    View getErrorView();

    /**
     * Keeps typed input in the widget before its view is rebuilt, so that createView can show it
     * again.
     */
    void saveFilledDataOnUIStateChange();

    /**
     * This widget's part of the form submission.
     */
    JSONObject getWidgetData();

    /** Takes the widget's data; false when the data is not fit for this widget. */
    boolean setWidgetData(DynamicWidget widget);

    DynamicWidget getWidget();

    void setCallback(WidgetCallback callback);

    void setListener(WidgetListener listener);

    void onDataChanged();
}
