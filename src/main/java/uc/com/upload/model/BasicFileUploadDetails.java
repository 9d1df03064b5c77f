package uc.com.upload.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One queued upload as the upload database stores it: the file, the upload url and the request
 * type (a numeric string).
 */
public class BasicFileUploadDetails implements Parcelable {
  public String filePath;
  /**
   * A numeric string, not an int, so it must be parsed before any numeric use.
   */
  public String requestType;
  public String url;

  public BasicFileUploadDetails() {
  }

  /**
   * Reads filePath, requestType and url in the order writeToParcel writes them. Changing one side
   * alone mixes up the fields.
   */
  protected BasicFileUploadDetails(Parcel in) {
    filePath = in.readString();
    requestType = in.readString();
    url = in.readString();
  }

  public static final Creator<BasicFileUploadDetails> CREATOR = new Creator<BasicFileUploadDetails>() {
    @Override public BasicFileUploadDetails createFromParcel(Parcel source) {
      return new BasicFileUploadDetails(source);
    }

    @Override public BasicFileUploadDetails[] newArray(int size) {
      return new BasicFileUploadDetails[size];
    }
  };

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(filePath);
    dest.writeString(requestType);
    dest.writeString(url);
  }
}
