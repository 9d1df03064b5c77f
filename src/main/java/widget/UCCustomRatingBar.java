package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RatingBar;

/**
 * The star rating shown for a product (out of five); it only shows the score it is given, a tap on
 * it goes to its click listener.
 */
public class UCCustomRatingBar extends RatingBar {

    public UCCustomRatingBar(Context context) {
        this(context, null);
    }

    public UCCustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyleSmall);
        setNumStars(5);
        setStepSize(1f);
        setIsIndicator(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An indicator seek bar ignores touches, so a tap is taken here and goes to the click
        // listener; the score is left as it is.
        if (isIndicator() && isClickable()) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                performClick();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void setScore(int score) {
        setRating(score);
    }
}
