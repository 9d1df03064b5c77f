package transparentActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.braderia.dialog.scratchCard.widgetstore.ScratchCardView;
import com.example.AppManager;
import com.example.ViewSearch;
import com.example.IPluginCapabilityListener;
import com.example.NavigatorPluginImpl;
import com.example.R;
import com.welbevia.reactnative.views.UcReactActivity;
import com.example.ScreenPluginData;
import com.welbevia.reactnative.modal.AppVariant;
import com.example.BaseReactLifeCycleObserver;
import com.example.KryoResponseHandler;
import com.example.Orion;
import com.example.OrionConfig;
import com.example.PluginRegistryFactory;
import com.welbevia.plugins.PluginRegistryType;
import com.example.RequestWatcherImpl;

import java.util.HashMap;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * A screen asks the navigator for the native scratch card: it opens over the transparent host, and
 * scratching it posts the card's action to the url its action data names.
 */
@RunWith(RobolectricTestRunner.class)
public class ScratchCardTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        AppManager.setBaseUrl(server.url("/").toString());
        // As AppInitializer starts the app's modules: the network plugin posts through them.
        Application app = RuntimeEnvironment.getApplication();
        Orion.INSTANCE.initialize(new OrionConfig.Builder()
                .setCoreComponents(app, PluginRegistryFactory.INSTANCE.getPluginRegistry(PluginRegistryType.ORION), AppVariant.PROVIDER, true)
                .setNetwork(new KryoResponseHandler(error -> { }), new RequestWatcherImpl(), null)
                .setReactNative(new BaseReactLifeCycleObserver<UcReactActivity>() { }, 35)
                .build());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Sends one single-pointer event at (x, y) with both its down and event time set to now. The
     * event comes from a pool, so it is recycled once dispatched.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void aScratchedCardPostsItsAction() throws Exception {
        // This is the only answer queued, and it is for the claim.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // minRevealPercent is tiny so that the one stroke below reaches "scratched". The url is
        // absolute and points at the mock server, not at the base url.
        JSONObject card = new JSONObject().put("state", "unlocked").put("unlockedCardTitle", "You won")
                .put("scratchedTitleText", "50 credits").put("minRevealPercent", 0.001)
                .put("actionData", new JSONObject().put("action_type", "network_call")
                        .put("url", server.url("/rewards/claim").toString())
                        .put("params", new JSONObject().put("reward_id", "rw1")));

        // The listener does nothing, so the test checks the started activity instead.
        NavigatorPluginImpl.INSTANCE.openScreen("NATIVE_SCRATCH_CARD", screen, new ScreenPluginData(card, 0),
                new IPluginCapabilityListener<HashMap<Object, Object>, Object>() {
                    @Override
                    public void onSuccess(HashMap<Object, Object> result) {
                    }

                    @Override
                    public void onError(Object error) {
                    }
                });

        // Robolectric records the launch without running it, so the test builds
        // TransparentActivity from the recorded intent.
        ShadowActivity.IntentForResult opened = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(TransparentActivity.class.getName(), opened.intent.getComponent().getClassName());
        Robolectric.buildActivity(TransparentActivity.class, opened.intent).setup();
        // The card appears in a dialog, which is only shown after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        // The id finds a view inside the card, so the search by type starts from its root.
        View content = ShadowDialog.getLatestDialog().findViewById(R.id.scratch_card).getRootView();
        ScratchCardView view = ViewSearch.find(content, ScratchCardView.class);
        // No window lays the card out, so it gets 600 × 600, and every touch point below falls
        // inside that.
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 600, 600);
        assertEquals("You won", ((TextView) view.findViewById(R.id.unlocked_card_title)).getText().toString());

        View scratch = view.findViewById(R.id.scratch_card);
        // One stroke across nearly the full width, from x 10 to x 590.
        touch(scratch, MotionEvent.ACTION_DOWN, 10, 10);
        touch(scratch, MotionEvent.ACTION_MOVE, 300, 20);
        touch(scratch, MotionEvent.ACTION_UP, 590, 30);

        RecordedRequest claim = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/rewards/claim", claim.getPath());
        // The action's params arrive as the JSON body of the post.
        assertEquals("rw1", new JSONObject(claim.getBody().readUtf8()).getString("reward_id"));
        assertEquals("scratched", view.getCurrentState());
        assertTrue(view.findViewById(R.id.info_text).getVisibility() == View.VISIBLE);
    }
}
