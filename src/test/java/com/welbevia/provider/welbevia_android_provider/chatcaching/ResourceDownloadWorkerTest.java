package com.welbevia.provider.welbevia_android_provider.chatcaching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.example.ChatResourceModel;
import com.example.TaskRepository;
import com.example.UtilsKt;
import com.example.WebResourceCache;
import com.example.WebResourceRepository;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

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
        UtilsKt.saveChatResourceList(new ChatResourceModel(Collections.singletonList(new ChatResourceModel.StaticResourceModel("chat_font", url))));
        await(() -> tasks(repository).size() == 1);

        WorkManager.initialize(app, new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build());
        OneTimeWorkRequest download = OneTimeWorkRequest.from(ResourceDownloadWorker.class);
        WorkManager.getInstance(app).enqueue(download);
        await(() -> state(download).isFinished());

        assertEquals(WorkInfo.State.SUCCEEDED, state(download));
        assertEquals("/chat/font.ttf", server.takeRequest().getPath());
        String hash = String.valueOf(url.hashCode());
        assertEquals("font-bytes", new String(Files.readAllBytes(new File(app.getCacheDir(), hash).toPath())));
        assertEquals("font/ttf", WebResourceCache.getMimeTypeMap().get(hash));
        assertEquals(hash, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> resources.fetchFileHashForResourceKey("chat_font", c)));
        assertTrue(tasks(repository).isEmpty());
    }

    private WorkInfo.State state(OneTimeWorkRequest request) {
        try {
            return WorkManager.getInstance(app).getWorkInfoById(request.getId()).get().getState();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static List<?> tasks(TaskRepository repository) {
        try {
            List<?> tasks = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.getDownloadTasks(c));
            return tasks == null ? Collections.emptyList() : tasks;
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
