/*
 * Keeps the signed-in account's details in one SharedPreferences file: access token, message API
 * key, username, user hash and a job creation time. The constructor opens the file once. Every
 * getter and setter then builds its key by Base64-encoding a fixed label, so a read and a write of
 * the same item must use the same label. String values are Base64-encoded on write and decoded on
 * read, while the job time is stored as a raw long that isJobValid checks against a ten-minute
 * window.
 */
package com.example;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

public final class AccountPreferences {
   private final Context context;
   /**
    * Assigned by loadPrefs from the constructor, so it is set before any getter or setter can run.
    */
   private SharedPreferences prefs;

   public AccountPreferences(Context context) {
      this.context = context;
      this.loadPrefs();
   }

   private final void loadPrefs() {
      // Mode 0 is Context.MODE_PRIVATE, so only this app can open the file, whose name is itself
      // the Base64 form of a label.
      this.prefs = this.context.getSharedPreferences(AppUtils.base64Encode("pref-name-account-details"), 0);
   }

   public final String getAccessToken() {
      String key = AppUtils.base64Encode("pref-key-access-token");
      String stored = this.prefs.getString(key, null);
      // A missing key returns null without decoding, so callers must handle null for values that
      // were never set.
      return stored != null ? AppUtils.base64Decode(stored) : null;
   }

   public final void setAccessToken(String accessToken) {
      String key = AppUtils.base64Encode("pref-key-access-token");
      // apply writes to disk in the background but updates the in-memory map at once, so an
      // immediate get sees the new value.
      this.prefs.edit().putString(key, AppUtils.base64Encode(accessToken)).apply();
   }

   public final String getMessageApiKey() {
      String key = AppUtils.base64Encode("pref-key-message-account-api-key");
      String stored = this.prefs.getString(key, null);
      return stored != null ? AppUtils.base64Decode(stored) : null;
   }

   public final void setMessageApiKey(String messageApiKey) {
      String key = AppUtils.base64Encode("pref-key-message-account-api-key");
      this.prefs.edit().putString(key, AppUtils.base64Encode(messageApiKey)).apply();
   }

   public final String getUsername() {
      String key = AppUtils.base64Encode("pref-key-username");
      String stored = this.prefs.getString(key, null);
      return stored != null ? AppUtils.base64Decode(stored) : null;
   }

   public final void setUsername(String username) {
      String key = AppUtils.base64Encode("pref-key-username");
      this.prefs.edit().putString(key, AppUtils.base64Encode(username)).apply();
   }

   public final String getUserHash() {
      String key = AppUtils.base64Encode("pref-key-user-hash");
      String stored = this.prefs.getString(key, null);
      return stored != null ? AppUtils.base64Decode(stored) : null;
   }

   public final void setUserHash(String userHash) {
      String key = AppUtils.base64Encode("pref-key-user-hash");
      this.prefs.edit().putString(key, AppUtils.base64Encode(userHash)).apply();
   }

   public final long getJobCreatedTime() {
      String key = AppUtils.base64Encode("pref-key-job-created-time");
      // -1 stands for a time that was never stored.
      return this.prefs.getLong(key, -1L);
   }

   public final void setJobCreatedTime(long time) {
      String key = AppUtils.base64Encode("pref-key-job-created-time");
      this.prefs.edit().putLong(key, time).apply();
   }

   // A job stays valid for ten minutes after it was created
   public final boolean isJobValid() {
      long lastJobCreatedTime = this.getJobCreatedTime();
      // With the -1 default the deadline is -1 + 600000 ms, which any real clock has passed, so an
      // unset time counts as not valid; a job created at 1000000 ms stays valid until 1600000 ms.
      return System.currentTimeMillis() <= lastJobCreatedTime + TimeUnit.MINUTES.toMillis(10L);
   }
}
