package com.welbevia.provider.welbevia_android_provider.lokiDemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.R;
import com.welbevia.loki.widgets.components.LokiButtonView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The design demo the debug menu opens: its cards come from CardsViewModel and its buttons answer with Loki toasts. */
@RunWith(RobolectricTestRunner.class)
public class LokiDemoActivityTest {

    @Test
    public void theDemoButtonsAndAModelButtonShowTheirToasts() {
        LokiDemoActivity activity = Robolectric.buildActivity(LokiDemoActivity.class).setup().get();

        activity.findViewById(R.id.btn_1).performClick();
        // Read without idling, so this toast is shown synchronously on click.
        assertEquals("Loki toast to be shown", toastText());

        ArrayList<View> primary = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches text case-insensitively as a substring, in tree order. The
        // first match must be the Loki button itself.
        activity.getWindow().getDecorView().findViewsWithText(primary, "Primary", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(primary.get(0) instanceof LokiButtonView);
        primary.get(0).performClick();
        // The model button's toast is posted rather than shown at once, so the looper is idled
        // first.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Primary button clicked", toastText());
    }

    private static String toastText() {
        // The text is read from the toast's custom view (toast_text), so a toast without that view
        // fails here.
        Toast toast = ShadowToast.getLatestToast();
        return ((TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString();
    }
}
