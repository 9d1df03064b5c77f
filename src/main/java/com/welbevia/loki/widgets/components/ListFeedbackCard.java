package com.welbevia.loki.widgets.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ImageData;
import com.example.R;

/**
 * The feedback card under a finished piece of training content: shows the title of its ImageData
 * and a submit button that sends the feedback.
 */
public class ListFeedbackCard extends LinearLayout {
    private final TextView titleView;
    private final Button submitButton;
    /**
     * The last ImageData given to setData, or null.
     */
    private ImageData data;

    public ListFeedbackCard(Context context) {
        this(context, null);
    }

    public ListFeedbackCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        addView(titleView);
        submitButton = new Button(context);
        // The title stays empty until setData.
        submitButton.setText(R.string.submit);
        addView(submitButton);
    }

    /**
     * Replaces any earlier listener; null removes it.
     */
    public void setOnSubmitListener(OnClickListener listener) {
        submitButton.setOnClickListener(listener);
    }

    public void setData(ImageData data) {
        this.data = data;
        // Null data clears the title.
        titleView.setText(data != null ? data.getTitle() : null);
    }

    public ImageData getData() {
        return data;
    }
}
