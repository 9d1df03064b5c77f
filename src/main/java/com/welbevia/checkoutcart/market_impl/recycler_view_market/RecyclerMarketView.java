/*
 * Places up to three children supplied through ViewLayouter callbacks: a header, a content view
 * and a footer. Each callback removes the old view in its slot, stores the new one with a fixed id
 * and the given params, and then re-adds views with RelativeLayout rules. Without a header, the
 * footer and content views are pinned to the top-left. With a header, they are placed below it by
 * its id. attachTo passes this view to a SectionController's layout method.
 */
package com.welbevia.checkoutcart.market_impl.recycler_view_market;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.example.SectionController;
import com.example.ViewIds;
import com.example.ViewLayouter;

/**
 * Manages the layouting of the following three views:
 * 1. navigationContainerView
 * 2. frameContainerView
 * 3. recyclerContainerView
 */
public class RecyclerMarketView extends RelativeLayout implements ViewLayouter {

    /**
     * Each field holds the view currently in its slot, or null when the slot is empty.
     */
    private View navigationView;
    private View frameView;
    private View recyclerView;

    public RecyclerMarketView(final Context context) {
        super(context);
        resetViews();
    }

    public RecyclerMarketView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        resetViews();
    }

    public RecyclerMarketView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resetViews();
    }

    /**
     * Every constructor calls this, so the view starts with all three slots empty and fills its
     * parent.
     */
    void resetViews() {
        navigationView = null;
        frameView = null;
        recyclerView = null;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void layoutHeader(final View childView, final ViewGroup.LayoutParams params) {
        if (navigationView != null) {
            // The old view is removed here. The new one is added later, in layoutChildren.
            removeView(navigationView);
        }

        navigationView = childView;
        if (navigationView != null) {
            // The fixed id is what the BELOW rules on the other two views point to.
            navigationView.setId(ViewIds.Id.recycler_market_view_navigation_container);
            navigationView.setLayoutParams(params);
        }
        // A header change also re-places the footer, because the footer's rules depend on whether
        // a header exists.
        layoutChildren(true, true);
    }

    @Override
    public void layoutContent(final View childView, final ViewGroup.LayoutParams params) {
        if (frameView != null) {
            removeView(frameView);
        }

        frameView = childView;
        if (frameView != null) {
            frameView.setId(ViewIds.Id.recycler_market_view_frame_container);
            frameView.setLayoutParams(params);
        }
        // Only the frame view is re-placed. The header and footer keep their current position.
        layoutChildren(false, false);
    }

    @Override
    public void layoutFooter(final View childView, final ViewGroup.LayoutParams params) {
        if (recyclerView != null) {
            removeView(recyclerView);
        }

        recyclerView = childView;
        if (recyclerView != null) {
            recyclerView.setId(ViewIds.Id.recycler_market_view_recycler_container);
            recyclerView.setLayoutParams(params);
        }
        // The footer is re-placed, but the header is not.
        layoutChildren(false, true);
    }

    public void attachTo(SectionController<?, ?, ?> sectionController) {
        sectionController.layout(this);
    }

    private void layoutChildren(boolean navigationChanged, boolean recyclerViewChanged) {

        // A null header, including one just cleared through layoutHeader, selects the top-aligned
        // layout.
        if (navigationView == null) {
            layoutWithoutNavigation(recyclerViewChanged);
        } else {
            layoutWithNavigation(navigationChanged, recyclerViewChanged);
        }
    }

    private void layoutWithoutNavigation(boolean recyclerViewChanged) {
        // layout recycler container
        if (recyclerView != null && recyclerViewChanged) {
            // The copy is built from the ViewGroup.LayoutParams type, so it keeps width and height
            // but none of the rules added before. Rules therefore do not pile up.
            RelativeLayout.LayoutParams recyclerViewLayoutParams = new LayoutParams(recyclerView.getLayoutParams());
            recyclerViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            recyclerViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                recyclerViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
            }

            replaceView(recyclerView, recyclerViewLayoutParams);
        }

        //layout frame container
        if (frameView != null) {
            // The frame view is re-added on every call, after the footer, so it sits last in the
            // child list and draws above it.
            LayoutParams frameViewLayoutParams = new LayoutParams(frameView.getLayoutParams());
            frameViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            frameViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                frameViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
            }

            replaceView(frameView, frameViewLayoutParams);
        }
    }

    private void layoutWithNavigation(boolean navigationChanged, boolean recyclerViewChanged) {
        // layout the navigation view
        if (navigationChanged) {
            // layoutChildren calls this method only with a non-null navigationView, so the
            // assertion holds.
            assert navigationView != null;
            LayoutParams navigationViewLayoutParams = new LayoutParams(navigationView.getLayoutParams());
            navigationViewLayoutParams.addRule(ALIGN_PARENT_TOP);
            navigationViewLayoutParams.addRule(ALIGN_PARENT_LEFT);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                navigationViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
            }

            replaceView(navigationView, navigationViewLayoutParams);
        }

        //layout the recycler view
        if (recyclerView != null && recyclerViewChanged) {
            LayoutParams recyclerViewLayoutParams = new LayoutParams(recyclerView.getLayoutParams());
            recyclerViewLayoutParams.addRule(ALIGN_PARENT_LEFT);
            // This rule positions the view under whichever child has the navigation id, here the
            // header.
            recyclerViewLayoutParams.addRule(BELOW, ViewIds.Id.recycler_market_view_navigation_container);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                recyclerViewLayoutParams.addRule(RelativeLayout.ALIGN_START);
            }

            replaceView(recyclerView, recyclerViewLayoutParams);
        }

        //layout the frame view
        if (frameView != null) {
            LayoutParams frameViewLayoutParams = new LayoutParams(frameView.getLayoutParams());
            frameViewLayoutParams.addRule(ALIGN_PARENT_LEFT);
            // The frame view shares the footer's position below the header and, being added last,
            // is drawn on top of it.
            frameViewLayoutParams.addRule(BELOW, ViewIds.Id.recycler_market_view_navigation_container);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                frameViewLayoutParams.addRule(RelativeLayout.ALIGN_START);
            }

            replaceView(frameView, frameViewLayoutParams);
        }
    }

    /**
     * Removing first stops addView from receiving a view that is already a child. It also moves
     * the child to the end of the child list, which controls drawing order.
     */
    private void replaceView(View child, LayoutParams params) {
        removeView(child);
        addView(child, params);
    }
}
