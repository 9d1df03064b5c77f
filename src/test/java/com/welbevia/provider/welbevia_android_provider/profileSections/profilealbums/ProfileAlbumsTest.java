package com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.AppManager;
import com.example.R;
import com.welbevia.provider.welbevia_android_provider.UberBookingProfileActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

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

/** The albums screen the profile's album card opens: a new album is named, given photos, created, and opened. */
@RunWith(RobolectricTestRunner.class)
public class ProfileAlbumsTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Every request from the app goes to the mock server.
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Polls for up to 10 s, idling the main looper each turn, then asserts, so a timeout fails
     * here and not at a later lookup.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void anAlbumIsCreatedFromTheAlbumsScreen() throws Exception {
        // A profile with one albums section and category key "cleaning", which the albums screen
        // later sends.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"business_name\":\"Asha Salon\","
                + "\"category\":{\"key_name\":\"cleaning\"},\"sections\":[{\"title\":\"Work albums\",\"section_key\":\"work_albums\","
                + "\"display_type\":\"albums\",\"status\":1,\"data\":{\"albums\":[]}}]}}}"));
        UberBookingProfileActivity profile = Robolectric.buildActivity(UberBookingProfileActivity.class).setup().get();
        assertEquals("/supply/profile/getProviderProfile", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        // The section cards live in the child fragment manager of the profile's first fragment.
        FragmentManager cards = profile.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager();
        // The card and its view exist only after the profile response has been handled.
        await(() -> cards.findFragmentByTag("work_albums") != null && cards.findFragmentByTag("work_albums").getView() != null);
        cards.findFragmentByTag("work_albums").getView().findViewById(R.id.button_add_photos).performClick();
        // The add-photos button opens the albums screen, not the gallery.
        Intent intent = shadowOf(profile).getNextStartedActivity();
        assertEquals(ProfileAlbumsActivity.class.getName(), intent.getComponent().getClassName());

        // the minimum-albums text and its divider show above the grid
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"available_album_count\":2,\"can_create_album\":true,"
                + "\"default_album_name\":\"Work\",\"albums\":[]}}}"));
        ProfileAlbumsActivity activity = Robolectric.buildActivity(ProfileAlbumsActivity.class, intent).setup().get();
        RecordedRequest page = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/supply/media/getPreviewForCategory", page.getPath());
        // The category key comes from the profile response handed over in the intent.
        assertEquals("cleaning", new JSONObject(page.getBody().readUtf8()).getString("category_key"));
        Fragment albums = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView grid = albums.getView().findViewById(R.id.recycler_view);
        // Wait for the laid-out child too, not only the adapter count, because the click needs a
        // real view. With no albums, the one item is the one that starts a new album.
        await(() -> grid.getAdapter().getItemCount() == 1 && grid.getChildCount() == 1);

        grid.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The naming dialog is the albums fragment's only child fragment at this point.
        DialogFragment dialog = (DialogFragment) albums.getChildFragmentManager().getFragments().get(0);
        ((EditText) dialog.getView().findViewById(R.id.text_name)).setText("Kitchen");
        dialog.getView().findViewById(R.id.button_action).performClick();
        // Submitting the name starts the gallery pick captured below.
        shadowOf(Looper.getMainLooper()).idle();

        // The gallery hands back the chosen photos.
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        // The path handed back must name a file that exists; an empty file is enough here.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "kitchen.jpg");
        photo.createNewFile();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        // Queued before the result is delivered, because delivering it sends the create request at
        // once.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"album\":{\"album_id\":\"a9\",\"name\":\"Kitchen\",\"max_photos\":10}}}}"));
        // "photoPaths" is the extra key the screen reads the chosen paths from.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().putStringArrayListExtra("photoPaths", paths));

        RecordedRequest create = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/supply/media/createAlbum", create.getPath());
        JSONObject body = new JSONObject(create.getBody().readUtf8());
        assertEquals("Kitchen", body.getString("name"));
        // Here the category goes under provider_category_key, unlike category_key in the preview
        // request.
        assertEquals("cleaning", body.getString("provider_category_key"));
        // Peek so the intent stays queued for the get that reads its extras below.
        await(() -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && PhotoScrollActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // The photos screen gets the album id from the create response, not from the name.
        assertEquals("a9", shadowOf(activity).getNextStartedActivity().getStringExtra("album_id"));
    }

    @Test
    public void aNameSubmittedAfterTheScreenIsRecreatedOpensTheGallery() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"business_name\":\"Asha Salon\","
                + "\"category\":{\"key_name\":\"cleaning\"},\"sections\":[{\"title\":\"Work albums\",\"section_key\":\"work_albums\","
                + "\"display_type\":\"albums\",\"status\":1,\"data\":{\"albums\":[]}}]}}}"));
        UberBookingProfileActivity profile = Robolectric.buildActivity(UberBookingProfileActivity.class).setup().get();
        server.takeRequest(5, TimeUnit.SECONDS);
        FragmentManager cards = profile.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager();
        await(() -> cards.findFragmentByTag("work_albums") != null && cards.findFragmentByTag("work_albums").getView() != null);
        cards.findFragmentByTag("work_albums").getView().findViewById(R.id.button_add_photos).performClick();
        Intent intent = shadowOf(profile).getNextStartedActivity();

        String preview = "{\"success\":{\"data\":{\"available_album_count\":2,\"can_create_album\":true,"
                + "\"default_album_name\":\"Work\",\"albums\":[]}}}";
        // Two previews: one for the first screen and one for the fetch of the recreated screen.
        server.enqueue(new MockResponse().setBody(preview));
        server.enqueue(new MockResponse().setBody(preview));
        ActivityController<ProfileAlbumsActivity> controller = Robolectric.buildActivity(ProfileAlbumsActivity.class, intent).setup();
        RecyclerView grid = controller.get().getSupportFragmentManager().findFragmentById(R.id.container).getView().findViewById(R.id.recycler_view);
        await(() -> grid.getAdapter().getItemCount() == 1 && grid.getChildCount() == 1);
        grid.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Recreating the screen while the naming dialog is open; the restored dialog must still
        // reach the new activity.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        ProfileAlbumsActivity activity = controller.get();
        Fragment albums = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // Looked up by tag, since the restored fragment list is not relied on for order.
        DialogFragment dialog = (DialogFragment) albums.getChildFragmentManager().findFragmentByTag("create_album_dialog");
        ((EditText) dialog.getView().findViewById(R.id.text_name)).setText("Kitchen");
        dialog.getView().findViewById(R.id.button_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the gallery was not opened", gallery);
        // The gallery is opened through a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, gallery.getAction());
    }

    @Test
    public void theProfileCardListsTheAlbums() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"business_name\":\"Asha Salon\",\"sections\":["
                + "{\"title\":\"Work albums\",\"section_key\":\"work_albums\",\"display_type\":\"albums\",\"status\":1,"
                + "\"data\":{\"albums\":[{\"album_id\":\"a1\",\"name\":\"Kitchen\",\"photo_count\":3,"
                + "\"cover_photo\":{\"photo_id\":\"p1\",\"urls\":{\"base_url\":\"https://cdn.example/\"}}}]}}]}}}"));
        UberBookingProfileActivity profile = Robolectric.buildActivity(UberBookingProfileActivity.class).setup().get();
        assertEquals("/supply/profile/getProviderProfile", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        FragmentManager cards = profile.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager();
        // the card reads its albums from the cached profile, so they must survive the cache
        await(() -> cards.findFragmentByTag("work_albums") != null && cards.findFragmentByTag("work_albums").getView() != null
                && ((GridView) cards.findFragmentByTag("work_albums").getView().findViewById(R.id.container_albums)).getAdapter() != null);
        GridView grid = cards.findFragmentByTag("work_albums").getView().findViewById(R.id.container_albums);
        assertEquals(1, grid.getAdapter().getCount());
        // A null convertView makes the adapter inflate a fresh row to read the name from.
        assertEquals("Kitchen", ((TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.text_name)).getText().toString());
    }
}
