/*
 * Walks a practical assessment's photo question end to end under Robolectric. A route call starts
 * the assessment, whose first request to the mock server loads one image question. The question's
 * answer click starts the media picker and upload screen, and the test feeds it a picked file as
 * the picker's result. MockWebServer serves queued responses in order, so each test queues them in
 * the order the screen asks: the test, then prepareUpload, the PUT and the save. One test follows
 * a successful upload; the other makes compression fail and checks that both progress flags end up
 * false.
 */
package com.welbevia.provider.welbevia_android_provider.training.v2.mediapickerupload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.example.AppManager;
import com.example.MediaPickerAndUploadVm;
import com.example.NavigationTrainingUtils;
import com.example.QuestionItemViewModel;
import com.example.R;
import com.welbevia.loki.widgets.components.LokiFooter;
import com.welbevia.provider.welbevia_android_provider.training.v2.practicalassessment.PracticalAssessmentActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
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
import org.robolectric.shadows.ShadowBitmapFactory;

/** A practical assessment question's photo is picked, uploaded to the address prepareUpload gives, and saved. */
@RunWith(RobolectricTestRunner.class)
public class MediaPickerAndUploadActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // A new server for each test; its root URL becomes the app's base URL, and tearDown shuts
        // it down.
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void thePickedPhotoIsUploadedAndSaved() throws Exception {
        // The only response queued at this point, so it answers the assessment's getTest request;
        // the answer is enabled and not restricted.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"questions\":["
                + "{\"question_id\":\"q1\",\"media_type\":\"image\",\"text_models\":[{\"text\":\"Photo of the sink\"}],"
                + "\"answer\":{\"is_enabled\":true,\"restrictions\":{\"is_restricted\":false}},"
                + "\"footer_data\":{\"actionStack\":{\"actionButton\":{\"text\":\"Upload\"}}}}]}}}"));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The route call only starts an intent on the caller; that intent is read back and used to
        // build the real assessment activity.
        NavigationTrainingUtils.INSTANCE.routeToPracticalTest(caller, "pt1", "c1", "s1", "training_home", "ct1");
        PracticalAssessmentActivity assessment = Robolectric.buildActivity(PracticalAssessmentActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        waitFor(() -> assessment.getViewModel().getMutableAssessmentListLiveData().getValue() != null);
        // takeRequest waits up to five seconds and consumes the first recorded request, so later
        // takeRequest calls start at prepareUpload.
        assertEquals("/supply/training/practicalTest/getTest", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        QuestionItemViewModel question = (QuestionItemViewModel) assessment.getViewModel().getMutableAssessmentListLiveData().getValue().stream()
                .filter(item -> item instanceof QuestionItemViewModel).findFirst().get();
        question.getOnAnswerClick().invoke();

        // Answering the question starts the upload screen, which is built from this exact intent.
        Intent upload = shadowOf(assessment).getNextStartedActivity();
        assertEquals(MediaPickerAndUploadActivity.class.getName(), upload.getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        MediaPickerAndUploadActivity activity = Robolectric.buildActivity(MediaPickerAndUploadActivity.class, upload).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The intent started during setup is the picker's; receiveResult below answers it.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        File photo = File.createTempFile("sink", ".jpg");
        // Four bytes of content; the PUT body size check below expects exactly four.
        Files.write(photo.toPath(), new byte[] {1, 2, 3, 4});
        // Delivers the file to the picker intent as an OK result, typed image/jpeg.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setDataAndType(Uri.fromFile(photo), "image/jpeg"));

        // Queued in request order: prepareUpload returns a URL on this same server with a query
        // string, an empty 200 answers the PUT, and the save succeeds.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"upload_details\":{\"url\":\"" + server.url("/bucket/sink.jpg?sig=1") + "\"}}}}"));
        server.enqueue(new MockResponse());
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        // Runs main-thread work that comes due within the next two seconds before the footer is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MediaPickerAndUploadVm vm = (MediaPickerAndUploadVm) activity.getViewModel();
        assertEquals(true, vm.getFooterVisibility().getValue());
        ((LokiFooter) activity.findViewById(R.id.footer)).getPrimaryButton().performClick();
        // A count of 2 means getTest plus prepareUpload; the wait for 4 below adds the PUT and the
        // save.
        waitFor(() -> server.getRequestCount() >= 2);

        RecordedRequest prepare = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/supply/training/practicalTest/prepareUpload", prepare.getPath());
        // The question id q1 from the getTest answer is sent in prepareUpload's JSON body.
        assertEquals("q1", new JSONObject(prepare.getBody().readUtf8()).getString("question_id"));
        waitFor(() -> server.getRequestCount() >= 4);
        RecordedRequest put = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("PUT", put.getMethod());
        // Four bytes, the size of the written file.
        assertEquals(4, put.getBodySize());
        JSONObject saved = new JSONObject(server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8());
        // The saved URL is the upload URL without its query string: /bucket/sink.jpg?sig=1 becomes
        // /bucket/sink.jpg.
        assertEquals(server.url("/bucket/sink.jpg").toString(), saved.getString("upload_result_url"));
        // The practical test id passed to routeToPracticalTest reaches the save request.
        assertEquals("pt1", saved.getString("practical_test_id"));
        // the save's answer comes from the network thread; the screen then closes after its delay
        waitFor(() -> {
            // Each round also moves the main clock forward 100 ms, so a delayed finish comes due
            // within waitFor's limit.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return activity.isFinishing();
        });
        // The default false makes a missing extra fail, so only an explicit true passes.
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("is_upload_successful", false));
    }

    @Test
    public void aPhotoThatCannotBeCompressedDoesNotLeaveTheLoaderShowing() throws Exception {
        // The same question as in the first test, but with its answer restricted.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"questions\":["
                + "{\"question_id\":\"q1\",\"media_type\":\"image\",\"text_models\":[{\"text\":\"Photo of the sink\"}],"
                + "\"answer\":{\"is_enabled\":true,\"restrictions\":{\"is_restricted\":true}},"
                + "\"footer_data\":{\"actionStack\":{\"actionButton\":{\"text\":\"Upload\"}}}}]}}}"));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationTrainingUtils.INSTANCE.routeToPracticalTest(caller, "pt1", "c1", "s1", "training_home", "ct1");
        PracticalAssessmentActivity assessment = Robolectric.buildActivity(PracticalAssessmentActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        waitFor(() -> assessment.getViewModel().getMutableAssessmentListLiveData().getValue() != null);
        QuestionItemViewModel question = (QuestionItemViewModel) assessment.getViewModel().getMutableAssessmentListLiveData().getValue().stream()
                .filter(item -> item instanceof QuestionItemViewModel).findFirst().get();
        question.getOnAnswerClick().invoke();

        Intent upload = shadowOf(assessment).getNextStartedActivity();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        MediaPickerAndUploadActivity activity = Robolectric.buildActivity(MediaPickerAndUploadActivity.class, upload).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        // not an image the decoder can read (as on a device), so compressing it fails
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        File photo = File.createTempFile("sink", ".jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3, 4});
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setDataAndType(Uri.fromFile(photo), "image/jpeg"));
        shadowOf(Looper.getMainLooper()).idle();

        MediaPickerAndUploadVm vm = (MediaPickerAndUploadVm) activity.getViewModel();
        // Compared with false rather than checked for not-true, so an unset LiveData value (null)
        // also fails: the screen must have cleared both flags after the failure.
        assertEquals(false, vm.isCompressingMedia().getValue());
        assertEquals(false, vm.getShowProgressDialog().getValue());
    }

    /**
     * Polls up to 3000 times, draining the main looper and sleeping 10 ms each time, about 30
     * seconds at most. It then asserts the condition once more, so a timeout fails the test
     * instead of returning quietly.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
