package widget.stepview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A row of steps: render() lays out one view per step of its adapter, in order. */
public class StepProgressView extends LinearLayout {
    private StepViewAdapter adapter;

    public StepProgressView(Context context) {
        super(context);
        this.setOrientation(HORIZONTAL);
    }

    public StepProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(HORIZONTAL);
    }

    public StepProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setOrientation(HORIZONTAL);
    }

    public void setStepViewAdapter(StepViewAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Setting an adapter alone draws nothing; call this after each change. Old views are always
     * removed first, so a null adapter leaves the row empty.
     */
    public void render() {
        this.removeAllViews();
        if (this.adapter == null) {
            return;
        }
        for (int i = 0; i < this.adapter.getCount(); i++) {
            // Every step's view is asked for anew on each render; none are reused.
            this.addView(this.adapter.getView(i, this));
        }
    }
}
