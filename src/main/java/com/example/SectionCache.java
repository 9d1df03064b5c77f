/*
 * Stores form values as strings in one named SharedPreferences file, opened on first use, under
 * either a plain key or two keys joined by a fixed separator. Every save also writes the current
 * section key under LAST_SAVED_AT_KEY, which the presenter compares on its next bind and which
 * hasSavedData checks.
 */
package com.example;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Map;

public class SectionCache {


   /** Value written under the last-saved key on every save. */
   private String lastSavedAt;

   private final String prefsName;

   /**
    * Opened on first use by getPrefs and reused afterwards.
    */
   private SharedPreferences prefs;

   public SectionCache(String prefsName) {
      this.prefsName = prefsName;
   }

   private SharedPreferences getPrefs() {
      if (prefs == null) {
         prefs =
               AppManager.getApplication()
                     .getApplicationContext()
                     .getSharedPreferences(prefsName, Context.MODE_PRIVATE);
      }
      return prefs;
   }



   public String getValue(String key1, String key2) {
      // Example: getValue("name", "2") reads "name$_$$_$2" and getValue("name", "") reads "name";
      // a missing entry gives null.
      if (TextUtils.isEmpty(key2)) return getPrefs().getString(key1, null);
      return getPrefs().getString(key1 + "$_$$_$" + key2, null);
   }


   private void putValue(String key1, String data) {
      getPrefs().edit().putString(key1, data).apply();
   }


   public void saveValue(String key1, String key2, String data) {
      if (TextUtils.isEmpty(key2)) {
         putValue(key1, data);
      } else {
         putValue(key1 + "$_$$_$" + key2, data);
      }
      // If setLastSavedAt was never called, this writes null, which SharedPreferences treats as
      // removing the entry, so hasSavedData turns false.
      putValue("LAST_SAVED_AT_KEY", lastSavedAt);
   }


   public void removeValue(String key1, String key2) {
      if (TextUtils.isEmpty(key1)) {
         return;
      }
      boolean isAvailable = false;

      Map<String, ?> allEntries = getPrefs().getAll();
      // The value is removed only when the key it was saved under (key1 alone, or the composite
      // key) exists.
      for (String key : allEntries.keySet()) {
         if ((TextUtils.isEmpty(key2) ? key1 : key1 + "$_$$_$" + key2).equals(key)) {
            isAvailable = true;
         }
      }
         if (!isAvailable) {
         return;
      }
      // When exactly two entries are stored, the marker is dropped along with the value, so
      // hasSavedData reports false afterwards.
      if (allEntries.keySet().size() == 2) {
         getPrefs().edit().remove("LAST_SAVED_AT_KEY").apply();
      }
      if (TextUtils.isEmpty(key2)) {
         getPrefs().edit().remove(key1).apply();
      } else {
         getPrefs().edit().remove(key1 + "$_$$_$" + key2).apply();
      }
   }

   public void setLastSavedAt(String key) {
      this.lastSavedAt = key;
   }

   /**
    * Returns the section key written by the last save, not a time.
    */
   public String getLastSavedTime() {
      return getPrefs().getString("LAST_SAVED_AT_KEY", null);
   }

   public void clearAll() {
      // Removes every entry in the file, the last-saved marker included.
      getPrefs().edit().clear().apply();
   }

   public boolean hasSavedData() {
      return !TextUtils.isEmpty(getLastSavedTime());
   }
}
