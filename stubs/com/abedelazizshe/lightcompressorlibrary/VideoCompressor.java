// LightCompressor stand-in (the library is not served here): no video encoder runs in this build.
// "Compressing" copies the source file to the destination unchanged, on a worker thread, and reports
// start, progress and the outcome; onStart, onSuccess and onFailure come on the main thread.
package com.abedelazizshe.lightcompressorlibrary;

import android.os.Handler;
import android.os.Looper;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class VideoCompressor {
    private VideoCompressor() {
    }

    /**
     * The quality and both flags are ignored and the file is copied unchanged; LightCompressor
     * re-encodes with them and reports progress as it goes.
     */
    public static void start(final String srcPath, final String destPath, final CompressionListener listener,
                             VideoQuality quality, boolean isMinBitRateEnabled, boolean keepOriginalResolution) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            copy(srcPath, destPath);
                            listener.onProgress(100f);
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onSuccess();
                                }
                            });
                        } catch (final IOException e) {
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onFailure(String.valueOf(e.getMessage()));
                                }
                            });
                        }
                    }
                }, "VideoCompressor").start();
            }
        });
    }

    private static void copy(String srcPath, String destPath) throws IOException {
        try (InputStream in = new FileInputStream(srcPath); OutputStream out = new FileOutputStream(destPath)) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
