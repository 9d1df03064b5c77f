/*
 * Pairs a status title with its key and, like the other list models here, turns lists of items
 * into JSON bytes and back with a plain Gson instance.
 */
package com.example;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class JobStatusItem implements Cloneable {
  @Expose
  @SerializedName("title")
  private String title;
  @Expose
  @SerializedName("key")
  private String key;

  public static byte[] toBytes(List<JobStatusItem> serviceGroupList) {
    Gson gson = new Gson();
    return gson.toJson(serviceGroupList).getBytes();
  }

  /**
   * Returns null for null input; decoding uses the default charset, which matches toBytes.
   */
  public static List<JobStatusItem> fromBytes(byte[] encoded) {
    if (encoded == null) {
      return null;
    }
    Gson gson = new Gson();
    return gson.fromJson(new String(encoded), new TypeToken<List<JobStatusItem>>() { }.getType());
  }

  public String getKey() {
    return key;
  }

  public String getTitle() {
    return title;
  }
}
