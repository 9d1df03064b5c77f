package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.example.MeasureListener;

/**
 * A vertical list that can be collapsed and expanded by its screen: it tells its height listener
 * its measured height whenever that changes, so the screen can animate between the two heights.
 */
public class CollapseableLinearLayout extends LinearLayout {
    private MeasureListener heightListener;
    /**
     * -1 is never a measured height, so the first measure is always reported, even a height of 0.
     */
    private int lastHeight = -1;

    public CollapseableLinearLayout(Context context) {
        super(context);
    }

    public CollapseableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollapseableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A listener set after the first measure hears nothing until the height changes again.
     */
    public void setHeightListener(MeasureListener heightListener) {
        this.heightListener = heightListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight();
        // onMeasure can run several times per layout pass. Only a new height reaches the listener.
        if (height != lastHeight) {
            lastHeight = height;
            if (heightListener != null) {
                heightListener.onHeightChanged(height);
            }
        }
    }
}
