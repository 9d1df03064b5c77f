package com.welbevia.provider.welbevia_android_provider.leads.newleaddetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;

import com.example.AppManager;
import com.example.R;
import com.welbevia.provider.welbevia_android_provider.leads.newleaddetails.fragments.DeclineRequestReasonDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A new lead is declined with a reason: the dialog loads the reasons from the server, and the
 * chosen reason (or the typed text for "other") goes to the screen that opened it.
 */
@RunWith(RobolectricTestRunner.class)
public class DeclineRequestReasonDialogTest {
    private MockWebServer server;
    private final List<String> declined = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        AppManager.setBaseUrl(server.url("/").toString());
        // Reasons arrive out of order and are expected to be listed by index: busy (1) first,
        // other (2) second. For busy, the "reason" text, not the title, is the message sent.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"decline_reasons\":["
                + "{\"index\":2,\"key\":\"other\",\"title\":\"Something else\"},"
                + "{\"index\":1,\"key\":\"busy\",\"title\":\"I am busy\",\"reason\":\"Provider busy\"}]}}}"));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private View show() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The listener records requestId/key/message, e.g. "r1/busy/Provider busy".
        DeclineRequestReasonDialog dialog = DeclineRequestReasonDialog.newInstance(
                (requestId, key, message) -> declined.add(requestId + "/" + key + "/" + message));
        Bundle args = new Bundle();
        args.putString("request_id", "r1");
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "decline");
        shadowOf(Looper.getMainLooper()).idle();
        RadioGroup group = dialog.requireView().findViewById(R.id.container_responses);
        // Waits up to 30 s for the reasons to become radio buttons. The request path is checked
        // only afterwards, so a short timeout suffices.
        long deadline = System.currentTimeMillis() + 30_000;
        while (group.getChildCount() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("/providers/declinerequestreason/v2", server.takeRequest(1, TimeUnit.SECONDS).getPath());
        return dialog.requireView();
    }

    @Test
    public void aListedReasonIsSentWithItsMessage() throws Exception {
        View view = show();
        RadioGroup group = view.findViewById(R.id.container_responses);
        assertEquals("I am busy", ((RadioButton) group.getChildAt(0)).getText().toString());

        group.getChildAt(0).performClick();
        view.findViewById(R.id.button_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("r1/busy/Provider busy"), declined);
    }

    @Test
    public void otherNeedsTypedText() throws Exception {
        View view = show();
        RadioGroup group = view.findViewById(R.id.container_responses);
        EditText other = view.findViewById(R.id.text_other);

        group.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, other.getVisibility());
        // With "other" chosen and no text typed, submit must report nothing.
        view.findViewById(R.id.button_submit).performClick();
        assertTrue(declined.isEmpty());

        // Surrounding spaces are trimmed: "  Too far away " is sent as "Too far away".
        other.setText("  Too far away ");
        view.findViewById(R.id.button_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("r1/other/Too far away"), declined);
    }
}
