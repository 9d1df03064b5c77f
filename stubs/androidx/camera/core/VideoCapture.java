package androidx.camera.core;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's video capture use case (CameraX is not served here; there is no camera
 * device): a recording started while bound holds no frames; stopping it writes the file asked for,
 * empty, and reports it saved. Unbound, or when the file can't be written, it reports an error.
 */
public final class VideoCapture extends UseCase {
    private static final int ERROR_FILE_IO = 4;
    private static final int ERROR_INVALID_CAMERA = 5;

    private OutputFileOptions outputFileOptions;
    private Executor executor;
    private OnVideoSavedCallback callback;

    private VideoCapture() {
    }

    public void startRecording(OutputFileOptions outputFileOptions, Executor executor,
                               OnVideoSavedCallback callback) {
        if (!bound) {
            executor.execute(() -> callback.onError(ERROR_INVALID_CAMERA,
                    "Not bound to a Camera", null));
            return;
        }
        // A second start while one is running replaces it here, while CameraX reports a
        // recording-in-progress error instead.
        this.outputFileOptions = outputFileOptions;
        this.executor = executor;
        this.callback = callback;
    }

    public void stopRecording() {
        if (callback == null) {
            return;
        }
        OutputFileOptions options = outputFileOptions;
        OnVideoSavedCallback savedCallback = callback;
        outputFileOptions = null;
        callback = null;
        executor.execute(() -> {
            try {
                options.file.createNewFile();
            } catch (IOException e) {
                savedCallback.onError(ERROR_FILE_IO, e.getMessage(), e);
                return;
            }
            savedCallback.onVideoSaved(new OutputFileResults());
        });
    }

    public interface OnVideoSavedCallback {
        void onVideoSaved(OutputFileResults outputFileResults);

        void onError(int videoCaptureError, String message, Throwable cause);
    }

    /** Where a recording is saved. */
    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    /** What a saved recording reports. */
    public static final class OutputFileResults {
    }

    public static final class Builder {
        public VideoCapture build() {
            return new VideoCapture();
        }
    }
}
