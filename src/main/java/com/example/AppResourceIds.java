/*
 * Groups integer constants for string entries under the nested StringIds class, one public static
 * final int per name, with no methods and no other state. Each is a primitive constant set from a
 * literal, so Java compiles its value straight into every class that reads it. A changed value
 * therefore reaches a caller only when that caller is recompiled. Values rise strictly in the same
 * order as the names, so no two entries share a number.
 */
package com.example;

/**
 * Final, so it cannot be subclassed; it holds no fields of its own and acts only as a namespace
 * for StringIds.
 */
public final class AppResourceIds {
    /**
     * Static nested class, so its constants are read as AppResourceIds.StringIds plus the name,
     * without any instance of the outer class.
     */
    public static final class StringIds {
        /**
         * The abc_ names take one contiguous run: this value and
         * abc_toolbar_collapse_description's differ by 26, which matches the 27 names from here to
         * there inclusive. An added name that reused a value already in the class would make two
         * entries equal to any code comparing these numbers.
         */
        public static final int abc_action_bar_home_description = 2131951690;
        public static final int abc_action_bar_up_description = 2131951691;
        public static final int abc_action_menu_overflow_description = 2131951692;
        public static final int abc_action_mode_done = 2131951693;
        public static final int abc_activity_chooser_view_see_all = 2131951694;
        public static final int abc_activitychooserview_choose_application = 2131951695;

        public static final int abc_capital_off = 2131951696;

        public static final int abc_capital_on = 2131951697;

        public static final int abc_menu_alt_shortcut_label = 2131951698;

        public static final int abc_menu_ctrl_shortcut_label = 2131951699;

        public static final int abc_menu_delete_shortcut_label = 2131951700;

        public static final int abc_menu_enter_shortcut_label = 2131951701;

        public static final int abc_menu_function_shortcut_label = 2131951702;

        public static final int abc_menu_meta_shortcut_label = 2131951703;

        public static final int abc_menu_shift_shortcut_label = 2131951704;

        public static final int abc_menu_space_shortcut_label = 2131951705;

        public static final int abc_menu_sym_shortcut_label = 2131951706;

        public static final int abc_prepend_shortcut_label = 2131951707;

        public static final int abc_search_hint = 2131951708;

        public static final int abc_searchview_description_clear = 2131951709;

        public static final int abc_searchview_description_query = 2131951710;

        public static final int abc_searchview_description_search = 2131951711;

        public static final int abc_searchview_description_submit = 2131951712;

        public static final int abc_searchview_description_voice = 2131951713;

        public static final int abc_shareactionprovider_share_with = 2131951714;

        public static final int abc_shareactionprovider_share_with_application = 2131951715;

        public static final int abc_toolbar_collapse_description = 2131951716;

        /**
         * This entry stands alone. Its value jumps well past the end of the abc_ run, and the next
         * entry jumps again, so values are not contiguous across name groups.
         */
        public static final int app_not_installed = 2131951805;

        /**
         * The com_facebook_ entries form a second contiguous run: 23 names on 23 consecutive
         * values, from this one through com_facebook_tooltip_default.
         */
        public static final int com_facebook_device_auth_instructions = 2131951990;

        public static final int com_facebook_image_download_unknown_error = 2131951991;

        public static final int com_facebook_internet_permission_error_message = 2131951992;

        public static final int com_facebook_internet_permission_error_title = 2131951993;

        public static final int com_facebook_like_button_liked = 2131951994;

        public static final int com_facebook_like_button_not_liked = 2131951995;

        public static final int com_facebook_loading = 2131951996;

        public static final int com_facebook_loginview_cancel_action = 2131951997;

        public static final int com_facebook_loginview_log_in_button = 2131951998;

        public static final int com_facebook_loginview_log_in_button_continue = 2131951999;

        public static final int com_facebook_loginview_log_in_button_long = 2131952000;

        public static final int com_facebook_loginview_log_out_action = 2131952001;

        public static final int com_facebook_loginview_log_out_button = 2131952002;

        public static final int com_facebook_loginview_logged_in_as = 2131952003;

        public static final int com_facebook_loginview_logged_in_using_facebook = 2131952004;

        public static final int com_facebook_send_button_text = 2131952005;

        public static final int com_facebook_share_button_text = 2131952006;

        public static final int com_facebook_smart_device_instructions = 2131952007;

        public static final int com_facebook_smart_device_instructions_or = 2131952008;

        public static final int com_facebook_smart_login_confirmation_cancel = 2131952009;

        public static final int com_facebook_smart_login_confirmation_continue_as = 2131952010;

        public static final int com_facebook_smart_login_confirmation_title = 2131952011;

        public static final int com_facebook_tooltip_default = 2131952012;

        /**
         * The common_ entries form a third contiguous run of 18 consecutive values, ending at
         * common_signin_button_text_long.
         */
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
         * From here to the end, each name has a gap before it, yet the values still rise in step
         * with the alphabetical order of the names.
         */
        public static final int messenger_send_button_text = 2131952858;

        public static final int search_menu_title = 2131953337;

        public static final int share_urban_company_with_friends = 2131953388;

        public static final int status_bar_notification_info_overflow = 2131953418;

        public static final int unable_to_place_call = 2131953526;

        /**
         * This is the largest value in the class and still below Integer.MAX_VALUE, so every
         * constant fits in a signed int without overflow.
         */
        public static final int urban_company_android = 2131953546;
    }
}
