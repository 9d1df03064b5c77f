package com.welbevia.provider.welbevia_android_provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.example.AppManager;
import com.example.R;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import static org.junit.Assert.assertFalse;

/**
 * The profile photo guidelines screen. Nothing in the app opens it yet; it is started as its
 * manifest entry allows, with no extras (it reads none).
 */
@RunWith(RobolectricTestRunner.class)
public class ProfilePhotoGuideLinesActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Points every API call at the mock server. This must run before the activity is built.
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aPhotoPickedFromTheGalleryIsCroppedAndUploaded() throws Exception {
        ProfilePhotoGuideLinesActivity activity = Robolectric.buildActivity(ProfilePhotoGuideLinesActivity.class).setup().get();

        activity.findViewById(R.id.choose_photo).performClick();
        // Runs the pending fragment transaction so the sheet can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("profile_photo_change_sheet");
        assertNotNull(sheet);
        sheet.getView().findViewById(R.id.ic_gallery).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Hands the picked image back as the gallery's result. The activity then starts the crop
        // on the same uri.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals(picked, crop.getData());

        // The crop result passes this path in the "file" extra. The file only has to exist for the
        // upload request to be sent.
        File cropped = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cropped.jpg");
        cropped.createNewFile();
        // Two answers are queued, served in order: the photo upload, then the section fetch that
        // follows it.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("file", cropped.getPath()));
        RecordedRequest upload = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(upload);
        assertEquals("/supply/media/addGeneralPhoto", upload.getPath());
        assertTrue(upload.getBody().readUtf8().contains("profile"));
        // the uploaded photo's section is fetched, and its answer ends the wait
        for (int i = 0; i < 1000 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Taken after the upload, because requests are recorded in the order they arrive.
        assertEquals("/supply/profile/getProviderProfileSection", server.takeRequest(1, TimeUnit.SECONDS).getPath());
    }
}
