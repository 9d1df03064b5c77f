package com.example.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the program the way its Android host does: Robolectric creates the Application named in
 * the manifest, then the launcher activity; each screen's visible texts are printed, and the host
 * follows every activity the screen starts. Run it with `mvn -q test -Dtest=AppHost` (the
 * surefire defaults leave it out of the test run).
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    /**
     * Caps the walk so that screens which keep starting one another cannot loop forever.
     */
    private static final int MAX_SCREENS = 10;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        Intent intent = launcherIntent(app);
        // The walk ends when a screen starts nothing, since the next started intent is then null.
        for (int screen = 0; intent != null && screen < MAX_SCREENS; screen++) {
            Class<? extends Activity> activityClass = activityClass(intent);
            if (activityClass == null) {
                // The walk stops when an intent names a class absent from this build.
                System.out.println("-> " + intent.getComponent().getClassName() + " (not in this build)");
                return;
            }
            // setup() takes each screen to resumed before its texts are read.
            Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
            // Runs posted and delayed tasks over 5 s of looper time, so launches a screen makes
            // after a delay have happened.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            System.out.println("screen: " + activityClass.getName());
            for (String text : visibleTexts(activity.getWindow().getDecorView())) {
                System.out.println("  " + text);
            }
            // This takes started intents in order, one per screen. When a screen starts two, the
            // second is followed next, before anything the new screen starts.
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    /** The activity the manifest names for MAIN/LAUNCHER, as the launcher starts it. */
    public static Intent launcherIntent(Application app) {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        return intent;
    }

    /** The class an intent names, or null when that class is not in this build. */
    @SuppressWarnings("unchecked")
    public static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The launcher intent always names a component, so getComponent is not null here.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped along with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Texts are trimmed, and blank ones are left out.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
