package widget.stepview;

import android.view.View;
import android.view.ViewGroup;

/** The steps a StepProgressView shows: how many, and the view of each. */
public abstract class StepViewAdapter {

    public abstract int getCount();

    /**
     * Called for each position from 0 to getCount() - 1 on each render; parent is the
     * StepProgressView.
     */
    public abstract View getView(int position, ViewGroup parent);
}
