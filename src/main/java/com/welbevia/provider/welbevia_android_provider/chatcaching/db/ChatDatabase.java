package com.welbevia.provider.welbevia_android_provider.chatcaching.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.example.TaskDao;
import com.example.WebResourceDao;

/**
 * The Room database of the chat resource cache ("chat_cache.db"): pending download tasks and the
 * downloaded web resources. Room builds it as ChatDatabase_Impl.
 */
public abstract class ChatDatabase extends RoomDatabase {
    /**
     * volatile lets threads that read outside the lock see the instance fully built under it.
     */
    private static volatile ChatDatabase instance;

    public abstract TaskDao getTaskDao();

    public abstract WebResourceDao webResourceDao();

    public static ChatDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (ChatDatabase.class) {
                if (instance == null) {
                    // Keeps the application context so no activity is held; the context passed on
                    // any later call is ignored.
                    instance = Room.databaseBuilder(context.getApplicationContext(), ChatDatabase.class, "chat_cache.db").build();
                }
            }
        }
        return instance;
    }

    /**
     * The database opened by getInstance(context), which must have run first.
     */
    public static ChatDatabase getInstance() {
        if (instance == null) {
            throw new IllegalStateException("ChatDatabase is not open yet");
        }
        return instance;
    }
}
