/*
 * Draws a drawable divider below each visible RecyclerView child, on top of the item content.
 * Dividers stop short of the right edge by the parent's right padding plus 4dp. The one under the
 * last visible child spans the full width.
 */
package com.example;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DrawableDividerDecoration extends RecyclerView.ItemDecoration {

	private Drawable divider;

	public DrawableDividerDecoration(Drawable divider) {

		this.divider = divider;
	}

	@Override
	public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

		int left = ActivityUtils.dpToPx(parent.getContext(), 0);
		int right = parent.getWidth() - parent.getPaddingRight() - ActivityUtils.dpToPx(parent.getContext(), 4);
		int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {

			// the last divider spans the full width
			if (i == childCount - 1) {
				left = 0;
				right = parent.getWidth();
			}
			View child = parent.getChildAt(i);
			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
			// The divider starts just below the child's bottom margin and is as tall as the
			// drawable's intrinsic height. No item offsets are reserved for it, so it is drawn
			// over whatever lies there.
			int top = child.getBottom() + params.bottomMargin;
			int bottom = top + divider.getIntrinsicHeight();
			divider.setBounds(left, top, right, bottom);
			divider.draw(c);
		}
	}
}
