package com.welbevia.provider.welbevia_android_provider.nonbooking.newleads.submitquote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.widget.EditText;
import android.widget.TextView;

import com.example.AppManager;
import com.example.R;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.BudgetModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData;

import java.util.concurrent.TimeUnit;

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

/** A non-booking new lead's quote: a quote outside the customer's range is refused on the screen, one inside it is sent. */
@RunWith(RobolectricTestRunner.class)
public class SubmitQuoteActivityTest {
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

    @Test
    public void aQuoteInsideTheRangeIsSent() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"response_popup_text\":{\"heading\":\"Quote sent\"}}}}"));
        // The range is 500 to 2000. budget_text is only the displayed label.
        BudgetModel budget = new Gson().fromJson("{\"budget_text\":\"500 - 2000\",\"budget_label\":\"per visit\",\"min_quote\":500,\"max_quote\":2000}", BudgetModel.class);
        LeadMetaData lead = new Gson().fromJson("{\"request_id\":\"R9\"}", LeadMetaData.class);
        // As NewLeadBottomFragment.showSubmitQuote opens the screen.
        SubmitQuoteIntent details = new SubmitQuoteIntent();
        details.populate(lead, budget, null);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SubmitQuoteActivity.class);
        // The cast selects the Parcelable overload of putExtra.
        intent.putExtra("activity_details", (Parcelable) details);
        intent.putExtra("budget_model", budget);
        SubmitQuoteActivity screen = Robolectric.buildActivity(SubmitQuoteActivity.class, intent).setup().get();
        assertEquals("500 - 2000", ((TextView) screen.findViewById(R.id.budget_range)).getText().toString());

        EditText quote = screen.findViewById(R.id.edit_quote);
        quote.setText("300");
        screen.findViewById(R.id.button_send_quote).performClick();
        // 300 is below min_quote, so the error shows, formatted with the bounds 500 and 2000.
        assertEquals(screen.getString(R.string.error_text_bad_quote, 500, 2000), ((TextView) screen.findViewById(R.id.error_message)).getText().toString());
        // Nothing is enqueued for this, so a null after 200 ms shows the refused quote never
        // reached the server.
        assertNull(server.takeRequest(200, TimeUnit.MILLISECONDS));

        quote.setText("800");
        screen.findViewById(R.id.button_send_quote).performClick();
        RecordedRequest sent = server.takeRequest(5, TimeUnit.SECONDS);
        JSONObject body = new JSONObject(sent.getBody().readUtf8());
        assertEquals("R9", body.getString("request_id"));
        // The quote is sent as the typed string, not as a number.
        assertEquals("800", body.getString("quote"));
        // Polls the main looper up to about 30 s until the screen sets its result.
        for (int i = 0; i < 3000 && shadowOf(screen).getResultIntent() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("R9", shadowOf(screen).getResultIntent().getStringExtra("request_id"));
        // A fragment tagged "submit" is expected once the send succeeds.
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("submit"));
    }

    @Test
    public void aDecimalQuoteWithATipButNoLimitsIsSent() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        // With no min_quote or max_quote there is no range check, so "12.5" passes and is sent as
        // typed.
        BudgetModel budget = new Gson().fromJson("{\"budget_label\":\"per visit\",\"quote_tip\":\"Most pros quote 800\"}", BudgetModel.class);
        LeadMetaData lead = new Gson().fromJson("{\"request_id\":\"R9\"}", LeadMetaData.class);
        SubmitQuoteIntent details = new SubmitQuoteIntent();
        details.populate(lead, budget, null);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SubmitQuoteActivity.class);
        intent.putExtra("activity_details", (Parcelable) details);
        intent.putExtra("budget_model", budget);
        SubmitQuoteActivity screen = Robolectric.buildActivity(SubmitQuoteActivity.class, intent).setup().get();

        ((EditText) screen.findViewById(R.id.edit_quote)).setText("12.5");
        screen.findViewById(R.id.button_send_quote).performClick();
        RecordedRequest sent = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("12.5", new JSONObject(sent.getBody().readUtf8()).getString("quote"));
    }
}
