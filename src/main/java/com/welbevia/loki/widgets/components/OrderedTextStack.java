package com.welbevia.loki.widgets.components;

import android.content.Context;
import android.util.AttributeSet;

import org.jetbrains.annotations.Nullable;

/** A numbered list: an UnorderedTextStack whose items are marked 1., 2., 3. ... */
public class OrderedTextStack extends UnorderedTextStack {

    public OrderedTextStack(Context context) {
        super(context);
    }

    public OrderedTextStack(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderedTextStack(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String getMarker(int position) {
        // Positions count from 0, so the first item reads "1." and the tenth "10.".
        return (position + 1) + ".";
    }
}
