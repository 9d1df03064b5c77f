/*
 * Holds a profile slug and turns it into a profile URL under a fixed base address; create returns
 * null for null or empty input.
 */
package com.example;

import android.text.TextUtils;

public class ProfileSlug extends BaseWidget implements Cloneable {
  private String slug;

  private ProfileSlug(String slug) {
    this.slug = slug;
  }

  public static ProfileSlug create(String url) {
    if (TextUtils.isEmpty(url)) {
      return null;
    }
    return new ProfileSlug(url);
  }

  public static String buildProfileUrl(String profileSlug) {
    if (!TextUtils.isEmpty(profileSlug)) {
      String profileUrl = "https://provider.example/pro/" + profileSlug;
      return profileUrl;
    }
    return null;
  }

  public String getProfileUrl() {
    return buildProfileUrl(slug);
  }

  /**
   * Returns an empty string in place of null, although create never stores a null or empty slug.
   */
  public String getSlug() {
    return slug == null ? "" : slug;
  }

  /**
   * Makes a shallow copy with Object.clone; if the clone fails, the error is logged and the method
   * returns null.
   */
  public ProfileSlug copy() {
    ProfileSlug clone = null;
    try {
      clone = (ProfileSlug) this.clone();
    } catch (Exception e) {
      ErrorLogger.logHandledException(e);
    }
    return clone;
  }
}
