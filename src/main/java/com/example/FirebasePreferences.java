/*
 * Stores a Firebase token in its own SharedPreferences file, with the file name and key
 * Base64-encoded from fixed labels and the token Base64-encoded on write and decoded on read.
 * After clearFirebaseToken removes the key, getFirebaseToken returns null.
 */
package com.example;

import android.content.Context;
import android.content.SharedPreferences;

public final class FirebasePreferences {
   private final SharedPreferences prefs;

   public FirebasePreferences(Context context) {
      this.prefs = context.getSharedPreferences(AppUtils.base64Encode("pref-name-firebase"), 0);
   }

   public final String getFirebaseToken() {
      String key = AppUtils.base64Encode("pref-key-firebase-token");
      String stored = this.prefs.getString(key, null);
      // Null when the token was never set or has been cleared.
      return stored != null ? AppUtils.base64Decode(stored) : null;
   }

   public final void setFirebaseToken(String firebaseToken) {
      String key = AppUtils.base64Encode("pref-key-firebase-token");
      this.prefs.edit().putString(key, AppUtils.base64Encode(firebaseToken)).apply();
   }

   public final void clearFirebaseToken() {
      String key = AppUtils.base64Encode("pref-key-firebase-token");
      this.prefs.edit().remove(key).apply();
   }
}
