/*
 * Exercises the add-photo grid activity end to end against a local HTTP server. The first test
 * launches the grid with a widget config whose path and query become the fetch request, then opens
 * the camera from the photo cell. It walks the camera and confirm screens by hand, passing each
 * result intent back with receiveResult, and checks that the uploaded url is loaded into the cell
 * and returned in the submit result. The second test opens the cell's option sheet, recreates the
 * activity, and checks that any sheet still present lists its one option. Views are located by
 * type with a recursive search, because the cells sit inside a RecyclerView.
 */
package com.welbevia.provider.welbevia_android_provider.addphotoflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.AppManager;
import com.welbevia.provider.welbevia_android_provider.cameraflow.CameraV2Activity;
import com.welbevia.provider.welbevia_android_provider.cameraflow.ConfirmCameraImageV2Activity;
import com.example.R;
import com.google.gson.JsonObject;
import com.welbevia.loki.widgets.atoms.LokiImageView;
import com.welbevia.loki.widgets.components.LokiAddElementView;
import com.welbevia.loki.widgets.components.LokiFooter;
import com.welbevia.provider.welbevia_android_provider.addphotoflow.addphotooptionflow.AddPhotoGridOptionBottomSheet;
import com.welbevia.provider.welbevia_android_provider.widgetSection.models.WidgetConfig;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;


/** The add-photo grid: fetched for its widget config, a cell's photo taken and uploaded through the camera, the photos handed back on submit. */
@RunWith(RobolectricTestRunner.class)
public class AddPhotoGridActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Set before the activity is built, so the grid fetch, the upload and the image download
        // all reach this server.
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aPhotoTakenForACellIsHandedBackOnSubmit() throws Exception {
        // The grid reply holds one section with one cell. The cell's option names the upload path
        // as doc_type, and the footer carries a submit action.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"title\":\"Site photos\",\"header_text\":\"Add photos\","
                + "\"photo_items\":[{\"title\":[{\"text\":\"Kitchen\"}],\"items\":[{\"image_group\":\"kitchen\",\"meta_data\":{\"slot\":1},"
                + "\"label\":\"Sink\",\"photo\":{\"texts\":[{\"text\":\"Sink\"}]},"
                + "\"option\":{\"title\":\"Click\",\"subtitle\":\"Approve\",\"description\":\"Retake\",\"hint\":\"Uploading\",\"doc_type\":\"supply/job/uploadPhoto\"}}]}],"
                + "\"display_flags\":{\"footer\":{\"actionStack\":{\"actionButton\":{\"text\":\"Submit\",\"clickData\":{\"actionType\":\"submit\"}}}}}}}}"));
        // The photo url points at the same server, so loading the cell's image becomes a recorded
        // request that the test can take.
        String photoUrl = server.url("/k1.png").toString();
        // The upload reply returns the photo url and a timer whose time is 0.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"img_url\":\"" + photoUrl + "\","
                + "\"timer\":{\"text\":\"Done in {{time}}\",\"time\":0}}}}"));
        // The third queued reply is served as the body of the photo url request that the redrawn
        // cell makes.
        server.enqueue(new MockResponse().setBody(new okio.Buffer().write(Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC"))));
        JsonObject query = new JsonObject();
        query.addProperty("lead_id", "l-9");
        // The cast selects the Parcelable overload of putExtra for the widget config, which
        // carries the fetch path and the lead_id query.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddPhotoGridActivity.class)
                .putExtra("widget_config", (android.os.Parcelable) new WidgetConfig("supply/lead/photoGrid", query)).putExtra("request_id", "r1");
        AddPhotoGridActivity grid = Robolectric.buildActivity(AddPhotoGridActivity.class, intent).setup().get();

        // The first request must be the grid fetch, sent to the config's path with the query as a
        // JSON body.
        RecordedRequest fetch = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("/supply/lead/photoGrid", fetch.getPath());
        assertEquals("l-9", new JSONObject(fetch.getBody().readUtf8()).getString("lead_id"));
        await(() -> find(grid.findViewById(R.id.recycler_view_photo_grid), LokiAddElementView.class) != null);
        // Before any photo is taken, the cell's image view is expected to be hidden.
        assertEquals(View.GONE, cellImage(grid).getVisibility());

        // the cell opens the camera; the camera's photo is uploaded and its url comes back to the cell
        shadowOf(grid.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // With the camera permission granted just before, the click is expected to start the
        // camera activity for a result.
        find(grid.findViewById(R.id.recycler_view_photo_grid), LokiAddElementView.class).performClick();
        // Robolectric records started activities without launching them, so each next screen is
        // built by hand from the recorded intent.
        ShadowActivity.IntentForResult toCamera = shadowOf(grid).getNextStartedActivityForResult();
        assertEquals(CameraV2Activity.class.getName(), toCamera.intent.getComponent().getClassName());
        CameraV2Activity camera = Robolectric.buildActivity(CameraV2Activity.class, toCamera.intent).setup().get();
        // Advances the main-looper clock by 300 ms, so tasks the camera screen posted with a delay
        // run before its footer button is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ((LokiFooter) camera.findViewById(R.id.footer_camera)).getPrimaryButton().performClick();
        // The looper is idled until the camera has started the confirm screen for a result.
        await(() -> shadowOf(camera).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult toConfirm = shadowOf(camera).getNextStartedActivityForResult();
        ConfirmCameraImageV2Activity confirm = Robolectric.buildActivity(ConfirmCameraImageV2Activity.class, toConfirm.intent).setup().get();
        ((LokiFooter) confirm.findViewById(R.id.confirm_camera_footer)).getPrimaryButton().performClick();
        // Idling runs the work posted by the confirm click, which sends the upload.
        shadowOf(Looper.getMainLooper()).idle();
        // The upload goes to the doc_type path named in the cell's option.
        assertEquals("/supply/job/uploadPhoto", server.takeRequest(10, TimeUnit.SECONDS).getPath());
        await(confirm::isFinishing);
        // Results are passed back by hand, first the confirm result to the camera and then the
        // camera result to the grid. In this order the camera's result intent is read only after
        // the camera has handled the confirm result.
        shadowOf(camera).receiveResult(toConfirm.intent, Activity.RESULT_OK, shadowOf(confirm).getResultIntent());
        shadowOf(grid).receiveResult(toCamera.intent, Activity.RESULT_OK, shadowOf(camera).getResultIntent());

        // the redrawn cell shows the taken photo, loaded from its url
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The fourth request proves that the cell loads its image from the url the upload
        // returned.
        assertEquals("/k1.png", server.takeRequest(10, TimeUnit.SECONDS).getPath());
        await(() -> cellImage(grid).getDrawable() != null);
        assertEquals(View.VISIBLE, cellImage(grid).getVisibility());

        find(grid.findViewById(R.id.footer), LokiFooter.class).getPrimaryButton().performClick();
        // Pressing submit finishes the grid at once, without waiting on the looper.
        assertTrue(grid.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(grid).getResultCode());
        Intent result = shadowOf(grid).getResultIntent();
        // image_array is a JSON array in a string extra. Each entry carries a cell's image_group,
        // its photo url and the meta_data copied from the grid reply.
        JSONArray images = new JSONArray(result.getStringExtra("image_array"));
        assertEquals(1, images.length());
        assertEquals("kitchen", images.getJSONObject(0).getString("image_group"));
        assertEquals(photoUrl, images.getJSONObject(0).getString("url"));
        // The meta_data object comes back unchanged: the slot given as 1 in the grid reply is
        // still 1.
        assertEquals(1, images.getJSONObject(0).getJSONObject("meta_data").getInt("slot"));
        // no photo when the grid came, one now
        assertTrue(result.getBooleanExtra("change_in_progress", false));
    }

    @Test
    public void aRecreatedGridLeavesNoChoiceSheetWithoutItsChoices() throws Exception {
        // This grid's only cell has an option with a title and a one-entry options list, and the
        // reply has no footer.
        String grid = "{\"success\":{\"data\":{\"title\":\"Site photos\",\"photo_items\":[{\"title\":[{\"text\":\"Kitchen\"}],"
                + "\"items\":[{\"image_group\":\"kitchen\",\"meta_data\":{\"slot\":1},\"label\":\"Sink\",\"photo\":{\"texts\":[{\"text\":\"Sink\"}]},"
                + "\"option\":{\"title\":\"Click\",\"options_title\":{\"text\":\"Is there a sink?\"},"
                + "\"options\":[{\"text\":\"Take photo\",\"clickData\":{\"action\":\"click_photo\"}}]}}]}]}}}";
        server.enqueue(new MockResponse().setBody(grid));
        // The reply is queued twice, so that a second fetch, such as one made by the recreated
        // activity, also gets the grid.
        server.enqueue(new MockResponse().setBody(grid));
        JsonObject query = new JsonObject();
        query.addProperty("lead_id", "l-9");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddPhotoGridActivity.class)
                .putExtra("widget_config", (android.os.Parcelable) new WidgetConfig("supply/lead/photoGrid", query)).putExtra("request_id", "r1");
        ActivityController<AddPhotoGridActivity> controller = Robolectric.buildActivity(AddPhotoGridActivity.class, intent).setup();
        await(() -> find(controller.get().findViewById(R.id.recycler_view_photo_grid), LokiAddElementView.class) != null);
        find(controller.get().findViewById(R.id.recycler_view_photo_grid), LokiAddElementView.class).performClick();
        // Idling lets the sheet's fragment transaction commit, so the sheet appears in the
        // fragment manager.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, optionSheets(controller.get()).size());

        // Recreating restores the fragment manager's fragments, so a sheet shown before can come
        // back in the new activity.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        // If no sheet remains the loop passes trivially; any sheet that does remain must list
        // exactly the one option.
        for (AddPhotoGridOptionBottomSheet sheet : optionSheets(controller.get())) {
            assertEquals(1, find(sheet.getView(), RecyclerView.class).getAdapter().getItemCount());
        }
    }

    /**
     * Looks only at the activity's top-level fragments, so sheets hosted inside child fragment
     * managers are not counted.
     */
    private static List<AddPhotoGridOptionBottomSheet> optionSheets(AddPhotoGridActivity grid) {
        List<AddPhotoGridOptionBottomSheet> sheets = new ArrayList<>();
        for (Fragment fragment : grid.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AddPhotoGridOptionBottomSheet) sheets.add((AddPhotoGridOptionBottomSheet) fragment);
        }
        return sheets;
    }

    /**
     * Returns the first image view inside the first add-element cell, or null when the grid has no
     * cell yet.
     */
    private static LokiImageView cellImage(AddPhotoGridActivity grid) {
        return find(find(grid.findViewById(R.id.recycler_view_photo_grid), LokiAddElementView.class), LokiImageView.class);
    }

    /**
     * Searches depth first: v itself is returned if it matches, otherwise the first match among
     * its children in index order. It returns null when nothing matches or v is null.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = find(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Polls up to 1000 times with a 10 ms sleep, about ten seconds, and asserts at the end so a
     * timeout fails the test right here.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }
}
