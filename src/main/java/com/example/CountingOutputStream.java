package com.example;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * This class counts the number of bytes written to an output stream so that the progress of an
 * upload can be reported.
 */
@Metadata(
        mv = {1, 4, 1},
        d1 = "\0B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u0012\n\u0002\b\u0003\u0018\u00002\u00020\u0001B'\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\b\u0010\b\u001a\u0004\u0018\u00010\t\u00a2\u0006\u0002\u0010\nJ\b\u0010\u0010\u001a\u00020\u0011H\u0002J \u0010\u0012\u001a\u00020\u00112\u0006\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\f2\u0006\u0010\u0016\u001a\u00020\fH\u0016J\u0010\u0010\u0012\u001a\u00020\u00112\u0006\u0010\u0013\u001a\u00020\fH\u0016R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0018\u0010\r\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\t\u0018\u00010\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000f\u001a\u00020\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0017",
        d2 = {"Lcom/braderia/kryonet/postman/volley/multipart_request/CountingOutputStream;", "Ljava/io/FilterOutputStream;", "fileName", "", "fileSize", "", "out", "Ljava/io/OutputStream;", "progressListener", "Lcom/braderia/kryonet/postman/HttpClientApi$HttpMultiPartProgressListener;", "(Ljava/lang/String;JLjava/io/OutputStream;Lcom/braderia/kryonet/postman/HttpClientApi$HttpMultiPartProgressListener;)V", "mLastAmountSentInPercentage", "", "mProgressListener", "Ljava/lang/ref/WeakReference;", "mTransferred", "updateProgress", "", "write", "b", "", "off", "len", "kryonet_release"}
)
public final class CountingOutputStream extends FilterOutputStream {
    private final String fileName;
    private final long fileSize;
    private long bytesTransferred;
    private WeakReference<HttpClientApi.HttpMultiPartProgressListener> progressListener;
    private int lastAmountSentInPercentage;

    public CountingOutputStream(String fileName, long fileSize,
                                OutputStream out, HttpClientApi.HttpMultiPartProgressListener progressListener) {
        super(out);
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(out, "out");
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.progressListener = progressListener != null ?
                new WeakReference<>(progressListener) :
                null;
        WeakReference<HttpClientApi.HttpMultiPartProgressListener> listener = this.progressListener;
        if (listener != null) {
            HttpClientApi.HttpMultiPartProgressListener progressUpdateListener = listener.get();
            if (progressUpdateListener != null) {
                progressUpdateListener.uploadStarted(this.fileName);
            }
        }

    }

    private void updateProgress() {
        int amountSentInPercentage = (int) ((float) bytesTransferred / fileSize * 100);
        if (lastAmountSentInPercentage != amountSentInPercentage) {
            WeakReference<HttpClientApi.HttpMultiPartProgressListener> listener = progressListener;
            if (listener != null) {
                HttpClientApi.HttpMultiPartProgressListener progressUpdateListener = listener.get();
                if (progressUpdateListener != null) {
                    progressUpdateListener.uploadProgress(fileName, amountSentInPercentage);
                }
            }
        }

        lastAmountSentInPercentage = amountSentInPercentage;
    }

    public void write(int b) throws IOException {
        out.write(b);
        ++bytesTransferred;
        updateProgress();
    }

    public void write(byte[] b, int off, int len) throws IOException {
        Intrinsics.checkNotNullParameter(b, "b");
        out.write(b, off, len);
        bytesTransferred += len;
        updateProgress();
    }
}
