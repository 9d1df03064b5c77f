/*
 * Tests that ChameleonView, filled through BindingAdapters.bindChameleon from a
 * ChameleonViewModel, shows the text, colours and visibility the model's strip code calls for. The
 * tests also check that an unparseable background colour falls back to white. They also check that
 * tapping respond after the timer has run out shows the open message from the lead's config as a
 * toast. Models are filled field by field, and the view is bound and then read back through its
 * child ids.
 */
package widget.chameleonview;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.example.BindingAdapters;
import com.example.ChameleonViewModel;
import com.example.ITimerCallback;
import com.example.R;
import com.google.gson.Gson;

import java.time.Duration;

import models.sugar.ExclusiveLeadDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import widget.UCCustomButton;

@RunWith(RobolectricTestRunner.class)
// A plain Application: the view needs none of the app's set-up.
@Config(application = Application.class)
public class ChameleonViewTest {

    @Test
    public void theLeadCardStripShowsWhatItsModelSays() {
        ChameleonView view = new ChameleonView(RuntimeEnvironment.getApplication());
        ChameleonViewModel model = new ChameleonViewModel();
        model.stripCode = ViewConfigCreationHelper.StripCode.NoConfigNoTimerState;
        model.backgroundColor = "#112233";
        model.fontColor = "#FFFFFF";
        model.timerTagColor = "#FF0000";
        model.headingText = "Exclusive lead";
        model.timerTag = "Ends in";
        model.timerText = "10:00";

        // Binding null right after a model must leave the view exactly as the model set it, so a
        // null model changes nothing.
        BindingAdapters.bindChameleon(view, model);
        BindingAdapters.bindChameleon(view, null);

        TextView heading = view.findViewById(R.id.heading_offer);
        assertEquals(View.VISIBLE, heading.getVisibility());
        assertEquals("Exclusive lead", heading.getText().toString());
        // "#FFFFFF" parses to Color.WHITE.
        assertEquals(Color.WHITE, heading.getCurrentTextColor());
        TextView timerTag = view.findViewById(R.id.timer_tag);
        assertEquals("Ends in", timerTag.getText().toString());
        // "#FF0000" parses to Color.RED.
        assertEquals(Color.RED, timerTag.getCurrentTextColor());
        // With NoConfigNoTimerState the description, thunder icon and overlay stay hidden, while
        // the timer view and its container are shown.
        assertEquals(View.GONE, view.findViewById(R.id.description_text).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.timer_view).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.timer_container).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.icon_thunder).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.overlay).getVisibility());
        // The strip's background is a ColorDrawable holding the parsed background colour.
        assertEquals(Color.parseColor("#112233"),
                ((ColorDrawable) view.findViewById(R.id.offer_strip).getBackground()).getColor());
    }

    @Test
    public void aStripWithoutALeadAndWithAnUnknownBackgroundColourFallsBackToWhite() {
        ChameleonView view = new ChameleonView(RuntimeEnvironment.getApplication());
        ChameleonViewModel model = new ChameleonViewModel();
        model.stripCode = ViewConfigCreationHelper.StripCode.NoConfigNoTimerState;
        // Color.parseColor accepts a few colour names but not "light blue", so this value cannot
        // be parsed.
        model.backgroundColor = "light blue";
        model.fontColor = "#FFFFFF";
        model.timerTagColor = "#FF0000";
        model.headingText = "Exclusive lead";

        BindingAdapters.bindChameleon(view, model);

        // The heading is still filled, so a bad colour does not stop the rest of the binding.
        assertEquals("Exclusive lead", ((TextView) view.findViewById(R.id.heading_offer)).getText().toString());
        assertEquals(Color.WHITE,
                ((ColorDrawable) view.findViewById(R.id.offer_strip).getBackground()).getColor());
    }

    @Test
    public void tappingTheRespondButtonOnceTheLeadHasExpiredShowsTheOpenMessage() {
        // The view is put into a set-up activity's content so that it is attached and laid out
        // before it gets the touch.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChameleonView view = new ChameleonView(activity);
        activity.setContentView(view);
        UCCustomButton respond = view.findViewById(R.id.button_respond);
        // The callbacks do nothing, and the test checks only the toast.
        view.setListener(new ITimerCallback() {
            public void onTimerFinished() { }
            public void onTimerTicked() { }
            public void onTimerRestarted() { }
        });
        ChameleonViewModel model = new ChameleonViewModel();
        model.stripCode = ViewConfigCreationHelper.StripCode.WithConfigAnyTimerNewBeExpiredState;
        model.fontColor = "#FFFFFF";
        model.timerTagColor = "#FF0000";
        model.showTimer = true;
        // A one-second timer, so the two seconds idled below are enough for it to expire.
        model.timerSeconds = 1;
        // Gson fills the details' config with lead_open_message. That text is what the toast must
        // show.
        model.details = new Gson().fromJson("{\"config\":{\"lead_open_message\":\"This lead can no longer be opened\"}}", ExclusiveLeadDetails.class);

        BindingAdapters.bindChameleon(view, model);
        // Advancing the main looper's clock by two seconds runs the timer past its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same time and point (1,1) make a click.
        respond.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        respond.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        // View handles a click on ACTION_UP by posting it, so the looper must be idled for the
        // click handler to run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("This lead can no longer be opened", ShadowToast.getTextOfLatestToast());
    }
}
