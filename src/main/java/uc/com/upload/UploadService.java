/*
 * Uploads a list of files passed in an intent, one at a time, as multipart requests on the app's
 * Volley queue. The token, headers and optional params from the same intent go into every request.
 * Each file's outcome goes to a listener that a subclass can install. Each upload blocks this work
 * thread until a response, an error or a timeout, so files finish in list order.
 */
package uc.com.upload;

import android.content.Intent;

import androidx.core.app.SafeJobIntentService;

import com.android.volley.toolbox.RequestFuture;
import com.example.MultipartUploadRequest;
import com.example.ProgressListener2;
import com.example.VolleyQueue;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

import uc.com.upload.model.BasicFileUploadDetails;

public class UploadService extends SafeJobIntentService {

  private HashMap<String, String> params = null;
  private ProgressListener2 uploadListener;
  private String token;
  private String headers;
  private ArrayList<BasicFileUploadDetails> details;

  protected void setUploadListener(ProgressListener2 uploadListener) {
    this.uploadListener = uploadListener;
  }

  @Override public void onHandleWork(Intent intent) {
    token = intent.getStringExtra("token");
    headers = intent.getStringExtra("headers");
    details = intent.getParcelableArrayListExtra("details");
    // Params are taken only when the extra is a HashMap; otherwise the field keeps its current
    // value.
    if (intent.hasExtra("params") && intent.getSerializableExtra("params") instanceof HashMap) {
      params = (HashMap<String, String>) intent.getSerializableExtra("params");
    }
    // With no details extra, nothing is uploaded and the listener is never called.
    if (details != null) {
      for (int i = 0; i < details.size(); i++) {
        uploadFileAt(i);
      }
    }
  }

  // Uploads one file and waits up to three minutes for the server's response.
  private void uploadFileAt(int i) {
    // A non-numeric requestType throws NumberFormatException, which is not caught here.
    int requestType = Integer.parseInt(details.get(i).requestType);
    RequestFuture<JSONObject> future = RequestFuture.newFuture();
    File file = new File(details.get(i).filePath);
    // A missing file can't be uploaded, so it is reported as a failure.
    if (!file.exists()) {
      if (uploadListener != null) {
        uploadListener.onFileFailed(details.get(i).filePath, i);
      }
      return;
    }
    // The future serves as both response and error listener, so get below returns the parsed JSON
    // or throws ExecutionException on a request error.
    MultipartUploadRequest request =
        new MultipartUploadRequest<JSONObject>(details.get(i).url, uploadListener, future, future,
            requestType, file, token, details.get(i).filePath, i, headers, params);
    VolleyQueue.getInstance(getApplicationContext()).addToRequestQueue(request);
    try {
      JSONObject result = future.get(3, TimeUnit.MINUTES);
      if (uploadListener != null) {
        uploadListener.onFileUploaded(details.get(i).filePath, i, result.toString());
      }
    } catch (InterruptedException | ExecutionException | TimeoutException e) {
      e.printStackTrace();
      if (uploadListener != null) {
        uploadListener.onFileFailed(details.get(i).filePath, i);
      }
    }
  }

  @Override public int onStartCommand(Intent intent, int flags, int startId) {
    return super.onStartCommand(intent, flags, startId);
  }
}
