/*
 * Integer ids for string resources, grouped under StringIds and used to look up text through the
 * Android resource system. Most are compile-time constants. Seven are blank finals assigned in the
 * static block instead, so callers read them at run time rather than having them inlined, though
 * their values stay fixed.
 */
package com.example;

public final class ResourceIds2 {
   public static final class StringIds {
      /**
       * Each value must match the id built for the app's resources; a mismatch makes a lookup
       * return a different string or throw Resources.NotFoundException.
       */
      public static final int api_key_null = 2131951800;
      public static final int app_name = 2131951804;
      public static final int client_key_name = 2131951987;
      public static final int common_google_play_services_enable_button = 2131952024;
      public static final int common_google_play_services_enable_text = 2131952025;
      public static final int common_google_play_services_enable_title = 2131952026;
      public static final int common_google_play_services_install_button = 2131952027;
      public static final int common_google_play_services_install_text = 2131952028;
      public static final int common_google_play_services_install_title = 2131952029;
      public static final int common_google_play_services_notification_channel_name = 2131952030;
      public static final int common_google_play_services_notification_ticker = 2131952031;
      public static final int common_google_play_services_unknown_issue = 2131952032;
      public static final int common_google_play_services_unsupported_text = 2131952033;
      public static final int common_google_play_services_update_button = 2131952034;
      public static final int common_google_play_services_update_text = 2131952035;
      public static final int common_google_play_services_update_title = 2131952036;
      public static final int common_google_play_services_updating_text = 2131952037;
      public static final int common_google_play_services_wear_update_text = 2131952038;
      public static final int common_open_on_phone = 2131952039;
      public static final int common_signin_button_text = 2131952040;
      public static final int common_signin_button_text_long = 2131952041;
      /**
       * Declared without a value and set in the static block below, where Java requires each such
       * blank final to be assigned exactly once.
       */
      public static final int data_roaming_disabled;
      public static final int data_roaming_enabled;
      public static final int data_roaming_unknown;
      public static final int fcm_fallback_notification_channel_label = 2131952269;
      public static final int flavor_abfl = 2131952286;
      public static final int flavor_hcin = 2131952287;
      public static final int logger;
      public static final int meta_data_null = 2131952859;
      public static final int mobile_risk_manager;
      public static final int risk_firebase_instance_name;
      public static final int salt_string;
      public static final int status_bar_notification_info_overflow = 2131953418;

      static {
         // Runs once when StringIds is first initialized, before any of these seven fields can be
         // read.
         data_roaming_disabled = 2131952117;
         data_roaming_enabled = 2131952118;
         data_roaming_unknown = 2131952119;
         logger = 2131952826;
         mobile_risk_manager = 2131952865;
         risk_firebase_instance_name = 2131953311;
         salt_string = 2131953315;
      }
   }
}
