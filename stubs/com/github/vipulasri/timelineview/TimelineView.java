// Stand-in for the TimelineView library's view (com.github.vipulasri:timelineview is not served here):
// a small replacement that draws one row of a vertical timeline, its marker in the middle with a line
// above it unless the row is the first and a line below it unless the row is the last.
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {
    public static final int NORMAL = 0;
    public static final int START = 1;
    public static final int END = 2;
    public static final int ONLYONE = 3;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable marker;
    private boolean showStartLine = true;
    private boolean showEndLine = true;

    public TimelineView(Context context) {
        this(context, null);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
    }

    /** The line type of the row at position in a timeline of totalSize rows. */
    public static int getTimeLineViewType(int position, int totalSize) {
        if (totalSize == 1) {
            return ONLYONE;
        } else if (position == 0) {
            return START;
        } else if (position == totalSize - 1) {
            return END;
        }
        return NORMAL;
    }

    /** Shows the lines for a row of the given type. */
    public void initLine(int viewType) {
        showStartLine = viewType == NORMAL || viewType == END;
        showEndLine = viewType == NORMAL || viewType == START;
        invalidate();
    }

    public void setMarker(Drawable marker) {
        this.marker = marker;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // The marker is half the smaller side, e.g. 48 at 24,76 on a 96×200 view; the library's
        // view takes a set marker size from its attributes.
        int size = Math.min(width, height) / 2;
        int left = (width - size) / 2;
        int top = (height - size) / 2;
        float centerX = width / 2f;
        if (showStartLine) {
            canvas.drawLine(centerX, 0f, centerX, top, linePaint);
        }
        if (showEndLine) {
            canvas.drawLine(centerX, top + size, centerX, height, linePaint);
        }
        if (marker != null) {
            marker.setBounds(left, top, left + size, top + size);
            marker.draw(canvas);
        }
    }
}
