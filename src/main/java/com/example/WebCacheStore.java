package com.example;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Web resources kept on disk for the web view, each in a file named by the hash of its URL, with
 * the MIME type it is served under kept by the same hash.
 */
public final class WebCacheStore {
    private static final String CACHE_FOLDER = "web_cache";
    /**
     * Static, so it lasts as long as the process and every caller shares this one map.
     */
    private static final Map<String, String> mimeTypes = new HashMap<>();

    private WebCacheStore() {
    }

    public static File getCacheDirectory(Context context) {
        File directory = new File(context.getCacheDir(), CACHE_FOLDER);
        // The system may clear the cache directory, so existence is checked on every call.
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }

    public static Map<String, String> getMimeTypes() {
        return mimeTypes;
    }
}
