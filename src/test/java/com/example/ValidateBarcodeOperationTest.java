package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import barcode.model.ValidationItemModel;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A product on the job is verified by sending its scanned barcode to the server, which answers
 * with the product it stands for and the message to show.
 */
@RunWith(RobolectricTestRunner.class)
public class ValidateBarcodeOperationTest {
    private MockWebServer server;
    private ValidationItemModel answer;
    /** Held here: the operation keeps its screen only weakly, as a screen is held by the app. */
    private ValidateBarcodeOperation.IValidateBarcodeOperation screen;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Requests go to this test's own server.
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aScannedBarcodeIsVerified() throws Exception {
        // scan_child_item comes back through getScanChildItemModel, and is_scanned through
        // isScanned.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"scanned_code\":\"8901\",\"is_scanned\":true,"
                + "\"text\":\"Product verified\",\"scan_child_item\":{\"id\":\"sku-1\"}}}}"));

        screen = new ValidateBarcodeOperation.IValidateBarcodeOperation() {
            @Override
            public void onErrorValidateBarcodeOperation(UCApiError error) {
            }

            @Override
            public void onSuccessValidateBarcodeOperation(ValidationItemModel validationItemModel) {
                answer = validationItemModel;
            }
        };
        // The first argument is sent as request_id and the second as barcode.
        new ValidateBarcodeOperation("req-1", "8901").attachContext(screen);
        long deadline = System.currentTimeMillis() + 10_000;
        // answer stays null until the success callback runs on an idled main looper. Past 10 s the
        // loop gives up.
        while (answer == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // With a timeout, takeRequest returns null when nothing arrived, and the test then fails
        // on getBody.
        JSONObject sent = new JSONObject(server.takeRequest(1, TimeUnit.SECONDS).getBody().readUtf8());
        assertEquals("req-1", sent.getString("request_id"));
        assertEquals("8901", sent.getString("barcode"));
        assertTrue(answer.isScanned());
        assertEquals("Product verified", answer.getText());
        assertEquals("sku-1", answer.getScanChildItemModel().getId());
    }
}
