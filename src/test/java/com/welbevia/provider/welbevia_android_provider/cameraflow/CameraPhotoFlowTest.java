package com.welbevia.provider.welbevia_android_provider.cameraflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.example.AppManager;
import com.example.LeadScreenLauncher;
import com.example.R;
import com.welbevia.loki.widgets.components.LokiFooter;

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
import org.robolectric.shadows.ShadowToast;

/** A photo taken in the camera screen is confirmed, uploaded, and handed back to the screen that asked. */
@RunWith(RobolectricTestRunner.class)
public class CameraPhotoFlowTest {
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

    /**
     * Polls for up to 10 s. Each pass moves the main looper's clock on by 100 ms so delayed posts
     * also run. The final assert fails the test if the condition never held.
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
    public void aTakenPhotoIsUploadedAndReturnedToTheCaller() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"img_url\":\"https://cdn.example/p1.jpg\","
                + "\"timer\":{\"text\":\"Done in {{time}}\",\"time\":0}}}}"));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The camera screen is built under this grant.
        shadowOf(caller.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The caller's own intent goes to the camera screen. The caller's shadow records it,
        // together with its request code, for the next line.
        LeadScreenLauncher.openCameraV2(caller, 9, "r1", true, "", "Click", "Approve", "Retake", "Uploading",
                "supply/job/uploadPhoto", "job_photos", 1, false, "", "", server.url("/").toString(), false, null, null);
        ShadowActivity.IntentForResult toCamera = shadowOf(caller).getNextStartedActivityForResult();

        CameraV2Activity camera = Robolectric.buildActivity(CameraV2Activity.class, toCamera.intent).setup().get();
        // Runs work that setup posted with a delay before the shutter is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ((LokiFooter) camera.findViewById(R.id.footer_camera)).getPrimaryButton().performClick();
        // The capture finishes off the main thread by starting the confirm screen. peek leaves the
        // intent in place for the get below.
        await(() -> shadowOf(camera).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult toConfirm = shadowOf(camera).getNextStartedActivityForResult();
        File photo = new File(toConfirm.intent.getStringExtra("file_path"));
        // A non-empty file shows that the capture was written before the confirm screen opened.
        assertTrue(photo.length() > 0);

        ConfirmCameraImageV2Activity confirm = Robolectric.buildActivity(ConfirmCameraImageV2Activity.class, toConfirm.intent).setup().get();
        ((LokiFooter) confirm.findViewById(R.id.confirm_camera_footer)).getPrimaryButton().performClick();
        // Runs the click's posted work so the upload request goes out.
        shadowOf(Looper.getMainLooper()).idle();
        RecordedRequest upload = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/supply/job/uploadPhoto", upload.getPath());
        // The confirm screen finishes only after the upload answer has been handled.
        await(confirm::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        assertEquals("https://cdn.example/p1.jpg", shadowOf(confirm).getResultIntent().getStringExtra("uploaded_img_url"));

        // Hands the confirm screen's result back to the camera screen, as the framework would. The
        // camera screen then finishes and passes on both the file path and the uploaded URL.
        shadowOf(camera).receiveResult(toConfirm.intent, Activity.RESULT_OK, shadowOf(confirm).getResultIntent());
        assertTrue(camera.isFinishing());
        Intent result = shadowOf(camera).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        assertEquals(photo.getPath(), result.getStringExtra("file_path"));
        assertEquals("https://cdn.example/p1.jpg", result.getStringExtra("uploaded_img_url"));
    }

    @Test
    public void anUploadAnswerWithoutItsConfirmationSheetShowsAnErrorAndClosesTheSheet() throws Exception {
        // This answer has no timer, unlike the one in the first test.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"img_url\":\"https://cdn.example/p1.jpg\"}}}"));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(caller.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The only difference from the first test's call is the flag after the count, which is
        // true here.
        LeadScreenLauncher.openCameraV2(caller, 9, "r1", true, "", "Click", "Approve", "Retake", "Uploading",
                "supply/job/uploadPhoto", "job_photos", 1, true, "", "", server.url("/").toString(), false, null, null);
        CameraV2Activity camera = Robolectric.buildActivity(CameraV2Activity.class, shadowOf(caller).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ((LokiFooter) camera.findViewById(R.id.footer_camera)).getPrimaryButton().performClick();
        await(() -> shadowOf(camera).peekNextStartedActivityForResult() != null);

        ConfirmCameraImageV2Activity confirm = Robolectric.buildActivity(ConfirmCameraImageV2Activity.class,
                shadowOf(camera).getNextStartedActivityForResult().intent).setup().get();
        ((LokiFooter) confirm.findViewById(R.id.confirm_camera_footer)).getPrimaryButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("/supply/job/uploadPhoto", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        // Waits for the error toast. The extra idle lets the sheet's removal run before the
        // fragments are checked.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Something went wrong, Please try again.", ShadowToast.getTextOfLatestToast());
        assertTrue(confirm.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof BottomCameraConfirmationFragment));
    }
}
