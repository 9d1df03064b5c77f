package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.R;

/**
 * One option of the home's bottom bar: the tab's icon (an icon-font glyph name), its title and a
 * badge. The key names the tab it opens. A count of 0 hides the badge, -1 shows it without a
 * number, any other count shows the number.
 */
public class BottomNavigationOptionView extends LinearLayout {
    private IconTextView iconView;
    private TextView titleView;
    private TextView countView;
    private String key;

    public BottomNavigationOptionView(Context context) {
        super(context);
    }

    public BottomNavigationOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationOptionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The children are looked up only after XML inflation, so the setters below must not be called
     * before it.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        iconView = findViewById(R.id.tab_icon);
        titleView = findViewById(R.id.tab_title);
        countView = findViewById(R.id.tab_count);
    }

    public void setIcon(String iconName) {
        iconView.setIconText(iconName);
    }

    public void setOptionText(String text) {
        titleView.setText(text);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setCount(int count) {
        if (count == 0) {
            countView.setVisibility(View.GONE);
        } else {
            // A negative count such as -1 shows an empty badge. A positive count shows the number.
            countView.setText(count > 0 ? String.valueOf(count) : "");
            countView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The selected state is passed to the icon and the title so that their own state colours
     * follow the tab.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        iconView.setSelected(selected);
        titleView.setSelected(selected);
    }
}
