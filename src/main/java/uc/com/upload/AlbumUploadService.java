/*
 * Uploads every pending file recorded in the upload database as a foreground job and reports each
 * result to a ResultReceiver the caller supplies. onHandleWork installs a listener, puts the
 * pending list into the intent and lets the base UploadService upload the files one by one. The
 * listener updates the progress notification, counts outcomes, forwards each result and deletes
 * the file's database entry. When the base run returns, the counts choose a completed or a failure
 * notification.
 */
package uc.com.upload;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.core.app.NotificationCompat;

import com.example.ProgressListener2;
import com.example.UploadDatabase;
import com.example.UploadNotification;
import com.example.UploadResources;

import java.util.ArrayList;

import uc.com.upload.model.BasicFileUploadDetails;
import uc.com.upload.model.UploadFileDetails;

public class AlbumUploadService extends UploadService {

  private int totalCount = 0;
  private int failureCount = 0;
  private int successCount = 0;
  private ResultReceiver resultReceiver;

  private UploadNotification notifier;

  /**
   * Called by the base class during uploads. The index is the file's place in the batch, shown
   * 1-based in the notification.
   */
  private ProgressListener2 uploadListener2 = new ProgressListener2() {
    @Override public void onProgress(String filePath, long uploaded, int index) {
      notifier.updateProgress(totalCount, index + 1, (int) uploaded);
    }

    @Override public void onFileUploaded(String filePath, int index, String response) {
      successCount++;
      sendResult(1, index, filePath, response);
    }

    @Override public void onFileFailed(String filePath, int index) {
      failureCount++;
      sendResult(-1, index, filePath, null);
    }
  };

  public static void start(Context context, Intent intent) {
    // Queues the intent under a fixed job id; the work runs later on a background thread.
    enqueueWork(context, AlbumUploadService.class, 202, intent);
  }

  @Override public void onHandleWork(Intent intent) {
    startForegroundNotification();
    // Must be set before super.onHandleWork so that the base class reports to this listener.
    setUploadListener(uploadListener2);
    failureCount = 0;
    resultReceiver = intent.getParcelableExtra("receiver");
    ArrayList<BasicFileUploadDetails> list =
        UploadDatabase.getInstance(getApplicationContext()).getAllUploadDetails();
    // Replaces any details the caller put in the intent, so the batch is always the database's
    // full pending list.
    intent.putParcelableArrayListExtra("details", list);
    totalCount = list.size();
    super.onHandleWork(intent);
    // Example: 3 pending files all uploaded give the done notification. 2 uploaded and 1 failed
    // give the "few images" message, and 3 failed give the general one. An empty batch shows
    // neither.
    if (successCount == totalCount && successCount != 0) {
      showCompletedNotification();
    } else if (failureCount != 0) {
      if (failureCount != totalCount) {
        showFailureNotification("Some error occurred while uploading few images.");
      } else {
        showFailureNotification("Some error occurred while uploading images.");
      }
    }
  }

  private void startForegroundNotification() {
    notifier = new UploadNotification(getApplicationContext());
    notifier.show(UploadResources.DrawableIds.ic_file_upload);
    Notification notification = notifier.builder.build();
    startForeground(notifier.notificationId, notification);
  }

  private void sendResult(int status, int index, String filePath, String response) {
    // Marks this item as fully done in the progress notification, whether it succeeded or failed.
    notifier.updateProgress(totalCount, index + 1, 100);
    UploadFileDetails details = new UploadFileDetails(filePath);
    details.index = index;
    details.response = response;
    Bundle bundle = new Bundle();
    bundle.putParcelable("details", details);
    // The entry at the last index marks the batch completed; every entry, even one whose file is
    // gone, reports a result.
    if (index == totalCount - 1) {
      bundle.putBoolean("completed", true);
    }
    resultReceiver.send(status, bundle);
    // Successes and failures are both removed, so a failed file is not read from the database
    // again.
    UploadDatabase.getInstance(getApplicationContext()).deleteItem(filePath);
  }

  private void showCompletedNotification() {
    Notification completed = new NotificationCompat.Builder(getApplicationContext(), "Uploader").setContentTitle(
        "Uploading Images")
        .setContentText("Done uploading images")
        .setSmallIcon(UploadResources.DrawableIds.ic_file_upload)
        .build();
    NotificationManager manager =
        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    completed.flags |= Notification.FLAG_AUTO_CANCEL;
    // Both end notifications use id 1, so one replaces the other, and tapping clears them. The
    // progress notification is removed after.
    manager.notify(1, completed);
    notifier.cancel();
  }

  private void showFailureNotification(String failed) {
    Notification completed = new NotificationCompat.Builder(getApplicationContext(), "Uploader").setContentTitle(
        "Image upload failed...").setContentText(failed).setSmallIcon(UploadResources.DrawableIds.ic_file_upload).build();
    NotificationManager manager =
        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    completed.flags |= Notification.FLAG_AUTO_CANCEL;
    manager.notify(1, completed);
    notifier.cancel();
  }
}
