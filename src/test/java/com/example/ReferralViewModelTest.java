package com.example;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The signup referral step: the server's referrers are listed, and picking one links them and ends the step. */
@RunWith(RobolectricTestRunner.class)
public class ReferralViewModelTest {
    private MockWebServer server;
    /**
     * Records the view model's calls to its screen, in order.
     */
    private final List<String> screen = new ArrayList<>();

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
    public void aPickedReferrerIsLinkedAndTheStepEnds() throws Exception {
        // Responses are served in enqueue order: the referrer list, then the link answer.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"is_link_available\":true,"
                + "\"button_text\":\"Referred me\",\"referrers\":[{\"id\":\"r7\",\"name\":\"Asha\",\"subtitle\":\"Delhi\"}]}}}"));
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        ReferralViewModel viewModel = new ReferralViewModel(new Screen(), new Rows());

        viewModel.getData();
        await(() -> viewModel.getReferralItemsLiveData().getValue() != null);
        // takeRequest waits up to 5 s and returns null if no request came.
        assertEquals("/supply/referral/getReferredByList", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        List<ReferralItem> items = viewModel.getReferralItemsLiveData().getValue();
        assertEquals(1, items.size());
        assertEquals("Asha", items.get(0).getStackItems().getValue().get(0).getText());

        // Invoking the row's button callback stands in for a tap and sends the link request.
        items.get(0).getButtonData().getValue().getCallback().invoke(null);
        RecordedRequest link = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/supply/referral/linkReferrerById", link.getPath());
        assertEquals("r7", new JSONObject(link.getBody().readUtf8()).getString("referrer_id"));
        await(() -> screen.contains("done"));
        // The progress bar is shown and hidden once per request, list then link, and only then
        // does the step end.
        assertEquals(List.of("show", "hide", "show", "hide", "done"), screen);
    }

    /**
     * Gives up after 1000 rounds of 10 ms without failing, leaving the assertion that follows to
     * report it.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private final class Screen implements ReferralViewModel.IReferralViewModel {
        @Override
        public void showProgressBar() {
            screen.add("show");
        }

        @Override
        public void hideProgressBar() {
            screen.add("hide");
        }

        @Override
        public void onReferralDone() {
            screen.add("done");
        }
    }

    /**
     * Every row model is given the referrer row layout. No lifecycle owner is needed because the
     * test reads the live data values directly.
     */
    private static final class Rows implements ViewProvider2 {
        @Override
        public int getLayout(Class<? extends ClosableViewModel> model) {
            return AppResources.LayoutIds.item_referrer;
        }

        @Override
        public LifecycleOwner getLifecycleOwner() {
            return null;
        }
    }
}
