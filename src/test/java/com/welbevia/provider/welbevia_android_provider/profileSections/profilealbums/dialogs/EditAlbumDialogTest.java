package com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.example.AppManager;
import com.example.R;
import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.ProfileAlbumsActivity;
import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.AlbumModel;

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

/**
 * The album rename dialog. Nothing in the app opens it yet, so it is shown over the albums screen
 * with the arguments its getInstance builds.
 */
@RunWith(RobolectricTestRunner.class)
public class EditAlbumDialogTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Point the app at the mock server before any screen is built, so the albums screen's
        // first fetch also lands here.
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aRenamedAlbumIsSentAndTheDialogCloses() throws Exception {
        ProfileAlbumsActivity activity = Robolectric.buildActivity(ProfileAlbumsActivity.class).setup().get();

        AlbumModel album = new AlbumModel("a1", "Kitchen", 0, 0, 0, null, 0, 0);
        DialogFragment dialog = (DialogFragment) EditAlbumDialog.Companion.getInstance(album, "cleaning", null, false);
        dialog.show(activity.getSupportFragmentManager(), EditAlbumDialog.Companion.getTAG());
        shadowOf(Looper.getMainLooper()).idle();
        EditText name = dialog.getView().findViewById(R.id.text_name);
        assertEquals("Kitchen", name.getText().toString());

        // The albums screen's own first-page fetch may reach the server first.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        // This second response answers the rename. The screen's own fetch and the rename may reach
        // the server in either order.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        // The spaces around the name are deliberate: the body must carry "Bathroom", so the name
        // is trimmed before it is sent.
        name.setText("  Bathroom ");
        dialog.getView().findViewById(R.id.button_action).performClick();

        RecordedRequest edit = server.takeRequest(30, TimeUnit.SECONDS);
        // If the screen's preview fetch came first, skip it and take the next request.
        if (edit.getPath().endsWith("getPreviewForCategory")) edit = server.takeRequest(30, TimeUnit.SECONDS);
        assertEquals("/supply/media/editAlbum", edit.getPath());
        JSONObject body = new JSONObject(edit.getBody().readUtf8());
        assertEquals("a1", body.getString("album_id"));
        assertEquals("Bathroom", body.getString("name"));
        assertEquals("cleaning", body.getString("provider_category_key"));
        // The dialog closes only once the response has been handled on the main looper. Poll for
        // up to 10 s, running queued main-thread work on each turn.
        long deadline = System.currentTimeMillis() + 10_000;
        while (dialog.isAdded() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(!dialog.isAdded());
        // The new name is also written back into the AlbumModel that was passed in.
        assertEquals("Bathroom", album.getName());
    }
}
