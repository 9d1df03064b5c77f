package com.example;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.welbevia.provider.welbevia_android_provider.mediaUploadS3.model.UploadRequestDataModel;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

/**
 * Uploads one file to the request's url with an HTTP PUT, reporting start, progress, completion
 * (with the url, its query dropped), failure and cancellation to the callback on the main thread.
 */
public final class MediaUploadManager {
    /**
     * The counter and call table are static, so ids are unique across managers and cancelUpload on
     * any instance reaches any upload.
     */
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    /**
     * SparseArray is not thread-safe. Every access locks on it, because the upload thread removes
     * entries.
     */
    private static final SparseArray<Call> CALLS = new SparseArray<>();
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final UploadRequestDataModel uploadRequestModel;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MediaUploadManager(UploadRequestDataModel uploadRequestModel) {
        this.uploadRequestModel = uploadRequestModel;
    }

    public final void uploadFile(String filePath, IMediaUploadCallback callback) {
        upload(filePath, callback);
    }

    public final void upload(String filePath, final IMediaUploadCallback callback) {
        String url = uploadRequestModel != null ? uploadRequestModel.getUrl() : null;
        // Even a failure before any request is posted to the main thread, never delivered
        // synchronously.
        if (url == null || filePath == null || !new File(filePath).exists()) {
            post(() -> callback.onError("upload url or file missing"));
            return;
        }
        final File file = new File(filePath);
        final int id = NEXT_ID.getAndIncrement();
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("application/octet-stream");
            }

            @Override
            public long contentLength() {
                // The length is read here and again while streaming, so the file must not change
                // during the upload.
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = file.length();
                long written = 0;
                try (BufferedSource source = Okio.buffer(Okio.source(file))) {
                    Buffer buffer = new Buffer();
                    long read;
                    // 8 KiB per read and one progress post per chunk, e.g. a 1 MiB file posts 128
                    // updates.
                    while ((read = source.read(buffer, 8192)) != -1) {
                        sink.write(buffer, read);
                        written += read;
                        final float percent = total > 0 ? written * 100f / total : 100f;
                        post(() -> callback.onProgressChanged(percent));
                    }
                }
            }
        };
        // Everything from the first '?' on is dropped from the reported url, e.g. .../a.jpg?x=1
        // becomes .../a.jpg.
        final String resultUrl = url.contains("?") ? url.substring(0, url.indexOf('?')) : url;
        Call call = CLIENT.newCall(new Request.Builder().url(url).put(body).build());
        // The call is registered before onStarted, so a cancel issued from onStarted finds it.
        synchronized (CALLS) {
            CALLS.put(id, call);
        }
        // onStarted runs on the caller's thread, before the upload thread exists.
        callback.onStarted(id);
        // execute blocks, so each upload gets its own thread.
        new Thread(() -> {
            try (Response response = call.execute()) {
                if (response.isSuccessful()) {
                    post(() -> callback.onCompletion(resultUrl));
                } else {
                    final String message = "upload failed: " + response.code();
                    post(() -> callback.onError(message));
                }
            } catch (IOException e) {
                // A cancel surfaces as an IOException; isCanceled tells it apart from a network
                // error.
                if (call.isCanceled()) {
                    post(callback::onCancelled);
                } else {
                    post(() -> callback.onError(e.getMessage()));
                }
            } finally {
                // The call is removed on every outcome, so a later cancelUpload with this id does
                // nothing.
                synchronized (CALLS) {
                    CALLS.remove(id);
                }
            }
        }).start();
    }

    public final void cancelUpload(int id) {
        Call call;
        synchronized (CALLS) {
            call = CALLS.get(id);
        }
        if (call != null) {
            // Callable from any thread; the upload thread then reports onCancelled.
            call.cancel();
        }
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
