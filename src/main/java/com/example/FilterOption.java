/*
 * Describes one filter choice (a key, a display label and an integer priority) and converts lists
 * of these to and from JSON bytes with Gson.
 */
package com.example;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.List;

      public class FilterOption {
        @Expose
        @SerializedName("key_name")
        private String keyName;

        @Expose
        @SerializedName("display_name")
        private String displayName;

        @Expose
        @SerializedName("priority")
        private int priority;

        public static byte[] toBytes(List<FilterOption> options) {
          Gson gson = new Gson();
          return gson.toJson(options).getBytes();
        }

        /**
         * Null input yields null, and bytes that hold the JSON literal null also yield null.
         */
        public static List<FilterOption> fromBytes(byte[] encoded) {
          if (encoded == null) {
            return null;
          }
          Gson gson = new Gson();
          return gson.fromJson(new String(encoded), new TypeToken<List<FilterOption>>() { }.getType());
        }

        public String getKeyName() {
          return keyName;
        }

        public String getDisplayName() {
          return displayName;
        }

        public int getPriority() {
          return priority;
        }
      }
