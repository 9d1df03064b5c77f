package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.example.AppResources;
import com.example.DimensionUtils;

/**
 * An item's cart control: an ADD button while none is in the cart, then a minus, the count and a
 * plus. Each tap tells the listener the count it asks for; the count shown changes only when it
 * is set back through setCount.
 */
public class AddToCartView extends FrameLayout {

    /** Told of the count a tap asks for. */
    public interface IAddToCart {
        void onCountChanged(int count);

        /** The add button was tapped. */
        default void onAddClicked() {
        }

        /** The count changed in a decimal stepper. */
        default void onDecimalCountChanged(double count) {
        }
    }

    private final UCTextView addButton;
    private final LinearLayout stepper;
    private final UCTextView countText;
    private int count;
    private IAddToCart listener;

    public AddToCartView(Context context) {
        this(context, null);
    }

    public AddToCartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddToCartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setBackgroundResource(AppResources.DrawableIds.background_white_blue_border);
        this.addButton = this.makeText(context, "ADD");
        this.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ADD asks for one item; the ADD button stays on screen until the owner calls
                // setCount(1).
                AddToCartView.this.request(1);
            }
        });
        // The ADD button and the stepper share one spot in the frame. setCount keeps exactly one
        // of them visible.
        this.addView(this.addButton, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        this.stepper = new LinearLayout(context);
        this.stepper.setOrientation(LinearLayout.HORIZONTAL);
        UCTextView minus = this.makeText(context, "\u2212");
        minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From a count of 1 this asks for 0. A request below 0 is dropped in request.
                AddToCartView.this.request(AddToCartView.this.count - 1);
            }
        });
        this.countText = this.makeText(context, "0");
        UCTextView plus = this.makeText(context, "+");
        plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddToCartView.this.request(AddToCartView.this.count + 1);
            }
        });
        // A width of 0 with equal weights splits the row into three equal parts, whatever the
        // texts' widths.
        this.stepper.addView(minus, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        this.stepper.addView(this.countText, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        this.stepper.addView(plus, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        this.addView(this.stepper, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // This must come after both the ADD button and the stepper exist, because setCount touches
        // both. It starts the view with ADD showing.
        this.setCount(0);
    }

    private UCTextView makeText(Context context, String text) {
        UCTextView view = new UCTextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(ContextCompat.getColor(context, AppResources.ColorIds.blue));
        int padding = DimensionUtils.dpToPx(context, 6);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    /**
     * A negative count, or no listener, sends nothing. The shown count never changes here, only
     * through setCount.
     */
    private void request(int newCount) {
        if (newCount < 0 || this.listener == null) {
            return;
        }
        this.listener.onCountChanged(newCount);
    }

    public int getCount() {
        return this.count;
    }

    /**
     * The count is stored as given. Any count of 0 or below shows ADD, and any count above 0 shows
     * the stepper.
     */
    public void setCount(int count) {
        this.count = count;
        this.countText.setText(String.valueOf(count));
        this.addButton.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
        this.stepper.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    public void setListener(IAddToCart listener) {
        this.listener = listener;
    }
}
