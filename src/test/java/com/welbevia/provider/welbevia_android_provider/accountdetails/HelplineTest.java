package com.welbevia.provider.welbevia_android_provider.accountdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.AppManager;
import com.example.R;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A section the pro may not edit shows the helpline with the server's reason; its help opens the help screen. */
@RunWith(RobolectricTestRunner.class)
public class HelplineTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Polls for up to 10 s, idling the main looper each round so network results reach the UI.
     * Fails the test if the condition never holds.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void aLockedSectionShowsTheHelplineAndItsHelpOpensTheHelpScreen() throws Exception {
        // edit_disable marks the section as locked, and edit_disable_reason is the text the
        // helpline must show.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"sections\":["
                + "{\"title\":\"Bank account\",\"section_key\":\"bank_account\",\"display_type\":\"widgets\",\"status\":1,"
                + "\"edit_disable\":true,\"edit_disable_reason\":\"Bank details are locked during a payout\","
                + "\"data\":{\"widgets\":[{\"title\":\"Account number\",\"output_type\":\"text\",\"value\":\"XXXX1234\"}]}}]}}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountDetailsActivity.class);
        intent.putExtra(AccountDetailsActivity.sectionNameKey, "bank_account");
        AccountDetailsActivity activity = Robolectric.buildActivity(AccountDetailsActivity.class, intent).setup().get();
        // The fetch is consumed without checking it here. Its path and body are asserted in
        // AccountDetailsTest.
        server.takeRequest(5, TimeUnit.SECONDS);
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("bank_account") != null
                && activity.getSupportFragmentManager().findFragmentByTag("bank_account").getView() != null);
        Fragment card = activity.getSupportFragmentManager().findFragmentByTag("bank_account");

        // Tapping the card's top opens the helpline as a child fragment of the card, so it is
        // looked up in the card's child fragment manager, not the activity's.
        card.getView().findViewById(R.id.container_top).performClick();
        // SCREEN_KEY is a Kotlin companion property, read from Java through its generated getter.
        await(() -> card.getChildFragmentManager().findFragmentByTag(HelplineDialog.Companion.getSCREEN_KEY()) != null
                && card.getChildFragmentManager().findFragmentByTag(HelplineDialog.Companion.getSCREEN_KEY()).getView() != null);
        View helpline = card.getChildFragmentManager().findFragmentByTag(HelplineDialog.Companion.getSCREEN_KEY()).getView();
        assertEquals("Bank details are locked during a payout", ((TextView) helpline.findViewById(R.id.tv_message)).getText().toString());

        helpline.findViewById(R.id.button_action).performClick();
        // The help screen is started from the activity, and its "route" extra names which help to
        // show.
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals("acc_details_help_dialog", help.getStringExtra("route"));
    }
}
