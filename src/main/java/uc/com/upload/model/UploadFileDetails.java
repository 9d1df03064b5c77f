package uc.com.upload.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The outcome of one file's upload as the upload service sends it back: the file, its index in
 * the batch and the server's response (null when it failed).
 */
public class UploadFileDetails implements Parcelable {
  public String filePath;
  public int index;
  public String response;

  /**
   * Leaves index at 0 and response null. The caller sets them once the file's place in the batch
   * and its result are known.
   */
  public UploadFileDetails(String filePath) {
    this.filePath = filePath;
  }

  /**
   * The order must match writeToParcel: filePath, index, response.
   */
  protected UploadFileDetails(Parcel in) {
    filePath = in.readString();
    index = in.readInt();
    response = in.readString();
  }

  public static final Creator<UploadFileDetails> CREATOR = new Creator<UploadFileDetails>() {
    @Override public UploadFileDetails createFromParcel(Parcel source) {
      return new UploadFileDetails(source);
    }

    @Override public UploadFileDetails[] newArray(int size) {
      return new UploadFileDetails[size];
    }
  };

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(filePath);
    dest.writeInt(index);
    dest.writeString(response);
  }
}
