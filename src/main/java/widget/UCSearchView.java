package widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.example.DimensionUtils;

/**
 * The app's search bar: a back icon, the query field, a progress spinner and a clear icon. It
 * tells its event handler of a tap on the field, each change of the query, a search submitted
 * from the keyboard, the back icon and the clear icon (which also empties the field).
 */
public class UCSearchView extends LinearLayout {

    /** What the search bar reports. */
    public interface EventHandler {
        void onBackClick();

        void onCancelClick();

        void onClick();

        void onQueryTextChange(String query);

        void onQueryTextSubmit(String query);

        /** Asked as the query changes, before onQueryTextChange, to show that a search may start. */
        default void showSearchViewLoader() {
        }
    }

    private final IconTextView backIcon;
    private final AppCompatEditText queryText;
    private final ProgressBar progressBar;
    private final IconTextView clearIcon;
    private EventHandler eventHandler;

    public UCSearchView(Context context) {
        this(context, null);
    }

    public UCSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UCSearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setOrientation(HORIZONTAL);
        this.setGravity(Gravity.CENTER_VERTICAL);
        // The same 8dp padding goes on both icons, which widens their tap areas beyond the glyph
        // itself.
        int padding = DimensionUtils.dpToPx(context, 8);
        this.backIcon = new IconTextView(context);
        this.backIcon.setIconText("icon_back");
        this.backIcon.setPadding(padding, padding, padding, padding);
        this.queryText = new AppCompatEditText(context);
        // Single line, so the keyboard's action key sends the search action instead of inserting a
        // newline.
        this.queryText.setSingleLine(true);
        // Must match the IME_ACTION_SEARCH check in the editor action listener, or submits are
        // never reported.
        this.queryText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Drops the field's default background so only the bar's own look shows.
        this.queryText.setBackground(null);
        this.progressBar = new ProgressBar(context);
        this.progressBar.setVisibility(View.GONE);
        this.clearIcon = new IconTextView(context);
        this.clearIcon.setIconText("icon_cross");
        this.clearIcon.setPadding(padding, padding, padding, padding);
        this.addView(this.backIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Zero width with weight 1: the field takes whatever room the icons and spinner leave.
        this.addView(this.queryText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        int progressSize = DimensionUtils.dpToPx(context, 20);
        // A fixed 20dp square; it starts GONE, so no space is kept for it until showProgress.
        this.addView(this.progressBar, new LayoutParams(progressSize, progressSize));
        this.addView(this.clearIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        this.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no handler set, taps are ignored; events before setEventHandler are lost,
                // not queued.
                if (UCSearchView.this.eventHandler != null) {
                    UCSearchView.this.eventHandler.onBackClick();
                }
            }
        });
        this.clearIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the field fires afterTextChanged first, so the handler gets
                // onQueryTextChange("") before onCancelClick.
                UCSearchView.this.queryText.setText("");
                if (UCSearchView.this.eventHandler != null) {
                    UCSearchView.this.eventHandler.onCancelClick();
                }
            }
        });
        this.queryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UCSearchView.this.eventHandler != null) {
                    UCSearchView.this.eventHandler.onClick();
                }
            }
        });
        this.queryText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (UCSearchView.this.eventHandler != null) {
                    // The loader is asked for before the new query is passed on, on every change,
                    // including setText calls from code.
                    UCSearchView.this.eventHandler.showSearchViewLoader();
                    UCSearchView.this.eventHandler.onQueryTextChange(s.toString());
                }
            }
        });
        this.queryText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any other action, or no handler, returns false so the default handling of the
                // key still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && UCSearchView.this.eventHandler != null) {
                    UCSearchView.this.eventHandler.onQueryTextSubmit(v.getText().toString());
                    return true;
                }
                return false;
            }
        });
    }

    public void setEventHandler(EventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    public String getText() {
        // Never null: a field reporting no text gives "".
        return this.queryText.getText() != null ? this.queryText.getText().toString() : "";
    }

    public void setText(String text) {
        this.queryText.setText(text);
    }

    public void setTextQueryHint(String hint) {
        this.queryText.setHint(hint);
    }

    public void showProgress() {
        this.progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        this.progressBar.setVisibility(View.GONE);
    }

    /** false makes the bar a display only: its field takes no focus, so taps reach the views around it. */
    public void setChildFocusable(boolean focusable) {
        // All three go together; leaving one on would still let the field take focus or swallow
        // taps.
        this.queryText.setFocusable(focusable);
        this.queryText.setFocusableInTouchMode(focusable);
        this.queryText.setClickable(focusable);
    }

    public void show() {
        this.setVisibility(View.VISIBLE);
    }

    public void hide() {
        this.setVisibility(View.GONE);
    }
}
