package com.welbevia.provider.welbevia_android_provider.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.example.R;
import com.welbevia.provider.welbevia_android_provider.booking.camera.ConfirmImageActivity;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The job selfie: the confirm screen opens the camera, whose picture comes back to it and is handed on. */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    @Test
    public void aPictureIsTakenAndHandedBackToTheConfirmScreen() throws Exception {
        // This server only receives the upload; its one answer is an empty success.
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        server.start();
        // Granted before the confirm screen starts, since it starts the camera as soon as it is
        // created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // the extras LeadScreenLauncher.openConfirmImage puts
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ConfirmImageActivity.class)
                .putExtra("upload_url", server.url("/selfie").toString()).putExtra("request_id", "r1")
                .putExtra("job_type", "selfie").putExtra("overlay_needed", true);
        ConfirmImageActivity confirm = Robolectric.buildActivity(ConfirmImageActivity.class, open).setup().get();
        // The camera is started for a result, which the confirm screen receives later on.
        ShadowActivity.IntentForResult toCamera = shadowOf(confirm).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), toCamera.intent.getComponent().getClassName());

        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, toCamera.intent).setup().get();
        camera.findViewById(R.id.take_picture).performClick();
        // Taking the picture sets the result and finishes the camera at once, without idling.
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        Intent picture = shadowOf(camera).getResultIntent();
        File file = new File(picture.getStringExtra(CameraActivity.getFilePathKey()));
        assertTrue(file.length() > 0);
        // One face-detection try is reported for this single picture.
        assertEquals(1, picture.getIntExtra(CameraActivity.getFaceDetectionTryKey(), 0));

        // The camera's result is fed back to the confirm screen by hand.
        shadowOf(confirm).receiveResult(toCamera.intent, Activity.RESULT_OK, picture);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(confirm.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        assertEquals(file.getPath(), shadowOf(confirm).getResultIntent().getData().getPath());
        // The upload goes to the URL from the extras; the 10-second wait covers a send that may
        // still be under way.
        assertEquals("/selfie", server.takeRequest(10, TimeUnit.SECONDS).getPath());
        server.shutdown();
    }
}
