package com.welbevia.provider.welbevia_android_provider.cameraflow.videorecording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import com.example.AppManager;
import com.example.LeadScreenLauncher;
import com.example.R;
import com.welbevia.loki.widgets.components.LokiFooter;
import com.welbevia.loki.widgets.components.LokiLoadingButton;

import java.io.File;
import java.time.Duration;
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
import org.robolectric.shadows.ShadowActivity;

/** A recorded video is confirmed, uploaded, and handed back to the screen that asked for it. */
@RunWith(RobolectricTestRunner.class)
public class CameraVideoFlowTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Done before any screen is built, so every request in this test reaches the mock server.
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Polls for up to 10 s, advancing the main looper 100 ms per pass and sleeping 10 ms between
     * passes. Fails if the condition is still false at the deadline.
     */
    private static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void aRecordedVideoIsConfirmedUploadedAndReturned() throws Exception {
        // The single queued reply is for the upload. The video's URL comes back under img_url, as
        // it does for photos.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"img_url\":\"https://cdn.example/v1.mp4\","
                + "\"timer\":{\"text\":\"Done in {{time}}\",\"time\":0}}}}"));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        LeadScreenLauncher.openCameraVideoRecording(caller, null, 11, "r1", true, "", "Record", "Approve", "Retake", "Uploading",
                "", "supply/job/uploadVideo", 1, false, "", "", server.url("/").toString(), false, null, 5L, 10L, null);
        // The launcher only records the start, so the recorder is built from this intent below.
        ShadowActivity.IntentForResult toRecorder = shadowOf(caller).getNextStartedActivityForResult();

        // Granted after the launch but before the recorder is built, because the recorder is what
        // uses the camera and microphone.
        shadowOf(caller.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        CameraVideoRecordingActivity recorder = Robolectric.buildActivity(CameraVideoRecordingActivity.class, toRecorder.intent).setup().get();
        // the record button starts the recording, and pressed again stops it
        LokiLoadingButton record = recorder.findViewById(R.id.llb_record_control);
        record.performClick();
        // Nothing is started after the first press, because the recording is still running.
        assertNull(shadowOf(recorder).peekNextStartedActivityForResult());
        record.performClick();
        // The second press starts the confirm screen within the click, so no waiting is needed
        // here.
        ShadowActivity.IntentForResult toConfirm = shadowOf(recorder).getNextStartedActivityForResult();
        assertEquals(ConfirmCameraVideoRecordingActivity.class.getName(), toConfirm.intent.getComponent().getClassName());
        // A non-empty file shows the recording was actually written.
        assertTrue(new File(toConfirm.intent.getStringExtra("file_path")).length() > 0);

        ConfirmCameraVideoRecordingActivity confirm = Robolectric.buildActivity(ConfirmCameraVideoRecordingActivity.class, toConfirm.intent).setup().get();
        ((LokiFooter) confirm.findViewById(R.id.confirm_camera_footer)).getPrimaryButton().performClick();
        // Runs the click's posted work so the upload is sent. takeRequest waits up to 5 s.
        shadowOf(Looper.getMainLooper()).idle();
        RecordedRequest upload = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/supply/job/uploadVideo", upload.getPath());
        await(confirm::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());

        // Results are not passed between built activities, so the confirm result is handed back by
        // hand.
        shadowOf(recorder).receiveResult(toConfirm.intent, Activity.RESULT_OK, shadowOf(confirm).getResultIntent());
        assertTrue(recorder.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(recorder).getResultCode());
        // The recorder passes on the uploaded URL under the same key the photo flow uses.
        assertEquals("https://cdn.example/v1.mp4", shadowOf(recorder).getResultIntent().getStringExtra("uploaded_img_url"));
    }
}
