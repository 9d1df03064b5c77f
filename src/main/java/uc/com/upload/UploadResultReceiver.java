package uc.com.upload;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.example.BaseUploader;

import uc.com.upload.model.UploadFileDetails;

/**
 * Customized receiver to receive callbacks when upload progress in the upload service changes. On
 * receiving an update, the status code will be 1 (file uploaded) or -1 (upload failed). This will
 * forward the update to the provided {@link BaseUploader}.
 */
public class UploadResultReceiver extends ResultReceiver {

  private BaseUploader listener = null;

  /**
   * Create a new ResultReceiver to receive results.  Your
   * {@link #onReceiveResult} method will be called from the thread running
   * <var>handler</var> if given, or from an arbitrary thread if null.
   */
  public UploadResultReceiver(Handler handler) {
    super(handler);
  }

  public void setListener(BaseUploader listener) {
    this.listener = listener;
  }

  /**
   * Codes: 1 means the file was uploaded, -1 means it failed. The listener must be set before any
   * result arrives.
   */
  @Override protected void onReceiveResult(int resultCode, Bundle resultData) {
    UploadFileDetails details = resultData.getParcelable("details");
    boolean completed = resultData.getBoolean("completed");
    if (details != null) {
      if (resultCode == 1) {
        // A full progress value is sent before the upload callback so listeners see the file reach
        // 100.
        listener.onFileProgress(details.filePath, 100L, details.index);
        listener.onFileUploaded(details.filePath, details.index, details.response);
      } else if (resultCode == -1) {
        listener.onFileFailed(details.filePath, details.index);
      }
    }
    // Completion is checked separately because the final bundle carries it next to that file's
    // details.
    if (completed) {
      listener.onAllFinished();
    }
  }
}
