package com.example;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Location search: the typed text brings places from the server, and the picked place's coordinates follow. */
@RunWith(RobolectricTestRunner.class)
public class PlaceSearchTest {
    private MockWebServer server;
    private final Listener listener = new Listener();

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
    public void aSearchListsPlacesAndAPickedPlaceGivesItsCoordinates() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"predictions\":["
                + "{\"description\":\"Indiranagar, Bengaluru\",\"place_id\":\"p1\"},{\"description\":\"Indore\",\"place_id\":\"p2\"}]}}}"));
        // Arguments: the typed text, latitude, longitude, session token and country code.
        new SearchPlacesOperation("Ind", "12.9", "77.6", "t1", "IN").attachContext(listener);
        await(() -> listener.predictions != null);
        assertEquals(2, listener.predictions.size());
        assertEquals("p1", listener.predictions.get(0).getPlaceId());
        RecordedRequest search = server.takeRequest(1, TimeUnit.SECONDS);
        // Latitude and longitude join as "12.9,77.6" and the country as "country:IN", URL-encoded
        // to %2C and %3A.
        assertEquals("/marketplace/places/autocomplete?input=Ind&location=12.9%2C77.6&sessiontoken=t1&components=country%3AIN", search.getPath());

        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"result\":{\"formatted_address\":\"Indiranagar\","
                + "\"geometry\":{\"location\":{\"lat\":12.97,\"lng\":77.64}}}}}}"));
        // The same session token as the search, so both calls share it.
        new FetchPlaceDetailOperation("p1", "t1").attachContext(listener);
        await(() -> listener.latitude != null);
        // Delta 0.0: the coordinates must come back exactly as sent.
        assertEquals(12.97, listener.latitude, 0.0);
        assertEquals(77.64, listener.longitude, 0.0);
        // Only the geometry field is asked for.
        assertEquals("/marketplace/places/details?placeid=p1&sessiontoken=t1&fields=geometry", server.takeRequest(1, TimeUnit.SECONDS).getPath());
    }

    /** Volley answers on the main looper, so it is run until the listener has heard back. */
    private void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        // An error callback also ends the wait, so a failed call stops early instead of running
        // out the 10 seconds.
        while (!done.getAsBoolean() && !listener.failed && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static final class Listener implements SearchPlacesOperation.ISearchPlacesOperation, FetchPlaceDetailOperation.IFetchPlaceDetailOperation {
        ArrayList<PlacesAutocompletePrediction> predictions;
        /**
         * Boxed, so null means no answer yet.
         */
        Double latitude;
        Double longitude;
        boolean failed;

        @Override
        public void searchPlacesSuccessListener(ArrayList<PlacesAutocompletePrediction> predictions) {
            this.predictions = predictions;
        }

        @Override
        public void searchPlacesErrorListener() {
            failed = true;
        }

        @Override
        public void fetchPlaceDetailSuccessListener(Double latitude, Double longitude, String formattedAddress) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        @Override
        public void fetchPlaceDetailErrorListener() {
            failed = true;
        }
    }
}
