package com.welbevia.provider.welbevia_android_provider;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.example.DeepLinkRouter;
import com.example.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** DeepLinkRouter's text screen shows the text and title it is opened with. */
@RunWith(RobolectricTestRunner.class)
public class ShowTextActivityTest {
    @Test
    public void theTextScreenShowsItsTitleAndText() {
        Application app = RuntimeEnvironment.getApplication();
        // Started from the application context, so Android requires FLAG_ACTIVITY_NEW_TASK.
        DeepLinkRouter.openShowTextWithTitle(app, "menu_page", "Keep your kit clean.", "Tips", Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ShowTextActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records started intents, so the captured intent is replayed to build
        // the screen the router chose.
        ShowTextActivity activity = Robolectric.buildActivity(ShowTextActivity.class, intent).setup().get();

        assertEquals("Tips", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
        assertEquals("Keep your kit clean.", ((TextView) activity.findViewById(R.id.text)).getText().toString());
    }
}
