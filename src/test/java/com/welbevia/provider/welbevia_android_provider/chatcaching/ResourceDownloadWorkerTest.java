package com.welbevia.provider.welbevia_android_provider.chatcaching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.common.util.concurrent.ListenableFuture;

import com.example.ChatResourceModel;
import com.example.TaskRepository;
import com.example.UtilsKt;
import com.example.WebResourceCache;
import com.example.WebResourceRepository;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat's resources queued for download are fetched by the worker into the cache and their tasks cleared. */
@RunWith(RobolectricTestRunner.class)
public class ResourceDownloadWorkerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // Only the first test uses this queued response. The second test's dispatcher replaces the
        // queue. The charset parameter is sent so the test can check it is dropped from the stored
        // MIME type.
        server.enqueue(new MockResponse().setHeader("Content-Type", "font/ttf; charset=binary").setBody("font-bytes"));
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aQueuedResourceIsDownloadedIntoTheCache() throws Exception {
        TaskRepository repository = TaskRepository.Companion.getInstance(app);
        WebResourceRepository resources = WebResourceRepository.Companion.getInstance(app);
        String url = server.url("/chat/font.ttf").toString();
        // Saving the list queues one download task per resource. It does so asynchronously, hence
        // the wait for the count.
        UtilsKt.saveChatResourceList(new ChatResourceModel(Collections.singletonList(new ChatResourceModel.StaticResourceModel("chat_font", url))));
        await(() -> tasks(repository).size() == 1);

        // As WorkManager's wrapper runs a worker: made by the default factory, then started.
        Executor background = Executors.newSingleThreadExecutor();
        // Run attempt 0, with one single-thread executor serving as both the background executor
        // and the task executor.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, background, new WorkManagerTaskExecutor(background),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        ListenableWorker worker = WorkerFactory.getDefaultWorkerFactory()
                .createWorkerWithDefaultFallback(app, ResourceDownloadWorker.class.getName(), parameters);
        // startWork is called directly, with no WorkManager queue or constraints in between.
        ListenableFuture<ListenableWorker.Result> result = worker.startWork();
        await(result::isDone);

        assertEquals(ListenableWorker.Result.success(), result.get());
        assertEquals("/chat/font.ttf", server.takeRequest().getPath());
        // The cache file is named by the URL's String.hashCode in decimal, so a negative hash
        // gives a name that starts with a minus sign.
        String hash = String.valueOf(url.hashCode());
        assertEquals("font-bytes", new String(Files.readAllBytes(new File(app.getCacheDir(), hash).toPath())));
        // Only the bare type is kept: "font/ttf; charset=binary" is stored as "font/ttf".
        assertEquals("font/ttf", WebResourceCache.getMimeTypeMap().get(hash));
        // The resource key now resolves to the same hash that names the cache file.
        assertEquals(hash, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> resources.fetchFileHashForResourceKey("chat_font", c)));
        // A successful download removes its task.
        assertTrue(tasks(repository).isEmpty());
    }

    @Test
    public void oneFailedDownloadDoesNotStopTheBatchAndTheWorkIsRetried() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the font fails, with a 500. The icon succeeds, which shows that one failure
                // does not end the batch.
                return request.getPath().equals("/chat/font.ttf") ? new MockResponse().setResponseCode(500)
                        : new MockResponse().setHeader("Content-Type", "image/png").setBody("icon-bytes");
            }
        });
        TaskRepository repository = TaskRepository.Companion.getInstance(app);
        UtilsKt.saveChatResourceList(new ChatResourceModel(Arrays.asList(
                new ChatResourceModel.StaticResourceModel("chat_font", server.url("/chat/font.ttf").toString()),
                new ChatResourceModel.StaticResourceModel("chat_icon", server.url("/chat/icon.png").toString()))));
        await(() -> tasks(repository).size() == 2);

        ListenableFuture<ListenableWorker.Result> result = startWorker();
        await(result::isDone);

        // Any failed download turns the result into retry, even though the other one succeeded.
        assertEquals(ListenableWorker.Result.retry(), result.get());
        // Both URLs are requested, in the order they were listed.
        assertEquals("/chat/font.ttf", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        assertEquals("/chat/icon.png", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        // only the failed download is left for the retry
        assertEquals(1, tasks(repository).size());
    }

    /** As WorkManager's wrapper runs a worker: made by the default factory, then started. */
    private ListenableFuture<ListenableWorker.Result> startWorker() {
        Executor background = Executors.newSingleThreadExecutor();
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, background, new WorkManagerTaskExecutor(background),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        return WorkerFactory.getDefaultWorkerFactory()
                .createWorkerWithDefaultFallback(app, ResourceDownloadWorker.class.getName(), parameters).startWork();
    }

    /**
     * Reads the queued tasks synchronously. A null list counts as empty, so the size checks never
     * fail on null.
     */
    private static List<?> tasks(TaskRepository repository) {
        try {
            List<?> tasks = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.getDownloadTasks(c));
            return tasks == null ? Collections.emptyList() : tasks;
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Polls for up to 15 s. It only idles the main looper and does not move its clock on, so work
     * posted with a delay does not run here.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
