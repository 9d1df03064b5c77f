/*
 * A horizontally scrolling ItemHost. setUp puts one horizontal LinearLayout inside the scroll view
 * to hold item views. addItemView appends to it, notifyChanged empties it, and scrollTo centres
 * the child at a given index on screen.
 */
package com.example;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class HorizontalItemStrip extends HorizontalScrollView implements ItemHost
{
    private LinearLayout container;
    private int screenWidth;

    public HorizontalItemStrip(Context context)
    {
        super(context);

        setUp();
    }

    /**
     * @return this
     */
    @Override
    public ViewGroup getView()
    {
        return this;
    }

    private void setUp()
    {
        // Read once at construction and used as the centre reference for centerItem.
        screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;

        container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.HORIZONTAL);

        addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void addItemView(ClickableFrame child)
    {
        container.addView(child, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void notifyChanged()
    {
        container.removeAllViews();
    }

    @Override
    public void scrollTo(int position)
    {
        centerItem(position);
    }

    public void centerItem(int position)
    {
        // Runs 100 ms later, after views added just before have had a chance to be laid out, so
        // their left and width are set.
        postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // position must be a valid child index when this runs; otherwise child is null.
                View child = container.getChildAt(position);
                // With a 1080 px screen, a child at left 1500 and width 200 gives 1500 - 540 + 100
                // = 1060, which puts the child's centre at 1600 in mid-screen.
                int viewCenterPoint = (child.getLeft() - (screenWidth >> 1)) + (child.getWidth() >> 1);
                smoothScrollTo(viewCenterPoint, 0);
            }
        }, 100L);

    }
}
