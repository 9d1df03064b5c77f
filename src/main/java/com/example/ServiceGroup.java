/*
 * Groups service items under a heading and converts lists of groups to and from JSON bytes with a
 * plain Gson instance.
 */
package com.example;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * A service group consists of a heading and a list of service items.
 */
public class ServiceGroup implements Cloneable {

  @Expose
  @SerializedName("heading")
  private String heading;
  /**
   * Starts as an empty list, and stays empty when the content key is absent, because Gson builds
   * the object through its no-arg constructor.
   */
  @Expose
  @SerializedName("content")
  private List<ServiceItem> contents = new ArrayList<ServiceItem>();

  public static byte[] toBytes(List<ServiceGroup> serviceGroupList) {
    Gson gson = new Gson();
    return gson.toJson(serviceGroupList).getBytes();
  }

  public static List<ServiceGroup> fromBytes(byte[] encoded) {
    if (encoded == null) {
      return null;
    }
    Gson gson = new Gson();
    return gson.fromJson(new String(encoded), new TypeToken<List<ServiceGroup>>() { }.getType());
  }

  public String getHeading() {
    return heading;
  }

  public List<ServiceItem> getContents() {
    return contents;
  }
}
