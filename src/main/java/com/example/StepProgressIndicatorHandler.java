/*
 * Builds and updates a horizontal row of step indicators inside a LinearLayout. initStepView
 * clears the container and inflates one item per tab, setting separator visibility by position and
 * alignment, the title text and a default outlined oval. Later, removeCompletedTabView and
 * updateCompletedTabView restyle items by child index, so those indexes must follow the tab order
 * used in initStepView. Both fill the current step and show its selector, and hide the previous
 * step's selector; only updateCompletedTabView also resets the previous step to the default look.
 */
package com.example;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welbevia.loki.widgets.atoms.LokiSeparator;
import com.welbevia.loki.widgets.atoms.LokiTextView;

import java.util.List;

public final class StepProgressIndicatorHandler {

    public final void initStepView(Context context, LinearLayout container,
                                   List<TabDataModel> tabList) {
        // Clearing first makes repeated calls rebuild the row instead of appending to it; an empty
        // list leaves the container empty.
        container.removeAllViews();
        for (int i = 0; i < tabList.size(); i++) {
            View indicatorItem = LayoutInflater.from(context)
                    .inflate(R.layout.custom_progress_indicator_item_view, container, false);
            updateTabWithData(indicatorItem, tabList.get(i), i, tabList.size());
            container.addView(indicatorItem);
        }
    }

    /**
     * INVISIBLE hides a separator but keeps its space, while GONE removes the space. Centred tabs
     * therefore keep symmetric spacing, and other tabs lose the left separator.
     */
    private final void updateTabWithData(View view, TabDataModel tabData, int currIndex, int total) {
        View leftSeparatorView = view.findViewById(R.id.left_seperator);
        LokiSeparator lokiSeparator = (LokiSeparator) leftSeparatorView;
        View rightSeparatorView = view.findViewById(R.id.right_seperator);
        LokiSeparator rightSeparator = (LokiSeparator) rightSeparatorView;

        // The last-item test comes first, so a single tab (index 0 and also the last index) is
        // handled here rather than in the first-item branch.
        if (currIndex == total - 1) {
            if (StringExtKt.equalsIgnoreCase("center", tabData.getAlignment())) {
                rightSeparator.setVisibility(View.INVISIBLE);
                // With only one tab, both separators are hidden but keep their space, so a centred
                // tab stays centred.
                if (total == 1) {
                    lokiSeparator.setVisibility(View.INVISIBLE);
                }
            } else {
                rightSeparator.setVisibility(View.INVISIBLE);
                lokiSeparator.setVisibility(View.GONE);
            }
        } else if (currIndex == 0) {
            if (StringExtKt.equalsIgnoreCase("center", tabData.getAlignment())) {
                lokiSeparator.setVisibility(View.INVISIBLE);
            } else {
                lokiSeparator.setVisibility(View.GONE);
            }
        } else if (StringExtKt.equalsIgnoreCase("center", tabData.getAlignment())) {
            lokiSeparator.setVisibility(View.VISIBLE);
            rightSeparator.setVisibility(View.VISIBLE);
        } else {
            lokiSeparator.setVisibility(View.GONE);
            rightSeparator.setVisibility(View.VISIBLE);
        }
        LokiTextViewDataModel lokiTextViewDataModel ;
        lokiTextViewDataModel = new LokiTextViewDataModel(null, null, null,
                "bold", null, null, null, 119, null);
        lokiTextViewDataModel.setText(tabData.getTitle());
        LokiTextView textContainer = (LokiTextView) view.findViewById(R.id.text_view);
        if (textContainer != null) {
            textContainer.setDataModel(lokiTextViewDataModel);
        }
        // The same text_view id is read again as a plain TextView to set its background, after the
        // LokiTextView cast above set its text.
        TextView tvTab = (TextView) view.findViewById(R.id.text_view);
        Context context = view.getContext();
        tvTab.setBackground(getDefaultTabBackground(context));
    }

    /**
     * Child indexes follow the order of the tabs passed to initStepView. getChildAt returns null
     * for an index out of range, so a bad currentStep is skipped. A negative lastStep means there
     * is no previous step.
     */
    public final void removeCompletedTabView(LinearLayout linearLayout, int currentStep, int lastStep) {
        View view = (View) linearLayout.getChildAt(currentStep);
        if (view != null) {
            TextView tvTab = (TextView) view.findViewById(R.id.text_view);
            Context context = linearLayout.getContext();
            tvTab.setBackground(getCompletedTabBackground(context));
            LokiTextView textContainer = (LokiTextView) view.findViewById(R.id.text_view);
            if (textContainer != null) {
                textContainer.setTextColor("white_base");
            }
            View view_cur = (View) view.findViewById(R.id.step_selector);
            view_cur.setVisibility(View.VISIBLE);
        }
        // Only the previous step's selector is hidden here; it keeps its completed fill and white
        // text.
        if (lastStep >= 0) {
            View view_prev = (View) linearLayout.getChildAt(lastStep);
            if (view_prev != null) {
                View view_prev_selector = (View) view_prev.findViewById(R.id.step_selector);
                view_prev_selector.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The previous step is returned to the outlined background and gray text, so only currentStep
     * looks completed afterwards.
     */
    public final void updateCompletedTabView(LinearLayout linearLayout, int currentStep, int lastStep) {
        View view_cur = (View) linearLayout.getChildAt(currentStep);
        if (view_cur != null) {
            TextView curTextContainer = (TextView) view_cur.findViewById(R.id.text_view);
            Context context = linearLayout.getContext();
            curTextContainer.setBackground(getCompletedTabBackground(context));
            LokiTextView textContainer = (LokiTextView) view_cur.findViewById(R.id.text_view);
            if (textContainer != null) {
                textContainer.setTextColor("white_base");
            }
            View view_cur_selector = (View) view_cur.findViewById(R.id.step_selector);
            view_cur_selector.setVisibility(View.VISIBLE);
        }
        if (lastStep >= 0) {
            View view_prev = (View) linearLayout.getChildAt(lastStep);
            if (view_prev != null) {
                View prevSelector = (View) view_prev.findViewById(R.id.step_selector);
                prevSelector.setVisibility(View.INVISIBLE);
                TextView prevTextContainer = (TextView) view_prev.findViewById(R.id.text_view);
                Context context = linearLayout.getContext();
                prevTextContainer.setBackground(getDefaultTabBackground(context));
                LokiTextView prevTextViewContainer = (LokiTextView) view_prev.findViewById(R.id.text_view);
                if (prevTextViewContainer != null) {
                    prevTextViewContainer.setTextColor("light_gray_4");
                }
            }
        }
    }

    /**
     * The outline is 1 dp converted to pixels, so the stroke width matches across screen
     * densities.
     */
    public final GradientDrawable getDefaultTabBackground(Context context) {
        GradientDrawable bgDrawable = new GradientDrawable();
        bgDrawable.setShape(GradientDrawable.OVAL);
        bgDrawable.setStroke(DimensionUtils.dpToPx(context, 1),
                ContextCompat.getColor(context, R.color.loki_colorLightGray_4));
        return bgDrawable;
    }


    /**
     * A filled oval with no stroke, used to mark the current or completed step.
     */
    public final GradientDrawable getCompletedTabBackground(Context context) {
        GradientDrawable bgDrawbale = new GradientDrawable();
        bgDrawbale.setShape(GradientDrawable.OVAL);
        bgDrawbale.setColor(ContextCompat.getColor(context, R.color.loki_colorInformation_dark));
        return bgDrawbale;
    }
}
