/*
 * Drives the referral view model against a local HTTP server that replays canned JSON. The first
 * test calls the model directly, with a screen callback that records each call, and checks the
 * fetch path, the body of the link call made when a row's button is pressed, and the exact order
 * of progress and done calls. The second opens the referral fragment inside its wrapper activity
 * and holds the link reply on a latch while the activity is recreated. It then checks that the new
 * activity finishes with an OK result. Before each test the app's base URL is pointed at the
 * server, so every request lands there.
 */
package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;
import com.welbevia.provider.welbevia_android_provider.referral.v2.attribution.ReferralAttributionFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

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
import org.robolectric.android.controller.ActivityController;

/** The signup referral step: the server's referrers are listed, and picking one links them and ends the step. */
@RunWith(RobolectricTestRunner.class)
public class ReferralViewModelTest {
    /**
     * A new server is started for each test and shut down after it, so queued replies never leak
     * from one test into the next.
     */
    private MockWebServer server;
    /**
     * Holds, in call order, every callback the view model makes on Screen; the first test compares
     * the whole sequence at once.
     */
    private final List<String> screen = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // This is set before any view model or activity is built, so their requests resolve
        // against this server's root.
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aPickedReferrerIsLinkedAndTheStepEnds() throws Exception {
        // Queued replies are served in order: this one answers the list fetch with one referrer,
        // id r7, and the next one answers the link call.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"is_link_available\":true,"
                + "\"button_text\":\"Referred me\",\"referrers\":[{\"id\":\"r7\",\"name\":\"Asha\",\"subtitle\":\"Delhi\"}]}}}"));
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        ReferralViewModel viewModel = new ReferralViewModel(new Screen(), new Rows());

        viewModel.getData();
        // Replies come back through the main looper, so await keeps idling it until the item list
        // has been posted.
        await(() -> viewModel.getReferralItemsLiveData().getValue() != null);
        assertEquals("/supply/referral/getReferredByList", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        List<ReferralItem> items = viewModel.getReferralItemsLiveData().getValue();
        assertEquals(1, items.size());
        assertEquals("Asha", items.get(0).getStackItems().getValue().get(0).getText());

        // Invoking the first row's button callback with a null payload is what starts the link
        // request. Its body must carry that row's id.
        items.get(0).getButtonData().getValue().getCallback().invoke(null);
        RecordedRequest link = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/supply/referral/linkReferrerById", link.getPath());
        assertEquals("r7", new JSONObject(link.getBody().readUtf8()).getString("referrer_id"));
        await(() -> screen.contains("done"));
        // There is one show and hide pair per request, list then link, followed by a single done
        // once the link reply is handled.
        assertEquals(List.of("show", "hide", "show", "hide", "done"), screen);
    }

    @Test
    public void aReferrerLinkedAcrossARotationEndsTheRecreatedStep() throws Exception {
        // The latch keeps the link reply back until the activity has been recreated, so the answer
        // arrives after the rotation.
        CountDownLatch linkMayAnswer = new CountDownLatch(1);
        // A dispatcher answers by path rather than by queue order, so any number of list fetches
        // all get the referrer list and only the link call waits.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (request.getPath().contains("linkReferrerById")) {
                    // The wait gives up after ten seconds and answers anyway, so a test that never
                    // counts down cannot hang the server thread forever.
                    linkMayAnswer.await(10, TimeUnit.SECONDS);
                    return new MockResponse().setBody("{\"success\":{\"data\":{}}}");
                }
                return new MockResponse().setBody("{\"success\":{\"data\":{\"is_link_available\":true,"
                        + "\"button_text\":\"Referred me\",\"referrers\":[{\"id\":\"r7\",\"name\":\"Asha\",\"subtitle\":\"Delhi\"}]}}}");
            }
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentWrapperActivity.class)
                .putExtra("fragment", ReferralAttributionFragment.class.getName());
        ActivityController<FragmentWrapperActivity> controller = Robolectric.buildActivity(FragmentWrapperActivity.class, intent).setup();
        // The referral fragment is the first fragment of the wrapper activity. Its view model owns
        // the rows whose buttons are pressed below.
        ReferralViewModel viewModel = ((ReferralAttributionFragment) controller.get().getSupportFragmentManager().getFragments().get(0)).getViewModel();
        await(() -> viewModel.getReferralItemsLiveData().getValue() != null);
        viewModel.getReferralItemsLiveData().getValue().get(0).getButtonData().getValue().getCallback().invoke(null);

        // the screen is rotated while the link is on its way
        FragmentWrapperActivity recreated = controller.recreate().get();
        // The latch is released only after recreate() has returned, so the reply is handled once
        // the old activity is gone.
        linkMayAnswer.countDown();
        // The looper is idled until the recreated activity calls finish, for at most about ten
        // seconds.
        await(recreated::isFinishing);

        assertTrue(recreated.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(recreated).getResultCode());
    }

    /**
     * Polls at most 1000 times, each time running every queued main-looper task and then sleeping
     * 10 ms, which is roughly ten seconds. It does not assert on timeout; the caller's following
     * assertions report the failure.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * This stands in for the screen and turns each callback into a word in the shared screen list:
     * show, hide or done.
     */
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
     * Gives every row model the referrer item layout and no lifecycle owner.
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
