package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelperPhotoUploadTest {

    @Test
    public void helperPhotoIsSentWithTheHelperIdAndTheAnswerReachesTheScreen() throws Exception {
        MockWebServer server = new MockWebServer();
        // Enqueued before start. The single upload request gets this answer, and the empty
        // imageError is what the callback is later checked for.
        server.enqueue(new MockResponse().setBody("{\"isError\":false,\"imageError\":\"\"}"));
        server.start();
        AppManager.setBaseUrl(server.url("/").toString());
        Context context = RuntimeEnvironment.getApplication();
        // The photo goes in the app cache directory. Three bytes are enough because only the
        // request and the answer are checked, not the image.
        File photo = File.createTempFile("photo", ".jpg", context.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[] {1, 2, 3});
        }
        // Holds whatever onSuccess receives. It stays null until then, which is what the wait loop
        // below polls on.
        final AtomicReference<JSONObject> answer = new AtomicReference<>();
        UploadCallback callback = new UploadCallback() {
            @Override public void onResult(boolean success, Bitmap bitmap) {
            }

            @Override public void onSuccess(JSONObject jsonObject) {
                answer.set(jsonObject);
            }

            @Override public void onFinished() {
            }
        };

        PhotoUploadManager2.getInstance(context).uploadHelperPhoto(callback, context, photo.getAbsolutePath(), "h1");

        // The upload runs on a worker that waits for Volley to deliver on the main looper.
        long end = System.currentTimeMillis() + 10000;
        // Ten-second limit. If it passes with no answer, answer.get() is null and the optString
        // call below fails the test.
        while (answer.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // takeRequest blocks until the upload has reached the server, so the path check does not
        // depend on the callback timing.
        RecordedRequest request = server.takeRequest();
        assertEquals("/supply/media/addGeneralPhoto", request.getPath());
        String body = request.getBody().readUtf8();
        // Only checks that the field name and the value both appear somewhere in the multipart
        // body, not that they are paired.
        assertTrue(body.contains("helper_id") && body.contains("h1"));
        assertEquals("", answer.get().optString("imageError"));
        server.shutdown();
    }

    @Test
    public void theHelpersPickedPhotoStaysOnTheDeviceAfterTheUpload() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"isError\":false,\"imageError\":\"\"}"));
        server.start();
        AppManager.setBaseUrl(server.url("/").toString());
        Context context = RuntimeEnvironment.getApplication();
        File photo = File.createTempFile("photo", ".jpg", context.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[] {1, 2, 3});
        }
        final AtomicReference<JSONObject> answer = new AtomicReference<>();
        UploadCallback callback = new UploadCallback() {
            @Override public void onResult(boolean success, Bitmap bitmap) {
            }

            @Override public void onSuccess(JSONObject jsonObject) {
                answer.set(jsonObject);
            }

            @Override public void onFinished() {
            }
        };

        PhotoUploadManager2.getInstance(context).uploadHelperPhoto(callback, context, photo.getAbsolutePath(), "h1");

        long end = System.currentTimeMillis() + 10000;
        while (answer.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("", answer.get().optString("imageError"));
        // The upload must not delete the picked file; it is still on disk after a successful
        // answer.
        assertTrue(photo.exists());
        server.shutdown();
    }
}
