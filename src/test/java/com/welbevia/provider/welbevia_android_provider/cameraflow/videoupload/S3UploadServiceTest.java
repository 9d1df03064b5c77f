/*
 * Checks that the upload service does not stop itself while a second upload is still running. The
 * dispatcher answers every request with an empty 200, but holds any request on /second until a
 * latch is released, so the first PUT completes while the second waits. The test then asserts the
 * service has not stopped itself and the second file still exists. It releases the latch, polls
 * until the service stops itself, destroys it and expects both files to be gone.
 */
package com.welbevia.provider.welbevia_android_provider.cameraflow.videoupload;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.mediaUploadS3.model.UploadRequestDataModel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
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
import org.robolectric.android.controller.ServiceController;

/** The video upload service: each file is PUT to its pre-signed url, and the files are removed once the service ends. */
@RunWith(RobolectricTestRunner.class)
public class S3UploadServiceTest {
    private MockWebServer server;
    /**
     * Count of one. Released by the test, or by tearDown if the test fails early.
     */
    private final CountDownLatch secondMayFinish = new CountDownLatch(1);

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (request.getPath().startsWith("/second")) {
                    // Bounded wait: if the latch is never released, the response goes out after
                    // ten seconds instead of blocking the server thread for good.
                    secondMayFinish.await(10, TimeUnit.SECONDS);
                }
                return new MockResponse();
            }
        });
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        // Releasing before shutdown lets a dispatcher thread still waiting on /second return, so
        // shutdown does not stall.
        secondMayFinish.countDown();
        server.shutdown();
    }

    @Test
    public void aSecondUploadKeepsRunningAndKeepsItsFileWhenTheFirstOneCompletes() throws Exception {
        // Only create() runs. onStartCommand is called by hand with start ids 1 and 2, so both
        // starts are pending at once.
        ServiceController<S3UploadService> controller = Robolectric.buildService(S3UploadService.class).create();
        S3UploadService service = controller.get();
        File first = video("first");
        File second = video("second");

        service.onStartCommand(upload(first, "/first"), 0, 1);
        service.onStartCommand(upload(second, "/second"), 0, 2);
        // Each takeRequest blocks until a PUT reaches the server, so both uploads are known to be
        // in flight before the checks.
        server.takeRequest(5, TimeUnit.SECONDS);
        server.takeRequest(5, TimeUnit.SECONDS);
        // Gives the first upload's completion, posted to the main looper, time to run.
        idleFor(500);

        // the first upload has completed; the second is still on its way
        assertFalse(shadowOf(service).isStoppedBySelf());
        assertTrue(second.exists());

        secondMayFinish.countDown();
        // Polls for up to ten seconds, idling the main looper each round, until the service stops
        // itself.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!shadowOf(service).isStoppedBySelf() && System.currentTimeMillis() < deadline) {
            idleFor(10);
        }
        assertTrue(shadowOf(service).isStoppedBySelf());
        // onDestroy runs here, and only after that are both files expected to be deleted.
        controller.destroy();
        assertFalse(first.exists());
        assertFalse(second.exists());
    }

    private File video(String name) throws Exception {
        // Three-byte files in the app cache directory, named after the path they upload to.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {1, 2, 3});
        }
        return file;
    }

    private Intent upload(File file, String path) {
        Context context = RuntimeEnvironment.getApplication();
        // server.url gives an absolute local URL, so the request model carries only the pre-signed
        // url.
        UploadRequestDataModel request = new Gson().fromJson("{\"url\":\"" + server.url(path) + "\"}", UploadRequestDataModel.class);
        return new Intent(context, S3UploadService.class)
                .putExtra("file_path", file.getAbsolutePath())
                .putExtra("request_data", request)
                .putExtra("should_compress", false)
                .putExtra("request_id", "r1");
    }

    /**
     * Do-while, so the main looper is idled at least once even for a zero duration; the sleeps let
     * network threads post their results in between.
     */
    private static void idleFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
    }
}
