package com.welbevia.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/** The app's tab strip (the cart's tabs above its pager). */
public class UCTabLayout extends TabLayout {

    public UCTabLayout(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor; all three only pass their arguments through.
     */
    public UCTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UCTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
