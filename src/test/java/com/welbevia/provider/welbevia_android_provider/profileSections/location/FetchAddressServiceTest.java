package com.welbevia.provider.welbevia_android_provider.profileSections.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.ResultReceiver;

import com.example.AppManager;
import com.example.LocationConstants;
import com.welbevia.provider.welbevia_android_provider.profileSections.location.geocodemodel.Address;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The address service asks the app's server for the address of a point and hands the first result to its receiver. */
@RunWith(RobolectricTestRunner.class)
public class FetchAddressServiceTest {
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
    public void theFirstResultReachesTheReceiver() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"results\":["
                + "{\"formatted_address\":\"12 MG Road, Pune\",\"locality\":\"Pune\",\"place_id\":\"p-1\"}]}}}"));
        // -1 marks that no result has arrived yet. One-element arrays let the anonymous receiver
        // write back to the test.
        final int[] code = {-1};
        final Bundle[] result = {null};
        // With a null handler, onReceiveResult runs on the thread that sends the result.
        ResultReceiver receiver = new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                code[0] = resultCode;
                result[0] = resultData;
            }
        };
        Intent work = new Intent().putExtra("lat", 18.52).putExtra("long", 73.85)
                .putExtra(LocationConstants.constants.getReceiverKey(), receiver);
        FetchAddressService service = Robolectric.buildService(FetchAddressService.class).create().get();

        // onHandleWork blocks on the network, so it runs on its own thread. This thread keeps
        // idling the main looper, which delivers the answer, and joins in 20 ms steps until the
        // worker ends.
        Thread worker = new Thread(() -> service.onHandleWork(work));
        worker.start();
        while (worker.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            worker.join(20);
        }

        // The lat and long extras become query parameters, in that order.
        assertEquals("/marketplace/location/geocode?lat=18.52&long=73.85", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        assertEquals(LocationConstants.constants.getResultSuccess(), code[0]);
        Address address = result[0].getParcelable(LocationConstants.constants.getAddressKey());
        assertEquals("12 MG Road, Pune", address.getFormattedAddress());
        assertEquals("Pune", address.getLocality());
    }
}
