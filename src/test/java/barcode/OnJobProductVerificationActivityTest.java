package barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.example.AppManager;

import java.util.concurrent.TimeUnit;

import barcode.validator.validatorFragment.ValidationFragment;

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
import org.robolectric.shadows.ShadowDialog;

/** The job's product check: with no local copy the job's products are fetched, and a scanned barcode is sent to be verified. */
@RunWith(RobolectricTestRunner.class)
public class OnJobProductVerificationActivityTest {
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
    public void theJobsProductsAreFetchedAndAScanIsVerified() throws Exception {
        // Answers the product fetch with two codes for req-1. It must be enqueued first, because
        // responses are served in order.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"request_id\":\"req-1\",\"total_count\":2,"
                + "\"barcode_types\":[\"EAN_13\"],\"validation_data\":[{\"scanned_code\":\"8901\"},{\"scanned_code\":\"8902\"}],"
                + "\"verify_product\":{}}}}"));
        // Answers the validation of 8901, the second request the screen makes.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"status\":\"success\",\"scanned_code\":\"8901\","
                + "\"text\":\"Product verified\",\"scan_child_item\":{\"id\":\"sku-1\"}}}}"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        // opened as the ongoing booking's barcode sheet opens it
        Activity booking = Robolectric.buildActivity(Activity.class).setup().get();
        // The launcher only starts an intent from the booking screen. The test takes that intent
        // and builds the activity from it, so the extras are exactly what the launcher sets.
        OnJobProductVerificationActivity.launcher.openOnJobProductVerificationForResult(booking, "req-1", "barcode_bottom_sheet", 7, false, false);
        Intent started = shadowOf(booking).getNextStartedActivity();
        OnJobProductVerificationActivity activity = Robolectric.buildActivity(OnJobProductVerificationActivity.class, started).setup().get();

        RecordedRequest fetch = server.takeRequest(15, TimeUnit.SECONDS);
        assertNotNull(fetch);
        assertEquals("/supply/inventory/inventoryManagement/getUnifiedLeadInventory", fetch.getPath());
        // The request id handed to the launcher must reach the fetch body.
        assertEquals("req-1", new JSONObject(fetch.getBody().readUtf8()).getString("request_id"));
        // The scan is sent only once ValidationFragment is showing, which follows the fetched
        // products.
        await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ValidationFragment));

        activity.onScanned("8901");
        RecordedRequest validate = server.takeRequest(15, TimeUnit.SECONDS);
        assertNotNull(validate);
        assertEquals("/supply/inventory/inventoryManagement/validateBarcode", validate.getPath());
        JSONObject sent = new JSONObject(validate.getBody().readUtf8());
        assertEquals("req-1", sent.getString("request_id"));
        assertEquals("8901", sent.getString("barcode"));
        // the answer ends the wait
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 3000 rounds of about 10 ms, roughly 30 s. It returns without failing when time
        // runs out, so only the caller's later assertions decide.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
