/*
 * Tests that the album upload service takes one queued row from the upload database, uploads it,
 * and reports each outcome through a result receiver to a listener. Each test inserts a row and
 * builds a BaseUploader that records every callback as a string. It wraps that uploader in an
 * UploadResultReceiver, passes it with token and header extras in an intent, and calls
 * onHandleWork directly. The first test points the row at a MockWebServer so the sent request can
 * be checked. The second points it at a file that does not exist.
 */
package uc.com.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;


import com.example.BaseUploader;
import com.example.UploadDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlbumUploadServiceTest {

  @Test
  public void queuedPhotoIsUploadedAndReportedBackToTheUploaderThatAsked() throws Exception {
    MockWebServer server = new MockWebServer();
    // The single queued body is what onFileUploaded must pass on unchanged, as the event assertion
    // shows.
    server.enqueue(new MockResponse().setBody("{\"photo_id\":\"p1\"}"));
    server.start();
    Context context = RuntimeEnvironment.getApplication();
    // A real, non-empty file in the app cache gives the service bytes to send. The second test
    // skips this step to reach the failure path.
    File photo = File.createTempFile("photo", ".jpg", context.getCacheDir());
    try (FileOutputStream out = new FileOutputStream(photo)) {
      out.write(new byte[] {1, 2, 3});
    }
    // Request type 1 is a POST.
    UploadDatabase.getInstance(context).insertItem(photo.getAbsolutePath(), 0, 0,
        server.url("/supply/media/upload").toString(), "album", 1, null);

    // Synchronised because the receiver has no handler, so its callbacks run on whichever thread
    // sends them (here the worker), while the test thread reads the list.
    final List<String> events = Collections.synchronizedList(new ArrayList<String>());
    BaseUploader uploader = new BaseUploader() {
      @Override protected void onPathsLoaded(List<String> paths) {
      }

      @Override public void onFileProgress(String path, long percent, int progressIndex) {
        events.add("progress " + percent);
      }

      @Override public void onFileUploaded(String path, int progressIndex, String response) {
        events.add("uploaded " + progressIndex + " " + response);
      }

      @Override public void onFileFailed(String path, int progressIndex) {
        events.add("failed " + progressIndex);
      }

      @Override public void onAllFinished() {
        events.add("all finished");
      }
    };
    UploadResultReceiver receiver = new UploadResultReceiver(null);
    receiver.setListener(uploader);
    final Intent intent = new Intent(context, AlbumUploadService.class)
        .putExtra("token", "token")
        .putExtra("headers", "{}")
        .putExtra("receiver", receiver);
    // Robolectric runs onCreate. Calling onHandleWork by hand keeps control of which thread does
    // the work.
    final AlbumUploadService service = Robolectric.buildService(AlbumUploadService.class).create().get();

    // The service blocks its worker until Volley delivers the answer on the main looper.
    Thread worker = new Thread(() -> service.onHandleWork(intent));
    worker.start();
    // The loop allows at most 20 seconds. Each round drains the main looper so queued responses
    // are delivered, then waits 10 ms for the worker to end. If time runs out, the assertions run
    // while the worker may still be alive.
    long end = System.currentTimeMillis() + 20000;
    while (worker.isAlive() && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      worker.join(10);
    }

    // Exactly one progress event at 100, then the upload with progress index 0 and the raw body,
    // then the batch end, with no failure between them.
    assertEquals(Arrays.asList("progress 100", "uploaded 0 {\"photo_id\":\"p1\"}", "all finished"), events);
    // takeRequest waits until a request has been recorded. The worker has already sent it, so this
    // returns at once.
    RecordedRequest request = server.takeRequest();
    assertEquals("POST", request.getMethod());
    // The token extra arrives as the Authorization header exactly as given, with no prefix added.
    assertEquals("token", request.getHeader("Authorization"));
    // A successful upload removes its row, so the queue is empty afterwards.
    assertTrue(UploadDatabase.getInstance(context).getAllUploadDetails().isEmpty());
    server.shutdown();
  }

  @Test
  public void aQueuedPhotoWhoseFileIsGoneIsReportedFailedAndTheBatchStillFinishes() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // The file is never created, so the path names nothing on disk.
    String gone = new File(context.getCacheDir(), "gone.jpg").getAbsolutePath();
    UploadDatabase.getInstance(context).insertItem(gone, 0, 0, "http://localhost/supply/media/upload", "album", 1, null);
    final List<String> events = Collections.synchronizedList(new ArrayList<String>());
    BaseUploader uploader = new BaseUploader() {
      @Override protected void onPathsLoaded(List<String> paths) {
      }

      @Override public void onFileProgress(String path, long percent, int progressIndex) {
        events.add("progress " + percent);
      }

      @Override public void onFileUploaded(String path, int progressIndex, String response) {
        events.add("uploaded " + progressIndex);
      }

      @Override public void onFileFailed(String path, int progressIndex) {
        events.add("failed " + progressIndex);
      }

      @Override public void onAllFinished() {
        events.add("all finished");
      }
    };
    UploadResultReceiver receiver = new UploadResultReceiver(null);
    receiver.setListener(uploader);
    Intent intent = new Intent(context, AlbumUploadService.class)
        .putExtra("token", "token")
        .putExtra("headers", "{}")
        .putExtra("receiver", receiver);
    AlbumUploadService service = Robolectric.buildService(AlbumUploadService.class).create().get();

    // Runs on the test thread with no looper idling, so the test expects the failure and the batch
    // end to be reported before onHandleWork returns.
    service.onHandleWork(intent);

    // Index 0 is the only queued row. The list holds no progress event, so nothing was reported as
    // sent.
    assertEquals(Arrays.asList("failed 0", "all finished"), events);
  }
}
