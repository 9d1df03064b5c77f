/*
 * Keeps one shared instance built from the application context, two lazily created Volley request
 * queues, and a download-listener role. Companion.getInstance creates the instance on its first
 * call and stores it through setInstance. downloadFile then puts a DownloadRequest on the
 * secondary queue, and its result goes to whatever listener the caller passed. When this class is
 * that listener, onResponse copies the downloaded bytes into a fixed-name file in the external
 * cache directory, and onErrorResponse logs the error message.
 */
package com.example;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChatCacheManager implements FileDownloadListener {
    private final Context context;
    private RequestQueue requestQueue;
    private RequestQueue secondaryRequestQueue;
    /**
     * Null until Companion.getInstance first runs; after that, Companion.getInstance returns it
     * without creating another unless it is set back to null.
     */
    private static ChatCacheManager instance;

    public static final Companion Companion = new Companion(null);

    private ChatCacheManager(Context context) {
        this.context = context;
        // The queue field is still null at this point, so this builds the default queue right away
        // rather than on first use.
        this.requestQueue = getRequestQueue();
    }

    public ChatCacheManager(Context context, DefaultConstructorMarker defaultConstructorMarker) {
        this(context);
    }

    public static final void setInstance(ChatCacheManager value) {
        instance = value;
    }

    public static final ChatCacheManager getInstance() {
        return instance;
    }

    public final RequestQueue getRequestQueue() {
        // Lazy and not synchronized; the application context keeps the queue from holding on to a
        // shorter-lived context that was passed in.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    public final RequestQueue getSecondaryRequestQueue() {
        if (secondaryRequestQueue == null) {
            // Built with an explicit HurlStack, the HttpURLConnection-based stack, and used by
            // downloadFile.
            secondaryRequestQueue = Volley.newRequestQueue(context.getApplicationContext(), (BaseHttpStack) new HurlStack());
        }
        return secondaryRequestQueue;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        ErrorLogger.logErrorMessage("UNABLE TO DOWNLOAD FILE. ERROR:: " + error.getMessage());
    }

    @Override
    public void onResponse(Map<String, String> responseHeaders, byte[] response) {
        Intrinsics.checkNotNullParameter(responseHeaders, "responseHeaders");
        Intrinsics.checkNotNullParameter(response, "response");

        Map hashMap = new HashMap();
        try {
            try {
                InputStream inputStream = new ByteArrayInputStream(response);

                // Save Downloaded Font in Cache
                File mediaStorageDir = context.getExternalCacheDir();
                File file = new File(mediaStorageDir, "ucchatcache.ttf");
                hashMap.put("resume_path", file.toString());

                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
                byte[] buffer = new byte[1024];
                // Copies in 1024-byte chunks until read returns -1; a 2500-byte response is
                // written as 1024, 1024 and 452 bytes.
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    bufferedOutputStream.write(buffer, 0, read);
                }
                // Flushing and closing push the last buffered bytes into the file.
                bufferedOutputStream.flush();
                bufferedOutputStream.close();
                inputStream.close();
                return;
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void downloadFile(String url, FileDownloadListener downloadListener) {
        // Throws at once if no listener is given.
        Intrinsics.checkNotNull(downloadListener);
        // Method 0 is Volley's GET; the listener given here, not necessarily this manager,
        // receives the response or the error.
        DownloadRequest downloadRequest = new DownloadRequest(0, url, downloadListener, null);
        RequestQueue secondaryRequestQueue = getSecondaryRequestQueue();
        Intrinsics.checkNotNull(secondaryRequestQueue);
        secondaryRequestQueue.add(downloadRequest);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Synchronized so that two threads asking at the same moment see one instance created, not
         * two.
         */
        public final synchronized ChatCacheManager getInstance() {
            if (ChatCacheManager.getInstance() == null) {
                Context appContext = AppManager.getAppContext();
                Intrinsics.checkNotNullExpressionValue(appContext, "UCApplication.getApplicationContext()");
                ChatCacheManager.setInstance(new ChatCacheManager(appContext, null));
            }
            return ChatCacheManager.getInstance();
        }
    }
}
