package com.welbevia.provider.welbevia_android_provider.chatcaching.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import com.example.TaskEntity;
import com.example.WebResourceDao;
import com.example.WebResourceEntity;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Each test gets a fresh in-memory database, so no rows carry over between tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatDatabaseTest {
    private ChatDatabase db;

    @Before
    public void open() {
        // allowMainThreadQueries is needed because getAll() is a plain, non-suspend call made on
        // the test's main thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ChatDatabase.class)
                .allowMainThreadQueries()
                .build();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void storingAResourceAgainReplacesItsHash() throws InterruptedException {
        WebResourceDao dao = db.webResourceDao();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.upsert(new WebResourceEntity("logo", "hash-1", "image/png"), c));
        // Same key "logo", new hash: the second upsert must replace the row, not add one.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.upsert(new WebResourceEntity("logo", "hash-2", "image/png"), c));

        WebResourceEntity stored = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.getByKey("logo", c));
        assertEquals("hash-2", stored.getFileHash());
        // Still one row, so the key identifies the resource.
        assertEquals(1, dao.getAll().size());
    }

    @Test
    public void unknownKeysAndTypesFindNothing() throws InterruptedException {
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> db.webResourceDao().getByKey("missing", c)));
        // A type with no tasks yields an empty list, not null.
        List<TaskEntity> tasks = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> db.getTaskDao().getTasksByType(0, c));
        assertTrue(tasks.isEmpty());
    }
}
