/*
 * Drives the new-lead flow end to end against a local mock server. Most tests open the new-lead
 * screen from a resolved notification intent, start the fetch service by hand from the intent the
 * screen queued, and then press the bottom bar's buttons. Server responses are queued in the order
 * the app will ask for them. So the lead body is enqueued before the screen opens, and any
 * follow-up body before the click. The last test instead runs two loaders against one service,
 * with a dispatcher that holds back one answer.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.template.newlead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.AppConfigRecord;
import com.example.AppManager;
import com.example.LeadDetailLoader;
import com.example.NotificationActionHelper;
import com.example.R;
import com.example.SessionManager2;
import com.example.TemplateLeadDb;
import com.welbevia.provider.welbevia_android_provider.leads.newleaddetails.FetchNewLeadService;
import com.welbevia.provider.welbevia_android_provider.leads.newleaddetails.fragments.DeclineRequestReasonDialog;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.lead.LeadModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.template.TemplateLeadDetailFragment;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.BudgetModel;
import com.welbevia.provider.welbevia_android_provider.nonbooking.newleads.submitquote.SubmitQuoteActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import launch.AppConfigDbManager;

import okhttp3.mockwebserver.Dispatcher;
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
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

/**
 * A new lead arrives by push: the app fetches it through FetchNewLeadService, the new-lead screen
 * shows it with its respond / reject bar; responding sends the response and opens the lead,
 * rejecting with a reason declines it and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NewLeadArrivesTest {
    /**
     * Started anew for every test; setUp points the app's base URL at it, so the app's requests
     * come here.
     */
    private MockWebServer server;
    /**
     * The new-lead screen opened by arrive, kept so tests can check what it starts and whether it
     * finishes.
     */
    private NewLeadDetailActivity screen;
    /** Held as the system holds a running service: its lead request keeps it weakly. */
    private FetchNewLeadService fetcher;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        AppManager.setBaseUrl(server.url("/").toString());
        // An approved provider config is saved and the session told of it before any screen opens;
        // tearDown clears the table and tells the session again so the next test does not inherit
        // it.
        AppConfigRecord config = new AppConfigRecord();
        config.setApproved(true);
        AppConfigDbManager.saveProviderConfig(config);
        SessionManager2.getInstance().onAppConfigSaved();
    }

    @After
    public void tearDown() throws Exception {
        AppConfigDbManager.clearTable();
        SessionManager2.getInstance().onAppConfigSaved();
        server.shutdown();
    }

    /**
     * Runs the main looper and sleeps 10 ms, up to 3000 rounds (about 30 seconds), until done
     * holds. The sleep gives server responses arriving on other threads time to post their
     * callbacks, which the next idle then runs. It returns quietly when time runs out, so the
     * assertion that follows is what reports the failure.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Queues the lead body, opens the screen as a tapped new-lead notification would, runs the
     * fetch service the screen started and waits for the bottom bar. respondButton is spliced in
     * as the second button after reject, so tests can vary its action; for requestId R7 the lead
     * id becomes L-R7 and the budget text is Rs 2000.
     */
    private NewLeadBottomFragment arrive(String requestId, String respondButton) throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{"
                + "\"lead_meta_model\":{\"id\":\"L-" + requestId + "\",\"request_id\":\"" + requestId + "\",\"auto_live\":true},"
                + "\"presentation_information\":[],"
                + "\"budget_model\":{\"model_type\":\"budget\",\"budget_text\":\"Rs 2000\"},"
                + "\"bottom_model\":{\"model_type\":\"new_lead_bottom\",\"title\":\"Respond soon\",\"buttons\":["
                + "{\"action_type\":\"reject\",\"title\":\"Reject\"}," + respondButton + "]},"
                + "\"lead_card_template\":{\"presentation_info\":{\"type\":\"others\"},\"lead_meta_data\":{\"request_id\":\"" + requestId + "\"},"
                + "\"card_data\":{\"customer_name\":\"Asha\"}}}}}"));
        // resolveActionIntent turns the notification's action name and payload into the intent
        // that opens the screen.
        Intent open = NotificationActionHelper.resolveActionIntent("new", new JSONObject().put("requestId", requestId)).getIntent();
        screen = Robolectric.buildActivity(NewLeadDetailActivity.class, open).setup().get();

        Intent fetch;
        // The screen may start other services first, so started services are drained until the
        // fetch service's intent turns up.
        do {
            fetch = shadowOf(screen.getApplication()).getNextStartedService();
        } while (!FetchNewLeadService.class.getName().equals(fetch.getComponent().getClassName()));
        // Robolectric does not run started services on its own, so the fetch service is built from
        // that intent and given one start with id 1; the field keeps it held while its request
        // runs.
        fetcher = Robolectric.buildService(FetchNewLeadService.class, fetch).create().startCommand(0, 1).get();
        // The fetch must ask for the lead without marking it seen.
        assertEquals("/providers/newLeadDetails/" + requestId + "?update_seen_status=false",
                server.takeRequest(5, TimeUnit.SECONDS).getPath());

        // The lead detail is the screen's first fragment; its child container holds the bottom bar
        // once the lead is parsed.
        Fragment detail = screen.getSupportFragmentManager().getFragments().get(0);
        // Waits until the bottom bar is attached and the title shows text, since the response is
        // handled off the test thread.
        idleUntil(() -> detail.getChildFragmentManager().findFragmentById(R.id.container) != null
                && screen.findViewById(R.id.title_view) != null && ((TextView) screen.findViewById(R.id.title_view)).length() > 0);
        assertEquals("Asha", ((TextView) screen.findViewById(R.id.title_view)).getText().toString());
        NewLeadBottomFragment bottom = (NewLeadBottomFragment) detail.getChildFragmentManager().findFragmentById(R.id.container);
        // On this bar the respond button is the negative button and reject is the positive one.
        assertEquals("Respond", bottom.getBinding().negativeButton.getText().toString());
        return bottom;
    }

    /**
     * Same as the two-argument form, with a plain respond button that carries no message.
     */
    private NewLeadBottomFragment arrive(String requestId) throws Exception {
        return arrive(requestId, "{\"action_type\":\"respond\",\"title\":\"Respond\"}");
    }

    @Test
    public void respondingSendsTheResponseAndOpensTheLead() throws Exception {
        NewLeadBottomFragment bottom = arrive("R7");
        // Queued before the click so it answers the response call; redirect_flag true with an open
        // lead is the case in which the screen should finish and open the lead.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"redirect_flag\":true,"
                + "\"lead_detail\":{\"lead_meta_model\":{\"lead_open\":true}}}}}"));

        bottom.getBinding().negativeButton.performClick();

        RecordedRequest respond = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/providers/responseonrequest", respond.getPath());
        // The response body carries the request id and the budget model parsed from the lead, so
        // Rs 2000 here comes from the budget_model queued in arrive.
        JSONObject body = new JSONObject(respond.getBody().readUtf8());
        assertEquals("R7", body.getString("request_id"));
        assertEquals("Rs 2000", body.getJSONObject("budget").getString("budget_text"));
        idleUntil(() -> screen.isFinishing());
        // The lead opens in a host activity whose fragment extra names the template detail
        // fragment.
        Intent lead = shadowOf(screen).getNextStartedActivity();
        assertEquals(TemplateLeadDetailFragment.class.getCanonicalName(), lead.getStringExtra("fragment"));
        assertEquals("R7", lead.getStringExtra("request_id"));
    }

    @Test
    public void rejectingWithAReasonDeclinesTheLead() throws Exception {
        NewLeadBottomFragment bottom = arrive("R8");
        // Two bodies in call order: the decline reasons first, answered when the dialog loads,
        // then an empty success for the decline itself.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"decline_reasons\":["
                + "{\"index\":1,\"key\":\"busy\",\"title\":\"I am busy\",\"reason\":\"Provider busy\"}]}}}"));
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));

        bottom.getBinding().positiveButton.performClick();
        // One idle lets the click's fragment transaction commit, so the dialog can be found by its
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        DeclineRequestReasonDialog dialog = (DeclineRequestReasonDialog) bottom.getChildFragmentManager().findFragmentByTag("decline_request_reason");
        RadioGroup reasons = dialog.requireView().findViewById(R.id.container_responses);
        // The reasons come from the server, so their radio buttons appear only after that response
        // is handled.
        idleUntil(() -> reasons.getChildCount() > 0);
        assertEquals("/providers/declinerequestreason/v2", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        // The first reason is the only one, key busy, which the decline request must carry.
        reasons.getChildAt(0).performClick();
        dialog.requireView().findViewById(R.id.button_submit).performClick();

        RecordedRequest decline = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/providers/declinerequest", decline.getPath());
        JSONObject body = new JSONObject(decline.getBody().readUtf8());
        assertEquals("R8", body.getString("request_id"));
        assertEquals("busy", body.getString("key"));
        idleUntil(() -> screen.isFinishing());
        // A declined lead must not be left in the local lead table.
        assertNull(TemplateLeadDb.getLeadByRequestId("R8"));
    }

    @Test
    public void aLeadAskingForAQuoteOpensSubmitQuote() throws Exception {
        // A respond button with message submitquote makes the respond tap open the submit quote
        // screen instead of calling the server.
        NewLeadBottomFragment bottom = arrive("R9", "{\"action_type\":\"respond\",\"title\":\"Respond\",\"message\":\"submitquote\"}");

        bottom.getBinding().negativeButton.performClick();

        // The quote screen is started for a result and is handed the lead's budget model.
        Intent quote = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(SubmitQuoteActivity.class.getName(), quote.getComponent().getClassName());
        assertEquals("Rs 2000", ((BudgetModel) quote.getParcelableExtra("budget_model")).getBudgetText());
        // Only the lead was fetched: the quote is sent from the submit quote screen.
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void aFailedResponseShowsTheServersMessage() throws Exception {
        NewLeadBottomFragment bottom = arrive("R6");
        // A 400 whose error message the app should show as it stands.
        server.enqueue(new MockResponse().setResponseCode(400).setBody("{\"error\":{\"message\":\"Lead is no longer available\",\"err\":{}}}"));

        bottom.getBinding().negativeButton.performClick();

        assertEquals("/providers/responseonrequest", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        // The toast follows the failed response, which arrives off the main thread, so it is
        // waited for.
        idleUntil(() -> ShadowToast.showedToast("Lead is no longer available"));
        assertTrue(ShadowToast.showedToast("Lead is no longer available"));
    }

    @Test
    public void twoLeadsFetchedAtOnceEachReachTheirOwnLoader() throws Exception {
        // Holds back R2's answer, so R1's fetch completes while R2's is still in flight.
        CountDownLatch answerR2 = new CountDownLatch(1);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // Any path other than R2's lead fetch is answered as R1; the trailing ? keeps a
                // longer id such as R20 from matching.
                String id = request.getPath().startsWith("/providers/newLeadDetails/R2?") ? "R2" : "R1";
                if (id.equals("R2")) {
                    // Blocks the server's dispatch thread for up to 20 seconds, until the test
                    // releases it.
                    answerR2.await(20, TimeUnit.SECONDS);
                }
                return new MockResponse().setBody("{\"success\":{\"data\":{\"lead_meta_model\":{\"request_id\":\"" + id + "\"},"
                        + "\"presentation_information\":[],\"lead_card_template\":{\"presentation_info\":{\"type\":\"others\"},"
                        + "\"lead_meta_data\":{\"request_id\":\"" + id + "\"},\"card_data\":{\"customer_name\":\"Asha\"}}}}}");
            }
        });
        Application app = RuntimeEnvironment.getApplication();
        // Maps each loader's own id to the request id of the lead its callback received, or to
        // error. A lead handed to the wrong callback shows up as a mismatch.
        Map<String, String> loaded = new HashMap<>();
        for (String id : new String[] {"R1", "R2"}) {
            // Each id gets its own loader and callback, and each load queues a start of the fetch
            // service.
            new LeadDetailLoader().load(app, id, new LeadDetailLoader.LeadCallback<LeadModel, LeadModel>() {
                @Override
                public void onLeadLoaded(LeadModel lead) {
                    loaded.put(id, lead.getMetaData().getRequestId());
                }

                @Override
                public void onSuccess(LeadModel lead) {
                }

                @Override
                public void onError(LeadModel error) {
                    loaded.put(id, "error");
                }
            }, false);
        }
        // The second lead's start reaches the service while the first lead's fetch is in flight.
        ServiceController<FetchNewLeadService> service = Robolectric.buildService(FetchNewLeadService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // Kept in the field so the service stays held while both fetches run.
        fetcher = service.get();
        // The second start reaches the same instance with start id 2 while R1's fetch is under
        // way.
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);

        idleUntil(() -> loaded.containsKey("R1"));
        assertEquals("R1", loaded.get("R1"));
        // With R2 still pending, the service must not stop itself after finishing R1.
        assertFalse(shadowOf(fetcher).isStoppedBySelf());
        // Releasing the latch lets the dispatcher answer R2.
        answerR2.countDown();
        idleUntil(() -> loaded.containsKey("R2"));
        assertEquals("R2", loaded.get("R2"));
        // Only once both leads are delivered does the service stop itself.
        assertTrue(shadowOf(fetcher).isStoppedBySelf());
    }
}
