/*
 * Holds integer ids as named constants, grouped into two nested classes: Drawable for drawable
 * entries and Id for a single id entry. Code refers to these names instead of the raw numbers.
 * Most fields get their value inline, which makes them compile-time constants that the compiler
 * copies into any class compiled against them. Three fields are instead assigned in static
 * initializers, so reading them goes through the field and first runs the nested class's
 * initialization. Nothing is computed and no value changes once the classes are initialized.
 */
package com.example;

/**
 * The outer class declares nothing but the two nested classes, so it only serves to group them
 * under one name; being final, it cannot be subclassed.
 */
public final class AppResources3 {

    /**
     * Field names run alphabetically and values rise with them down the list. Values skip numbers
     * in places (2131230752 is followed by 2131230754), so a field's value cannot be worked out
     * from its position.
     */
    public static final class Drawable {
         /**
          * Each inline-initialized field here is a constant expression, so it may be used as a
          * switch case label. A changed number only reaches other classes after they are
          * recompiled, because their compiled code holds the copied value rather than a reference
          * to this field.
          */
         public static final int abc_ab_share_pack_mtrl_alpha = 2131230749;
      public static final int abc_action_bar_item_background_material =
             2131230750;
         public static final int abc_btn_borderless_material = 2131230751;
         public static final int abc_btn_check_material = 2131230752;
         /**
          * The _000 and _015 fields, like the later _00001/_00012 and _000/_005 pairs, are
          * separate entries with separate values. The code does not relate one to the other.
          */
         public static final int abc_btn_check_to_on_mtrl_000 = 2131230754;
         public static final int abc_btn_check_to_on_mtrl_015 = 2131230755;
         public static final int abc_btn_colored_material = 2131230756;
         public static final int abc_btn_default_mtrl_shape = 2131230757;
         public static final int abc_btn_radio_material = 2131230758;
         public static final int abc_btn_radio_to_on_mtrl_000 = 2131230760;
         public static final int abc_btn_radio_to_on_mtrl_015 = 2131230761;
         public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230762;
        public static final int abc_btn_switch_to_on_mtrl_00012 =
             2131230763;
         public static final int abc_cab_background_internal_bg = 2131230764;
         public static final int abc_cab_background_top_material =
             2131230765;
         public static final int abc_cab_background_top_mtrl_alpha = 2131230766;
         public static final int abc_control_background_material = 2131230767;
         public static final int abc_dialog_material_background = 2131230768;
         public static final int abc_edit_text_material = 2131230769;
         public static final int abc_ic_ab_back_material = 2131230770;
         public static final int abc_ic_arrow_drop_right_black_24dp =
             2131230771;
         public static final int abc_ic_clear_material = 2131230772;
         public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230773;
         public static final int abc_ic_go_search_api_material = 2131230774;
         public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230775;
         public static final int abc_ic_menu_cut_mtrl_alpha = 2131230776;
         public static final int abc_ic_menu_overflow_material = 2131230777;
        public static final int abc_ic_menu_paste_mtrl_am_alpha =
             2131230778;
         public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230779;
         public static final int abc_ic_menu_share_mtrl_alpha = 2131230780;
        public static final int abc_ic_search_api_material = 2131230781;
         public static final int abc_ic_star_black_16dp = 2131230782;
         public static final int abc_ic_star_black_36dp = 2131230783;
         public static final int abc_ic_star_black_48dp = 2131230784;
         public static final int abc_ic_star_half_black_16dp = 2131230785;
         public static final int abc_ic_star_half_black_36dp = 2131230786;
         public static final int abc_ic_star_half_black_48dp = 2131230787;
        public static final int abc_ic_voice_search_api_material = 2131230788;
         public static final int abc_item_background_holo_dark = 2131230789;
         public static final int abc_item_background_holo_light = 2131230790;
         public static final int abc_list_divider_material = 2131230791;
         public static final int abc_list_divider_mtrl_alpha = 2131230792;
         public static final int abc_list_focused_holo = 2131230793;
         public static final int abc_list_longpressed_holo = 2131230794;
        public static final int abc_list_pressed_holo_dark = 2131230795;
         public static final int abc_list_pressed_holo_light = 2131230796;
         public static final int abc_list_selector_background_transition_holo_dark = 2131230797;
        public static final int abc_list_selector_background_transition_holo_light = 2131230798;
         public static final int abc_list_selector_disabled_holo_dark = 2131230799;
         public static final int abc_list_selector_disabled_holo_light = 2131230800;
         public static final int abc_list_selector_holo_dark = 2131230801;
         public static final int abc_list_selector_holo_light = 2131230802;
         public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230803;
         public static final int abc_popup_background_mtrl_mult = 2131230804;
         public static final int abc_ratingbar_indicator_material = 2131230805;
         public static final int abc_ratingbar_material = 2131230806;
        public static final int abc_ratingbar_small_material = 2131230807;
         public static final int abc_scrubber_control_off_mtrl_alpha = 2131230808;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 =
             2131230809;
         public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230810;
       public static final int abc_scrubber_primary_mtrl_alpha =
             2131230811;
        public static final int abc_scrubber_track_mtrl_alpha = 2131230812;
      public static final int abc_seekbar_thumb_material = 2131230813;
         public static final int abc_seekbar_tick_mark_material = 2131230814;
         public static final int abc_seekbar_track_material = 2131230815;
        public static final int abc_spinner_mtrl_am_alpha = 2131230816;
        public static final int abc_spinner_textfield_background_material =
             2131230817;
         public static final int abc_switch_thumb_material = 2131230818;
         public static final int abc_switch_track_mtrl_alpha = 2131230819;
       public static final int abc_tab_indicator_material = 2131230820;
         public static final int abc_tab_indicator_mtrl_alpha = 2131230821;
         public static final int abc_text_cursor_material = 2131230822;
        public static final int abc_text_select_handle_left_mtrl_dark =
             2131230823;
         public static final int abc_text_select_handle_left_mtrl_light =
             2131230824;
         public static final int abc_text_select_handle_middle_mtrl_dark = 2131230825;
         public static final int abc_text_select_handle_middle_mtrl_light = 2131230826;
         public static final int abc_text_select_handle_right_mtrl_dark = 2131230827;
         public static final int abc_text_select_handle_right_mtrl_light = 2131230828;
         public static final int abc_textfield_activated_mtrl_alpha = 2131230829;
         public static final int abc_textfield_default_mtrl_alpha = 2131230830;
         public static final int abc_textfield_search_activated_mtrl_alpha = 2131230831;
         public static final int abc_textfield_search_default_mtrl_alpha = 2131230832;
         public static final int abc_textfield_search_material = 2131230833;
         public static final int abc_vector_test = 2131230834;
         /**
          * The two avd_ entries are consecutive values, but they sit apart from the abc_ block,
          * which ends at 2131230834.
          */
         public static final int avd_hide_password = 2131230843;
        public static final int avd_show_password = 2131230844;
        /**
         * bell_icon is a blank final: it has no initializer here and takes its value in the static
         * block below. It is therefore not a constant expression, cannot be a case label, and
         * other classes read its current value at run time instead of copying it.
         */
        public static final int bell_icon;
        public static final int common_full_open_on_phone = 2131231048;
         /**
          * The common_google_signin_btn_ entries form icon and text sets. Each set has dark, light
          * and disabled forms, plus focused, normal and normal_background variants for dark and
          * light. Their values run without gaps from 2131231049 to 2131231066, 18 ids in all.
          */
         public static final int common_google_signin_btn_icon_dark =
             2131231049;
         public static final int common_google_signin_btn_icon_dark_focused = 2131231050;
         public static final int common_google_signin_btn_icon_dark_normal = 2131231051;
         public static final int
             common_google_signin_btn_icon_dark_normal_background = 2131231052;
         public static final int common_google_signin_btn_icon_disabled =
             2131231053;
         public static final int common_google_signin_btn_icon_light =
             2131231054;
         public static final int common_google_signin_btn_icon_light_focused = 2131231055;
         public static final int common_google_signin_btn_icon_light_normal = 2131231056;
         public static final int
             common_google_signin_btn_icon_light_normal_background = 2131231057;
         public static final int common_google_signin_btn_text_dark =
            2131231058;
        public static final int common_google_signin_btn_text_dark_focused = 2131231059;
         public static final int common_google_signin_btn_text_dark_normal = 2131231060;
         public static final int
             common_google_signin_btn_text_dark_normal_background = 2131231061;
        public static final int common_google_signin_btn_text_disabled =
             2131231062;
         public static final int common_google_signin_btn_text_light =
             2131231063;
         public static final int common_google_signin_btn_text_light_focused = 2131231064;
         public static final int common_google_signin_btn_text_light_normal = 2131231065;
        public static final int
             common_google_signin_btn_text_light_normal_background = 2131231066;
        /**
         * The design_ entries and dialog_material_background take consecutive values from
         * 2131231081 to 2131231087.
         */
        public static final int design_bottom_navigation_item_background = 2131231081;
       public static final int design_fab_background = 2131231082;
       public static final int design_ic_visibility = 2131231083;
         public static final int design_ic_visibility_off = 2131231084;
        public static final int design_password_eye = 2131231085;
        public static final int design_snackbar_background = 2131231086;
       public static final int dialog_material_background = 2131231087;
        public static final int googleg_disabled_color_18 = 2131231226;
       public static final int googleg_standard_color_18 = 2131231227;
        /**
         * ic_default_avatar_chat follows the same rules as bell_icon: it is assigned once in the
         * static block, so it is not a compile-time constant.
         */
        public static final int ic_default_avatar_chat;
         /**
          * The three ic_mtrl_chip_ values are consecutive. Their neighbours on either side are
          * blank finals or more distant values, so their numbers show nothing about the fields
          * around them.
          */
         public static final int ic_mtrl_chip_checked_black = 2131231512;
         public static final int ic_mtrl_chip_checked_circle = 2131231513;
         public static final int ic_mtrl_chip_close_circle = 2131231514;
       public static final int mtrl_tabs_default_indicator = 2131231668;
        public static final int navigation_empty_icon = 2131231670;
        /**
         * The notification_ entries through notify_panel_notification_icon_bg hold the consecutive
         * values 2131231673 to 2131231684.
         */
        public static final int notification_action_background = 2131231673;
        public static final int notification_bg = 2131231674;
        public static final int notification_bg_low = 2131231675;
        public static final int notification_bg_low_normal = 2131231676;
        public static final int notification_bg_low_pressed = 2131231677;
        public static final int notification_bg_normal = 2131231678;
        public static final int notification_bg_normal_pressed = 2131231679;
        public static final int notification_icon_background = 2131231680;
        public static final int notification_template_icon_bg = 2131231681;
         public static final int notification_template_icon_low_bg = 2131231682;
        public static final int notification_tile_bg = 2131231683;
        public static final int notify_panel_notification_icon_bg = 2131231684;
        /**
         * The tooltip_frame_ pair holds the highest values in Drawable. Any field added later in
         * name order would still need its own explicit number.
         */
        public static final int tooltip_frame_dark = 2131231873;
        public static final int tooltip_frame_light = 2131231874;

        static {
            // Runs once, on first use of Drawable. The language requires each blank final to be
            // assigned exactly once here, so leaving out or repeating either assignment stops
            // compilation.
            bell_icon = 2131230903;
            ic_default_avatar_chat = 2131231433;
        }
    }

    /**
     * Id has one field, a blank final assigned in its own static block, so it is no more a
     * compile-time constant than bell_icon is.
     */
    public static final class Id{
        public static final int notification_chat_message;

        static {
            // Assigned when Id is first initialized; another class reading the field before that
            // point triggers this block first, so it never sees the default 0.
            notification_chat_message = 2131886090;
        }
    }
}
