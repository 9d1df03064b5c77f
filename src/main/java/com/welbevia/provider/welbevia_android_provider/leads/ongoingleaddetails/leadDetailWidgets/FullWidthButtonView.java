package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets;

import android.content.Context;

import com.welbevia.loki.widgets.components.LokiButtonView;

/** A Loki button that spans its row, as a lead card's actions are shown one under another. */
public class FullWidthButtonView extends LokiButtonView {

    /**
     * Only the one-argument constructor exists, so the view is made in code. XML inflation would
     * need an AttributeSet constructor.
     */
    public FullWidthButtonView(Context context) {
        super(context);
    }
}
