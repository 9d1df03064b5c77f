package com.welbevia.provider.welbevia_android_provider.identity.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.AppManager;
import com.example.PhotoUploadManager;
import com.example.R;
import com.example.UploadDatabase;
import com.welbevia.provider.welbevia_android_provider.identity.IdentityVerificationActivity;

import java.io.File;
import java.io.FileOutputStream;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import uc.com.upload.model.BasicFileUploadDetails;
import widget.UCTextInputLayout;

/** The additional documents step: an ID type is chosen, its number and name typed and its photo queued for the section's album. */
@RunWith(RobolectricTestRunner.class)
public class AdditionalDocumentsActivityTest {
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
    public void aChosenIdQueuesItsPhotoForTheSectionsAlbum() throws Exception {
        // One required step with a single ID type that needs one photo. al1 is the album the
        // upload must be queued under.
        String sections = "{\"success\":{\"data\":{\"heading\":\"Verify\",\"required_verifications\":[{\"type\":\"additional_documents\","
                + "\"state\":\"empty\",\"data\":{\"button_text\":\"Submit\",\"album_id\":\"al1\",\"album_name\":\"identity_photos\","
                + "\"id_types\":[{\"key\":\"dl\",\"title\":\"Driving licence\",\"number_hint\":\"Licence number\",\"photo_count\":1}]}}]}}}";
        // The answer is queued twice, so a second fetch of the sections gets the same answer
        // instead of waiting on an empty queue.
        server.enqueue(new MockResponse().setBody(sections));
        server.enqueue(new MockResponse().setBody(sections));
        IdentityVerificationActivity home = Robolectric.buildActivity(IdentityVerificationActivity.class).setup().get();
        RecyclerView steps = home.findViewById(R.id.rv_verifications);
        // Measure and layout run inside the poll because the RecyclerView adds its rows only on
        // layout.
        await(() -> {
            steps.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            steps.layout(0, 0, 1080, 1920);
            return steps.getChildCount() == 1;
        });
        steps.getChildAt(0).findViewById(R.id.verification_cta).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(AdditionalDocumentsActivity.class.getName(), intent.getComponent().getClassName());

        AdditionalDocumentsActivity activity = Robolectric.buildActivity(AdditionalDocumentsActivity.class, intent).setup().get();
        // The screen opens with an ID-type chooser. Item 0 is the only type sent.
        AlertDialog types = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        shadowOf(types).clickOnItem(0);
        ((UCTextInputLayout) activity.findViewById(R.id.text_name)).setText("Asha Rao");
        ((UCTextInputLayout) activity.findViewById(R.id.text_id_number)).setText("KA0120190001");
        // The photo is written to the cache dir. The queued upload entry must carry this exact
        // path.
        File photo = File.createTempFile("idphoto", ".jpg", activity.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[] {1, 2, 3});
        }
        // Slot 0, matching the single photo that photo_count asks for.
        Bundle slot = new Bundle();
        slot.putInt("position", 0);
        // The camera callback is called directly, as if the photo had come back from the camera
        // screen.
        activity.onCameraImage(photo.getAbsolutePath(), slot);
        activity.findViewById(R.id.button_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<BasicFileUploadDetails> queued = UploadDatabase.getInstance(activity).getAllUploadDetails();
        assertEquals(1, queued.size());
        assertEquals(photo.getAbsolutePath(), queued.get(0).filePath);
        // Only the suffix is checked, because the base URL is the mock server's.
        assertTrue(queued.get(0).url.endsWith("supply/media/addPhoto"));
        // The album ID comes from the section answer above.
        assertTrue(PhotoUploadManager.INSTANCE.uploadInProgress("al1"));
    }

    @Test
    public void anIdTypeWithNoPhotosIsSubmittedWithoutAny() throws Exception {
        String sections = "{\"success\":{\"data\":{\"heading\":\"Verify\",\"required_verifications\":[{\"type\":\"additional_documents\","
                + "\"state\":\"empty\",\"data\":{\"button_text\":\"Submit\",\"album_id\":\"al1\",\"album_name\":\"identity_photos\","
                + "\"id_types\":[{\"key\":\"pan\",\"title\":\"PAN card\",\"number_hint\":\"PAN number\",\"photo_count\":0}]}}]}}}";
        server.enqueue(new MockResponse().setBody(sections));
        server.enqueue(new MockResponse().setBody(sections));
        // The third response answers the save of the ID details.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        IdentityVerificationActivity home = Robolectric.buildActivity(IdentityVerificationActivity.class).setup().get();
        RecyclerView steps = home.findViewById(R.id.rv_verifications);
        await(() -> {
            steps.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            steps.layout(0, 0, 1080, 1920);
            return steps.getChildCount() == 1;
        });
        steps.getChildAt(0).findViewById(R.id.verification_cta).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();

        AdditionalDocumentsActivity activity = Robolectric.buildActivity(AdditionalDocumentsActivity.class, intent).setup().get();
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        ((UCTextInputLayout) activity.findViewById(R.id.text_name)).setText("Asha Rao");
        ((UCTextInputLayout) activity.findViewById(R.id.text_id_number)).setText("ABCPR1234K");
        activity.findViewById(R.id.button_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecordedRequest submit = server.takeRequest(5, TimeUnit.SECONDS);
        // Skips any other calls until the save arrives. The result is null if nothing comes within
        // 5 s of the last request.
        while (submit != null && !submit.getPath().endsWith("saveAdditionalIdDetails")) {
            submit = server.takeRequest(5, TimeUnit.SECONDS);
        }
        assertNotNull("the ID was never submitted", submit);
        JSONObject body = new JSONObject(submit.getBody().readUtf8());
        assertEquals("pan", body.getString("id_type"));
        assertEquals("ABCPR1234K", body.getString("id_number"));
    }

    /**
     * A small callback type so that await can take a lambda.
     */
    private interface Done {
        boolean done();
    }

    /**
     * Polls for up to 10 s. It never fails by itself; a wait that ran out shows up in the next
     * assertion.
     */
    private static void await(Done condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
