package widget.tooltip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A screen shows a demo pointing at one of its views; the overlay puts the demo's text beside the hole around that view. */
@RunWith(RobolectricTestRunner.class)
public class DemoOverlayActivityTest {

    @Test
    public void theTextOfADemoBelowItsTargetStartsAtTheHolesBottomInAWindowWithABar() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout content = new FrameLayout(screen);
        View target = new View(screen);
        content.addView(target, new FrameLayout.LayoutParams(200, 100));
        screen.setContentView(content);
        shadowOf(Looper.getMainLooper()).idle();
        new DemoBuilder(screen).setTargetView(target).setTitle("Your leads").setDescription("Tap one to see it")
                .setAlignment(DemoBuilder.ALIGNMENT.CENTER, DemoBuilder.ALIGNMENT.BELOW).show(0, null);
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(screen).getNextStartedActivity();

        // the overlay's window has a bar above its content, so its content does not start at the screen's top
        ActivityController<DemoOverlayActivity> controller = Robolectric.buildActivity(DemoOverlayActivity.class, opened);
        controller.get().setTheme(android.R.style.Theme_Material_Light_DarkActionBar);
        DemoOverlayActivity demo = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup root = (ViewGroup) ((ViewGroup) demo.findViewById(android.R.id.content)).getChildAt(0);
        int[] targetOnScreen = new int[2];
        target.getLocationOnScreen(targetOnScreen);
        int[] textOnScreen = new int[2];
        root.getChildAt(1).getLocationOnScreen(textOnScreen);
        assertEquals(targetOnScreen[1] + target.getHeight(), textOnScreen[1]);
    }
}
