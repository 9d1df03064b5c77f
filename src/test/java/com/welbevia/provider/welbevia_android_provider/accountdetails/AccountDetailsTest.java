package com.welbevia.provider.welbevia_android_provider.accountdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.AppManager;
import com.example.R;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Account details: the finance sections come from the server and each shows its fields. */
@RunWith(RobolectricTestRunner.class)
public class AccountDetailsTest {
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
     * Polls for up to 10 s, idling the main looper each round so results posted from the network
     * thread reach the UI. Fails the test if the condition never holds.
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
    public void theRequestedSectionIsLoadedAndShowsItsFields() throws Exception {
        // One section whose section_key matches the requested extra, holding a single text widget.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"gateway_service_name\":\"razor\",\"sections\":["
                + "{\"title\":\"Bank account\",\"section_key\":\"bank_account\",\"display_type\":\"widgets\",\"status\":1,"
                + "\"data\":{\"widgets\":[{\"title\":\"Account number\",\"output_type\":\"text\",\"value\":\"XXXX1234\"}]}}]}}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountDetailsActivity.class);
        intent.putExtra(AccountDetailsActivity.sectionNameKey, "bank_account");
        AccountDetailsActivity activity = Robolectric.buildActivity(AccountDetailsActivity.class, intent).setup().get();

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/monet/providers/getGroupedFinanceDetails", request.getPath());
        // The requested key is sent as the first element of the sectionType array.
        assertEquals("bank_account", new JSONObject(request.getBody().readUtf8()).getJSONArray("sectionType").getString(0));

        // The section fragment is tagged with its section_key. Its view must exist too before
        // fields can be read.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("bank_account") != null
                && activity.getSupportFragmentManager().findFragmentByTag("bank_account").getView() != null);
        View card = activity.getSupportFragmentManager().findFragmentByTag("bank_account").getView();
        assertEquals("Bank account", ((TextView) card.findViewById(R.id.text_title)).getText().toString());
        LinearLayout fields = card.findViewById(R.id.container_widgets);
        assertEquals(1, fields.getChildCount());
        assertEquals("XXXX1234", ((TextView) fields.getChildAt(0).findViewById(R.id.text_value)).getText().toString());
        // The scroll container is visible once sections are shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.container_scroll).getVisibility());
    }
}
