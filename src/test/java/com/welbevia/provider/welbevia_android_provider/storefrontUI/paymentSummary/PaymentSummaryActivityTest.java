package com.welbevia.provider.welbevia_android_provider.storefrontUI.paymentSummary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.example.AppConfigRecord;
import com.airbnb.lottie.LottieAnimationView;
import com.example.AppManager;
import com.example.SessionManager2;
import com.example.PaymentBindingBase;
import com.example.R;
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;
import com.google.gson.Gson;
import com.welbevia.utilities.internationalization.model.Country;
import com.welbevia.provider.welbevia_android_provider.storefrontUI.paymentSummary.model.PaymentOptions;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import launch.AppConfigDbManager;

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

/**
 * Picking cash on delivery and tapping pay places the order on delivery; an online payment the
 * gateway does not complete shows the order as not placed.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentSummaryActivityTest {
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
    public void cashOnDeliveryIsSentWhenPayIsTapped() throws Exception {
        // The only queued reply, taken by the pay request.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        ArrayList<PaymentOptions> options = new ArrayList<>();
        options.add(new Gson().fromJson("{\"id\":\"cod\",\"type\":\"cash_on_delivery\",\"display_amount\":\"120\"}", PaymentOptions.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentSummaryActivity.class)
                .putExtra("payment_summary", "{\"cart_id\":\"120.00\",\"order_id\":\"O7\",\"cod_visibility\":true}")
                .putParcelableArrayListExtra("payment_options", options);
        PaymentSummaryActivity activity = Robolectric.buildActivity(PaymentSummaryActivity.class, intent).setup().get();
        PaymentBindingBase binding = (PaymentBindingBase) activity.getBinding();

        ListView list = binding.paymentSelectorList;
        // The single option has to be selected before the pay container is tapped.
        list.performItemClick(list.getChildAt(0), 0, 0);
        binding.paymentContainer.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Waits up to 15 s, since the request is sent off the main thread.
        RecordedRequest pay = server.takeRequest(15, TimeUnit.SECONDS);
        assertNotNull(pay);
        assertEquals("O7", new JSONObject(pay.getBody().readUtf8()).getString("order_id"));
    }

    @Test
    public void anOnlinePaymentTheGatewayFailsShowsTheOrderAsNotPlaced() throws Exception {
        // Stores a country with isd code +91 and tells the session before the activity starts. The
        // finally block clears this again so that later tests start without it.
        AppConfigRecord config = new AppConfigRecord();
        config.setCountry(new Gson().fromJson("{\"isd_code\":\"+91\"}", Country.class));
        AppConfigDbManager.saveProviderConfig(config);
        SessionManager2.getInstance().onAppConfigSaved();
        try {
            ArrayList<PaymentOptions> options = new ArrayList<>();
            options.add(new Gson().fromJson("{\"id\":\"online\",\"type\":\"online\",\"display_amount\":\"240\"}", PaymentOptions.class));
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentSummaryActivity.class)
                    .putExtra("payment_summary", "{\"cart_id\":\"240.00\",\"order_id\":\"O9\"}")
                    .putParcelableArrayListExtra("payment_options", options);
            PaymentSummaryActivity activity = Robolectric.buildActivity(PaymentSummaryActivity.class, intent).setup().get();
            PaymentBindingBase binding = (PaymentBindingBase) activity.getBinding();

            // No reply is queued here; the not-placed screen is expected right after the looper
            // idles.
            binding.paymentSelectorList.performItemClick(binding.paymentSelectorList.getChildAt(0), 0, 0);
            binding.paymentContainer.performClick();
            shadowOf(Looper.getMainLooper()).idle();

            Intent status = shadowOf(activity).getNextStartedActivity();
            assertNotNull(status);
            assertEquals("order_not_placed", status.getStringExtra("payment_message_type"));
            // The not-placed screen opens with its failure animation.
            FragmentWrapperActivity notPlaced = Robolectric.buildActivity(FragmentWrapperActivity.class, status).setup().get();
            LottieAnimationView cross = notPlaced.findViewById(R.id.ic_tick);
            // The animation's composition loads asynchronously; polls up to 500 × 10 ms, about 5
            // s.
            for (int i = 0; i < 500 && cross.getComposition() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertNotNull(cross.getComposition());
        } finally {
            // Runs even when an assertion fails, so no saved config leaks into other tests.
            AppConfigDbManager.clearTable();
            SessionManager2.getInstance().onAppConfigSaved();
        }
    }
}
