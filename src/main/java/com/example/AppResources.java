/*
 * Gathers the module's Android resource ids into static nested holder classes, so callers write
 * AppResources.<holder>.<name> instead of R.<type>.<name>. Each holder reads from exactly one
 * generated R inner class, and every field is a static final int copied from it with no
 * computation and no dependence on other members. Several holders cover the same resource type,
 * and a name found in two holders reads the same R field, so both aliases always hold the same
 * number. A field naming an R entry that is later deleted stops compilation, so removing a
 * resource means removing each alias of it here.
 */
package com.example;

/**
 * Resource ids used by this module.
 */
public final class AppResources {

    /**
     * Holds R.drawable ids, each field named exactly as the R.drawable entry it reads. The values
     * are resource ids, not Drawable objects: pass them to a lookup such as
     * ContextCompat.getDrawable or to ImageView.setImageResource to get the image. None of these
     * names also appears in DrawableIds, Drawables, drawable or NotificationIconIds, so each
     * drawable listed here has a single alias in this file.
     */
    public static final class DrawableResources {

        /**
         * The numbers come from the resource build and may change when resources are added or
         * removed, so a number saved to storage or sent elsewhere can name a different drawable
         * after an update; keep the field name if a choice must survive that.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = R.drawable.abc_ab_share_pack_mtrl_alpha;
        public static final int abc_action_bar_item_background_material = R.drawable.abc_action_bar_item_background_material;
        public static final int abc_btn_borderless_material = R.drawable.abc_btn_borderless_material;
        public static final int abc_btn_check_material = R.drawable.abc_btn_check_material;
        public static final int abc_btn_check_to_on_mtrl_000 = R.drawable.abc_btn_check_to_on_mtrl_000;
        public static final int abc_btn_check_to_on_mtrl_015 = R.drawable.abc_btn_check_to_on_mtrl_015;
        public static final int abc_btn_colored_material = R.drawable.abc_btn_colored_material;
        public static final int abc_btn_default_mtrl_shape = R.drawable.abc_btn_default_mtrl_shape;
        public static final int abc_btn_radio_material = R.drawable.abc_btn_radio_material;
        public static final int abc_btn_radio_to_on_mtrl_000 = R.drawable.abc_btn_radio_to_on_mtrl_000;
        public static final int abc_btn_radio_to_on_mtrl_015 = R.drawable.abc_btn_radio_to_on_mtrl_015;
        public static final int abc_btn_switch_to_on_mtrl_00001 = R.drawable.abc_btn_switch_to_on_mtrl_00001;
        public static final int abc_btn_switch_to_on_mtrl_00012 = R.drawable.abc_btn_switch_to_on_mtrl_00012;
        public static final int abc_cab_background_internal_bg = R.drawable.abc_cab_background_internal_bg;
        public static final int abc_cab_background_top_material = R.drawable.abc_cab_background_top_material;
        public static final int abc_cab_background_top_mtrl_alpha = R.drawable.abc_cab_background_top_mtrl_alpha;
        public static final int abc_control_background_material = R.drawable.abc_control_background_material;
        public static final int abc_dialog_material_background = R.drawable.abc_dialog_material_background;
        public static final int abc_edit_text_material = R.drawable.abc_edit_text_material;
        public static final int abc_ic_ab_back_material = R.drawable.abc_ic_ab_back_material;
        public static final int abc_ic_arrow_drop_right_black_24dp = R.drawable.abc_ic_arrow_drop_right_black_24dp;
        public static final int abc_ic_clear_material = R.drawable.abc_ic_clear_material;
        public static final int abc_ic_commit_search_api_mtrl_alpha = R.drawable.abc_ic_commit_search_api_mtrl_alpha;
        public static final int abc_ic_go_search_api_material = R.drawable.abc_ic_go_search_api_material;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = R.drawable.abc_ic_menu_copy_mtrl_am_alpha;
        public static final int abc_ic_menu_cut_mtrl_alpha = R.drawable.abc_ic_menu_cut_mtrl_alpha;
        public static final int abc_ic_menu_overflow_material = R.drawable.abc_ic_menu_overflow_material;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = R.drawable.abc_ic_menu_paste_mtrl_am_alpha;
        public static final int abc_ic_menu_selectall_mtrl_alpha = R.drawable.abc_ic_menu_selectall_mtrl_alpha;
        public static final int abc_ic_menu_share_mtrl_alpha = R.drawable.abc_ic_menu_share_mtrl_alpha;
        public static final int abc_ic_search_api_material = R.drawable.abc_ic_search_api_material;
        public static final int abc_ic_star_black_16dp = R.drawable.abc_ic_star_black_16dp;
        public static final int abc_ic_star_black_36dp = R.drawable.abc_ic_star_black_36dp;
        public static final int abc_ic_star_black_48dp = R.drawable.abc_ic_star_black_48dp;
        public static final int abc_ic_star_half_black_16dp = R.drawable.abc_ic_star_half_black_16dp;
        public static final int abc_ic_star_half_black_36dp = R.drawable.abc_ic_star_half_black_36dp;
        public static final int abc_ic_star_half_black_48dp = R.drawable.abc_ic_star_half_black_48dp;
        public static final int abc_ic_voice_search_api_material = R.drawable.abc_ic_voice_search_api_material;
        public static final int abc_item_background_holo_dark = R.drawable.abc_item_background_holo_dark;
        public static final int abc_item_background_holo_light = R.drawable.abc_item_background_holo_light;
        public static final int abc_list_divider_material = R.drawable.abc_list_divider_material;
        public static final int abc_list_divider_mtrl_alpha = R.drawable.abc_list_divider_mtrl_alpha;
        public static final int abc_list_focused_holo = R.drawable.abc_list_focused_holo;
        public static final int abc_list_longpressed_holo = R.drawable.abc_list_longpressed_holo;
        public static final int abc_list_pressed_holo_dark = R.drawable.abc_list_pressed_holo_dark;
        public static final int abc_list_pressed_holo_light = R.drawable.abc_list_pressed_holo_light;
        public static final int abc_list_selector_background_transition_holo_dark = R.drawable.abc_list_selector_background_transition_holo_dark;
        public static final int abc_list_selector_background_transition_holo_light = R.drawable.abc_list_selector_background_transition_holo_light;
        public static final int abc_list_selector_disabled_holo_dark = R.drawable.abc_list_selector_disabled_holo_dark;
        public static final int abc_list_selector_disabled_holo_light = R.drawable.abc_list_selector_disabled_holo_light;
        public static final int abc_list_selector_holo_dark = R.drawable.abc_list_selector_holo_dark;
        public static final int abc_list_selector_holo_light = R.drawable.abc_list_selector_holo_light;
        public static final int abc_menu_hardkey_panel_mtrl_mult = R.drawable.abc_menu_hardkey_panel_mtrl_mult;
        public static final int abc_popup_background_mtrl_mult = R.drawable.abc_popup_background_mtrl_mult;
        public static final int abc_ratingbar_indicator_material = R.drawable.abc_ratingbar_indicator_material;
        public static final int abc_ratingbar_material = R.drawable.abc_ratingbar_material;
        public static final int abc_ratingbar_small_material = R.drawable.abc_ratingbar_small_material;
        public static final int abc_scrubber_control_off_mtrl_alpha = R.drawable.abc_scrubber_control_off_mtrl_alpha;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = R.drawable.abc_scrubber_control_to_pressed_mtrl_000;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = R.drawable.abc_scrubber_control_to_pressed_mtrl_005;
        public static final int abc_scrubber_primary_mtrl_alpha = R.drawable.abc_scrubber_primary_mtrl_alpha;
        public static final int abc_scrubber_track_mtrl_alpha = R.drawable.abc_scrubber_track_mtrl_alpha;
        public static final int abc_seekbar_thumb_material = R.drawable.abc_seekbar_thumb_material;
        public static final int abc_seekbar_tick_mark_material = R.drawable.abc_seekbar_tick_mark_material;
        public static final int abc_seekbar_track_material = R.drawable.abc_seekbar_track_material;
        public static final int abc_spinner_mtrl_am_alpha = R.drawable.abc_spinner_mtrl_am_alpha;
        public static final int abc_spinner_textfield_background_material = R.drawable.abc_spinner_textfield_background_material;
        public static final int abc_switch_thumb_material = R.drawable.abc_switch_thumb_material;
        public static final int abc_switch_track_mtrl_alpha = R.drawable.abc_switch_track_mtrl_alpha;
        public static final int abc_tab_indicator_material = R.drawable.abc_tab_indicator_material;
        public static final int abc_tab_indicator_mtrl_alpha = R.drawable.abc_tab_indicator_mtrl_alpha;
        public static final int abc_text_cursor_material = R.drawable.abc_text_cursor_material;
        public static final int abc_text_select_handle_left_mtrl_dark = R.drawable.abc_text_select_handle_left_mtrl_dark;
        public static final int abc_text_select_handle_left_mtrl_light = R.drawable.abc_text_select_handle_left_mtrl_light;
        public static final int abc_text_select_handle_middle_mtrl_dark = R.drawable.abc_text_select_handle_middle_mtrl_dark;
        public static final int abc_text_select_handle_middle_mtrl_light = R.drawable.abc_text_select_handle_middle_mtrl_light;
        public static final int abc_text_select_handle_right_mtrl_dark = R.drawable.abc_text_select_handle_right_mtrl_dark;
        public static final int abc_text_select_handle_right_mtrl_light = R.drawable.abc_text_select_handle_right_mtrl_light;
        public static final int abc_textfield_activated_mtrl_alpha = R.drawable.abc_textfield_activated_mtrl_alpha;
        public static final int abc_textfield_default_mtrl_alpha = R.drawable.abc_textfield_default_mtrl_alpha;
        public static final int abc_textfield_search_activated_mtrl_alpha = R.drawable.abc_textfield_search_activated_mtrl_alpha;
        public static final int abc_textfield_search_default_mtrl_alpha = R.drawable.abc_textfield_search_default_mtrl_alpha;
        public static final int abc_textfield_search_material = R.drawable.abc_textfield_search_material;
        public static final int abc_vector_test = R.drawable.abc_vector_test;
        public static final int avd_hide_password = R.drawable.avd_hide_password;
        public static final int avd_show_password = R.drawable.avd_show_password;
        public static final int design_bottom_navigation_item_background = R.drawable.design_bottom_navigation_item_background;
        public static final int design_fab_background = R.drawable.design_fab_background;
        public static final int design_ic_visibility = R.drawable.design_ic_visibility;
        public static final int design_ic_visibility_off = R.drawable.design_ic_visibility_off;
        public static final int design_password_eye = R.drawable.design_password_eye;
        public static final int design_snackbar_background = R.drawable.design_snackbar_background;
        public static final int dialog_material_background = R.drawable.dialog_material_background;
        public static final int ic_file_upload = R.drawable.ic_file_upload;
        public static final int ic_mtrl_chip_checked_black = R.drawable.ic_mtrl_chip_checked_black;
        public static final int ic_mtrl_chip_checked_circle = R.drawable.ic_mtrl_chip_checked_circle;
        public static final int ic_mtrl_chip_close_circle = R.drawable.ic_mtrl_chip_close_circle;
        public static final int mtrl_tabs_default_indicator = R.drawable.mtrl_tabs_default_indicator;
        public static final int navigation_empty_icon = R.drawable.navigation_empty_icon;
        public static final int notification_action_background = R.drawable.notification_action_background;
        public static final int notification_bg = R.drawable.notification_bg;
        public static final int notification_bg_low = R.drawable.notification_bg_low;
        public static final int notification_bg_low_normal = R.drawable.notification_bg_low_normal;
        public static final int notification_bg_low_pressed = R.drawable.notification_bg_low_pressed;
        public static final int notification_bg_normal = R.drawable.notification_bg_normal;
        public static final int notification_bg_normal_pressed = R.drawable.notification_bg_normal_pressed;
        public static final int notification_icon_background = R.drawable.notification_icon_background;
        public static final int notification_template_icon_bg = R.drawable.notification_template_icon_bg;
        public static final int notification_template_icon_low_bg = R.drawable.notification_template_icon_low_bg;
        public static final int notification_tile_bg = R.drawable.notification_tile_bg;
        public static final int notify_panel_notification_icon_bg = R.drawable.notify_panel_notification_icon_bg;
        public static final int tooltip_frame_dark = R.drawable.tooltip_frame_dark;
        public static final int tooltip_frame_light = R.drawable.tooltip_frame_light;
    }

    /**
     * Holds R.string ids. Each value is an id for Context.getString or Resources.getString, not
     * the text itself; TextView.setText(int) also resolves it, whereas String.valueOf on the field
     * would yield the number. upload_channel and utils_cancel also appear in StringIds and read
     * the same R.string fields, so the two aliases are always equal.
     */
    public static final class StringResources {
        /**
         * The text an id resolves to depends on the current locale and the translations packaged,
         * so resolving it again after a configuration change can return different text for the
         * same id.
         */
        public static final int abc_action_bar_home_description = R.string.abc_action_bar_home_description;
        public static final int abc_action_bar_up_description = R.string.abc_action_bar_up_description;
        public static final int abc_action_menu_overflow_description = R.string.abc_action_menu_overflow_description;
        public static final int abc_action_mode_done = R.string.abc_action_mode_done;
        public static final int abc_activity_chooser_view_see_all = R.string.abc_activity_chooser_view_see_all;
        public static final int abc_activitychooserview_choose_application = R.string.abc_activitychooserview_choose_application;
        public static final int abc_capital_off = R.string.abc_capital_off;
        public static final int abc_capital_on = R.string.abc_capital_on;
        public static final int abc_menu_alt_shortcut_label = R.string.abc_menu_alt_shortcut_label;
        public static final int abc_menu_ctrl_shortcut_label = R.string.abc_menu_ctrl_shortcut_label;
        public static final int abc_menu_delete_shortcut_label = R.string.abc_menu_delete_shortcut_label;
        public static final int abc_menu_enter_shortcut_label = R.string.abc_menu_enter_shortcut_label;
        public static final int abc_menu_function_shortcut_label = R.string.abc_menu_function_shortcut_label;
        public static final int abc_menu_meta_shortcut_label = R.string.abc_menu_meta_shortcut_label;
        public static final int abc_menu_shift_shortcut_label = R.string.abc_menu_shift_shortcut_label;
        public static final int abc_menu_space_shortcut_label = R.string.abc_menu_space_shortcut_label;
        public static final int abc_menu_sym_shortcut_label = R.string.abc_menu_sym_shortcut_label;
        public static final int abc_prepend_shortcut_label = R.string.abc_prepend_shortcut_label;
        public static final int abc_search_hint = R.string.abc_search_hint;
        public static final int abc_searchview_description_clear = R.string.abc_searchview_description_clear;
        public static final int abc_searchview_description_query = R.string.abc_searchview_description_query;
        public static final int abc_searchview_description_search = R.string.abc_searchview_description_search;
        public static final int abc_searchview_description_submit = R.string.abc_searchview_description_submit;
        public static final int abc_searchview_description_voice = R.string.abc_searchview_description_voice;
        public static final int abc_shareactionprovider_share_with = R.string.abc_shareactionprovider_share_with;
        public static final int abc_shareactionprovider_share_with_application = R.string.abc_shareactionprovider_share_with_application;
        public static final int abc_toolbar_collapse_description = R.string.abc_toolbar_collapse_description;
        public static final int app_name = R.string.app_name;
        public static final int appbar_scrolling_view_behavior = R.string.appbar_scrolling_view_behavior;
        public static final int bottom_sheet_behavior = R.string.bottom_sheet_behavior;
        public static final int character_counter_content_description = R.string.character_counter_content_description;
        public static final int character_counter_pattern = R.string.character_counter_pattern;
        public static final int fab_transformation_scrim_behavior = R.string.fab_transformation_scrim_behavior;
        public static final int fab_transformation_sheet_behavior = R.string.fab_transformation_sheet_behavior;
        public static final int hide_bottom_view_on_scroll_behavior = R.string.hide_bottom_view_on_scroll_behavior;
        public static final int mtrl_chip_close_icon_content_description = R.string.mtrl_chip_close_icon_content_description;
        public static final int password_toggle_content_description = R.string.password_toggle_content_description;
        public static final int path_password_eye = R.string.path_password_eye;
        public static final int path_password_eye_mask_strike_through = R.string.path_password_eye_mask_strike_through;
        public static final int path_password_eye_mask_visible = R.string.path_password_eye_mask_visible;
        public static final int path_password_strike_through = R.string.path_password_strike_through;
        public static final int search_menu_title = R.string.search_menu_title;
        public static final int status_bar_notification_info_overflow = R.string.status_bar_notification_info_overflow;
        /**
         * Same value as StringIds.upload_channel; both read R.string.upload_channel.
         */
        public static final int upload_channel = R.string.upload_channel;
        /**
         * Same value as StringIds.utils_cancel; string.cancel is a different entry with its own
         * id.
         */
        public static final int utils_cancel = R.string.utils_cancel;
        /**
         * Reads R.string.utils_continue_button, a separate entry from the continue_button field in
         * StringIds and stringIds.
         */
        public static final int utils_continue_button = R.string.utils_continue_button;
        public static final int utils_date_month = R.string.utils_date_month;
        public static final int utils_days_ago = R.string.utils_days_ago;
        public static final int utils_hr_ago = R.string.utils_hr_ago;
        public static final int utils_just_now = R.string.utils_just_now;
        public static final int utils_min_ago = R.string.utils_min_ago;
        /**
         * Reads R.string.utils_okay, which is a separate entry from StringIds.ok and
         * StringIds.okay.
         */
        public static final int utils_okay = R.string.utils_okay;
        public static final int utils_permissions_cancel = R.string.utils_permissions_cancel;
        public static final int utils_permissions_denied = R.string.utils_permissions_denied;
        public static final int utils_permissions_help_text = R.string.utils_permissions_help_text;
        public static final int utils_permissions_main_text = R.string.utils_permissions_main_text;
        public static final int utils_share_using = R.string.utils_share_using;
        public static final int utils_today = R.string.utils_today;
        public static final int utils_yesterday = R.string.utils_yesterday;
        public static final int utils_yesterday_only = R.string.utils_yesterday_only;
    }

    /**
     * Each field copies the R.anim id of the same name. Entries are sorted by name.
     */
    public static final class anim {
        /**
         * These read R.anim, the type that AnimationUtils.loadAnimation and
         * Activity.overridePendingTransition accept; they are not the ids held in AnimIds, which
         * read R.style despite the similar holder name.
         */
        public static final int no_change = R.anim.no_change;
        public static final int slide_in_from_bottom = R.anim.slide_in_from_bottom;
    }

    /**
     * Each field copies the R.style id of the same name. These name window animation styles
     * (setWindowAnimations takes a style id). Entries are sorted by name.
     */
    public static final class AnimIds {
        /**
         * Because these read R.style, they do not work where an R.anim id is expected, such as
         * AnimationUtils.loadAnimation; the anim holder is the one for that.
         */
        public static final int dialog_animation_slide_bottom_in_left_out = R.style.dialog_animation_slide_bottom_in_left_out;
        public static final int dialog_animation_slide_right_in_bottom_out = R.style.dialog_animation_slide_right_in_bottom_out;
    }

    /**
     * Each field copies the R.color id of the same name. Entries are sorted by name.
     */
    public static final class ColorIds {
        /**
         * Values are color resource ids, not ARGB colors: resolve them with ContextCompat.getColor
         * or Resources.getColor before calling setTextColor(int) or setBackgroundColor(int), which
         * would otherwise treat the id number itself as a color. black and white also exist in
         * Colors and hold the same numbers.
         */
        public static final int azure = R.color.azure;
        public static final int bg_light_orange = R.color.bg_light_orange;
        public static final int black = R.color.black;
        public static final int black_21 = R.color.black_21;
        public static final int black_61 = R.color.black_61;
        public static final int black_75 = R.color.black_75;
        public static final int black_9e = R.color.black_9e;
        public static final int black_d4 = R.color.black_d4;
        public static final int black_e0 = R.color.black_e0;
        public static final int black_f2 = R.color.black_f2;
        public static final int blue = R.color.blue;
        public static final int blue_light4 = R.color.blue_light4;
        public static final int detail_heading_text = R.color.detail_heading_text;
        /**
         * Not interchangeable with DrawableIds.divider or ViewIds.divider: those read
         * R.drawable.divider and R.id.divider, separate resources that share only the name.
         */
        public static final int divider = R.color.divider;
        public static final int green_dark = R.color.green_dark;
        public static final int grey_text = R.color.grey_text;
        public static final int lead_expired = R.color.lead_expired;
        public static final int loki_colorInteraction_base = R.color.loki_colorInteraction_base;
        public static final int loki_colorLightGray_2 = R.color.loki_colorLightGray_2;
        public static final int new_accent = R.color.new_accent;
        public static final int new_background_grey = R.color.new_background_grey;
        public static final int new_light_grey = R.color.new_light_grey;
        public static final int new_text_grey = R.color.new_text_grey;
        public static final int new_text_grey_dark = R.color.new_text_grey_dark;
        public static final int newlead_text_2 = R.color.newlead_text_2;
        public static final int newlead_text_main = R.color.newlead_text_main;
        public static final int orange_dark = R.color.orange_dark;
        public static final int overlay_shadow = R.color.overlay_shadow;
        public static final int red = R.color.red;
        public static final int text_color_1 = R.color.text_color_1;
        public static final int tomato = R.color.tomato;
        public static final int tomato_10 = R.color.tomato_10;
        public static final int transparent = R.color.transparent;
        public static final int white = R.color.white;
        public static final int yellow = R.color.yellow;
        public static final int yellow_10 = R.color.yellow_10;
    }

    /**
     * Each field copies the R.color id of the same name. Entries are sorted by name.
     */
    public static final class Colors {
        /**
         * Both fields duplicate ColorIds.black and ColorIds.white, reading the same R.color
         * entries, so code may use either holder and get equal values.
         */
        public static final int black = R.color.black;
        public static final int white = R.color.white;
    }

    /**
     * Each field copies the R.dimen id of the same name. Entries are sorted by name.
     */
    public static final class DimenIds {
        /**
         * A dimension id gives a size only after lookup: Resources.getDimensionPixelSize rounds to
         * whole pixels, getDimensionPixelOffset truncates and getDimension returns a float, so the
         * call chosen decides the pixel count. None of these four names appears in dimens or
         * DimensionIds.
         */
        public static final int margin_0 = R.dimen.margin_0;
        public static final int margin_8 = R.dimen.margin_8;
        public static final int text_14 = R.dimen.text_14;
        public static final int text_16 = R.dimen.text_16;
    }

    /**
     * Each field copies the R.dimen id of the same name. Entries are sorted by name.
     */
    public static final class dimens {
        /**
         * card_margin here and in DimensionIds both read R.dimen.card_margin, so they are always
         * equal, and a change to that dimension in the resources changes both.
         */
        public static final int card_margin = R.dimen.card_margin;
    }

    /**
     * Each field copies the R.dimen id of the same name. Entries are sorted by name.
     */
    public static final class DimensionIds {
        /**
         * Same number as dimens.card_margin.
         */
        public static final int card_margin = R.dimen.card_margin;
        /**
         * DimenIds has margin_0 and margin_8 but not margin_6, so this is the only alias for
         * R.dimen.margin_6.
         */
        public static final int margin_6 = R.dimen.margin_6;
    }

    /**
     * Each field copies the R.drawable id of the same name. Entries are sorted by name.
     */
    public static final class drawable {
        /**
         * ic_back_loki_interaction_base and ic_loki_back_black also appear in DrawableIds, and
         * loader also appears in Drawables, each pair reading the same R field; circle_white,
         * ic_launcher and profile appear only in this holder.
         */
        public static final int circle_white = R.drawable.circle_white;
        public static final int ic_back_loki_interaction_base = R.drawable.ic_back_loki_interaction_base;
        public static final int ic_launcher = R.drawable.ic_launcher;
        public static final int ic_loki_back_black = R.drawable.ic_loki_back_black;
        public static final int loader = R.drawable.loader;
        /**
         * drawable.profile reads R.drawable.profile and string.profile reads R.string.profile:
         * same name, different resources and different values.
         */
        public static final int profile = R.drawable.profile;
    }

    /**
     * Each field copies the R.drawable id of the same name. Entries are sorted by name.
     */
    public static final class DrawableIds {
        /**
         * Drawable ids for calls such as View.setBackgroundResource or ImageView.setImageResource.
         * background_blue_border_transparent, divider2 and ic_back_black also exist in Drawables,
         * and ic_back_loki_interaction_base and ic_loki_back_black in drawable, all with equal
         * values.
         */
        public static final int add_album = R.drawable.add_album;
        public static final int background_blue_border_transparent = R.drawable.background_blue_border_transparent;
        public static final int background_disabled_button = R.drawable.background_disabled_button;
        public static final int background_light_grey_filled_round_grey_border = R.drawable.background_light_grey_filled_round_grey_border;
        public static final int background_white_blue_border = R.drawable.background_white_blue_border;
        public static final int best_pro = R.drawable.best_pro;
        public static final int button_selector_blue = R.drawable.button_selector_blue;
        public static final int button_selector_grey = R.drawable.button_selector_grey;
        public static final int circle_blue_2 = R.drawable.circle_blue_2;
        public static final int circle_divider2 = R.drawable.circle_divider2;
        public static final int circle_divider_new = R.drawable.circle_divider_new;
        public static final int circle_green_new = R.drawable.circle_green_new;
        public static final int circle_red_50 = R.drawable.circle_red_50;
        public static final int circle_yellow = R.drawable.circle_yellow;
        public static final int divider = R.drawable.divider;
        public static final int divider2 = R.drawable.divider2;
        public static final int divider_black_e2 = R.drawable.divider_black_e2;
        public static final int fuf = R.drawable.fuf;
        public static final int ic_back_black = R.drawable.ic_back_black;
        public static final int ic_back_loki_interaction_base = R.drawable.ic_back_loki_interaction_base;
        public static final int ic_close_black = R.drawable.ic_close_black;
        public static final int ic_cross = R.drawable.ic_cross;
        public static final int ic_loki_back_black = R.drawable.ic_loki_back_black;
        public static final int ic_notify = R.drawable.ic_notify;
        public static final int ic_tick = R.drawable.ic_tick;
        public static final int ic_tip_icon = R.drawable.ic_tip_icon;
        public static final int logo_paytm = R.drawable.logo_paytm;
        /**
         * Not the same resource as StringIds.pay_per_lead, which reads R.string.pay_per_lead with
         * its own id.
         */
        public static final int pay_per_lead = R.drawable.pay_per_lead;
        public static final int recharge_package_normal_background = R.drawable.recharge_package_normal_background;
        public static final int recharge_package_selected_background = R.drawable.recharge_package_selected_background;
        public static final int rectangle_border_divider_white = R.drawable.rectangle_border_divider_white;
        public static final int rectangle_border_new_accent = R.drawable.rectangle_border_new_accent;
        public static final int rectangle_curved_border_blue = R.drawable.rectangle_curved_border_blue;
        public static final int rectangle_curved_grey_border = R.drawable.rectangle_curved_grey_border;
        public static final int rectangle_green = R.drawable.rectangle_green;
        public static final int rectangle_ongoing_leads_black_21_curved = R.drawable.rectangle_ongoing_leads_black_21_curved;
        public static final int rectangle_ongoing_leads_black_9e_curved = R.drawable.rectangle_ongoing_leads_black_9e_curved;
        public static final int selected_slot_item_background = R.drawable.selected_slot_item_background;
        public static final int selector_background_grey_border_grey = R.drawable.selector_background_grey_border_grey;
        public static final int slot_item_greyed_out_background = R.drawable.slot_item_greyed_out_background;
        public static final int unselected_slot_item_background = R.drawable.unselected_slot_item_background;
        public static final int wallet = R.drawable.wallet;
    }

    /**
     * Each field copies the R.drawable id of the same name. Entries are sorted by name.
     */
    public static final class Drawables {
        /**
         * Every field except background_disabled_circular_button and button_default_blue repeats a
         * name from DrawableIds or, for loader, from drawable, and so holds the same value; those
         * two appear only here.
         */
        public static final int background_blue_border_transparent = R.drawable.background_blue_border_transparent;
        /**
         * Separate from DrawableIds.background_disabled_button, which reads a different R.drawable
         * entry.
         */
        public static final int background_disabled_circular_button = R.drawable.background_disabled_circular_button;
        public static final int button_default_blue = R.drawable.button_default_blue;
        public static final int divider2 = R.drawable.divider2;
        public static final int ic_back_black = R.drawable.ic_back_black;
        public static final int loader = R.drawable.loader;
    }

    /**
     * Each field copies the R.id id of the same name. Entries are sorted by name.
     */
    public static final class id {
        /**
         * View ids for findViewById; an id finds a view only in a hierarchy built from a layout
         * that declares it, and findViewById returns null otherwise. button_refresh, button_save,
         * container, container_scroll, container_widgets, description, error_container,
         * flat_bold_card, frame_layout, map, progress_bar, recycler_view, text, title and toolbar
         * also appear in ViewIds with equal values.
         */
        public static final int address = R.id.address;
        public static final int back = R.id.back;
        public static final int btn_ack = R.id.btn_ack;
        public static final int btn_cancel = R.id.btn_cancel;
        public static final int button_empty_views = R.id.button_empty_views;
        public static final int button_empty_views_text = R.id.button_empty_views_text;
        public static final int button_refresh = R.id.button_refresh;
        public static final int button_save = R.id.button_save;
        /**
         * Reads R.id.change_locatioan, a different id from ViewIds.change_location; the two
         * spellings are not interchangeable in a lookup.
         */
        public static final int change_locatioan = R.id.change_locatioan;
        public static final int change_radius = R.id.change_radius;
        public static final int choose_photo = R.id.choose_photo;
        public static final int circle_image_view = R.id.circle_image_view;
        public static final int container = R.id.container;
        public static final int container_scroll = R.id.container_scroll;
        public static final int container_widgets = R.id.container_widgets;
        public static final int description = R.id.description;
        public static final int dialog_imageview = R.id.dialog_imageview;
        public static final int error_container = R.id.error_container;
        public static final int flat_bold_card = R.id.flat_bold_card;
        public static final int frame_layout = R.id.frame_layout;
        public static final int heading_text_stack = R.id.heading_text_stack;
        public static final int location_container = R.id.location_container;
        public static final int login_fragment_container = R.id.login_fragment_container;
        public static final int map = R.id.map;
        public static final int paginated_gallery_view = R.id.paginated_gallery_view;
        public static final int pb_upload_progress = R.id.pb_upload_progress;
        public static final int progress_bar = R.id.progress_bar;
        public static final int radius = R.id.radius;
        public static final int recycler_view = R.id.recycler_view;
        public static final int text = R.id.text;
        public static final int title = R.id.title;
        public static final int title_text = R.id.title_text;
        public static final int toolbar = R.id.toolbar;
    }

    /**
     * Each field copies the R.id id of the same name. Entries are sorted by name.
     */
    public static final class Ids {
        /**
         * None of these three ids appears in id or ViewIds, so this holder is their only alias.
         */
        public static final int container_calendar = R.id.container_calendar;
        public static final int container_resolutions = R.id.container_resolutions;
        /**
         * viewPager here, ViewIds.view_pager and ViewIds.viewpager are three separate ids; a view
         * carries one id, so findViewById must use the spelling the layout declares or it returns
         * null.
         */
        public static final int viewPager = R.id.viewPager;
    }

    /**
     * Each field copies the R.integer id of the same name. Entries are sorted by name.
     */
    public static final class IntegerIds {
        /**
         * Integer resource ids, read with Resources.getInteger; the value returned can differ per
         * configuration (for example per screen-size qualifier) while the id stays the same, so
         * reading it again after a configuration change can give a new number.
         */
        public static final int cols_album = R.integer.cols_album;
        public static final int cols_policy = R.integer.cols_policy;
        public static final int layout_manager_grid = R.integer.layout_manager_grid;
        public static final int layout_manager_linear = R.integer.layout_manager_linear;
        public static final int orientation_horizontal = R.integer.orientation_horizontal;
        public static final int orientation_vertical = R.integer.orientation_vertical;
    }

    /**
     * Each field copies the R.layout id of the same name. Entries are sorted by name.
     */
    public static final class layout {
        /**
         * Layout ids for setContentView or LayoutInflater.inflate. Apart from
         * activity_dynamic_profile, activity_image_gallery, activity_login,
         * activity_profile_photo_guide_lines, activity_text_only, activity_uber_profile,
         * flat_card_dialog_fragment, fragment_location_filled, icon_dialog,
         * layout_upload_progress_notification and map_view, every name here also appears in
         * LayoutIds with the same value.
         */
        public static final int activity_day_slot_selection = R.layout.activity_day_slot_selection;
        public static final int activity_dynamic_profile = R.layout.activity_dynamic_profile;
        public static final int activity_image_gallery = R.layout.activity_image_gallery;
        public static final int activity_login = R.layout.activity_login;
        public static final int activity_order_history = R.layout.activity_order_history;
        public static final int activity_order_refund_help_centre = R.layout.activity_order_refund_help_centre;
        public static final int activity_profile_photo_guide_lines = R.layout.activity_profile_photo_guide_lines;
        public static final int activity_test = R.layout.activity_test;
        public static final int activity_text_only = R.layout.activity_text_only;
        public static final int activity_uber_profile = R.layout.activity_uber_profile;
        public static final int category_heading = R.layout.category_heading;
        public static final int flat_card_dialog_fragment = R.layout.flat_card_dialog_fragment;
        public static final int fragment_add_helper = R.layout.fragment_add_helper;
        public static final int fragment_alternate_product = R.layout.fragment_alternate_product;
        public static final int fragment_barcode_scanner = R.layout.fragment_barcode_scanner;
        public static final int fragment_carousel = R.layout.fragment_carousel;
        public static final int fragment_category_search = R.layout.fragment_category_search;
        public static final int fragment_generic_vdl_bottomsheet_with_list = R.layout.fragment_generic_vdl_bottomsheet_with_list;
        public static final int fragment_helper_list = R.layout.fragment_helper_list;
        public static final int fragment_location_filled = R.layout.fragment_location_filled;
        public static final int fragment_product_detail = R.layout.fragment_product_detail;
        public static final int fragment_select_items = R.layout.fragment_select_items;
        public static final int fragment_validation = R.layout.fragment_validation;
        public static final int icon_dialog = R.layout.icon_dialog;
        public static final int item_category = R.layout.item_category;
        public static final int item_category_seperator = R.layout.item_category_seperator;
        public static final int item_day_slot = R.layout.item_day_slot;
        public static final int item_helper = R.layout.item_helper;
        public static final int item_product_detail_card = R.layout.item_product_detail_card;
        public static final int item_slot_header = R.layout.item_slot_header;
        public static final int item_slot_item = R.layout.item_slot_item;
        public static final int layout_upload_progress_notification = R.layout.layout_upload_progress_notification;
        public static final int map_view = R.layout.map_view;
        public static final int order_payment = R.layout.order_payment;
        public static final int order_payment_summary = R.layout.order_payment_summary;
        public static final int pku_item_layout = R.layout.pku_item_layout;
        public static final int sku_item_layout = R.layout.sku_item_layout;
        public static final int validation_item_layout = R.layout.validation_item_layout;
    }

    /**
     * Each field copies the R.layout id of the same name. Entries are sorted by name.
     */
    public static final class LayoutIds {
        /**
         * The largest layout holder: it contains every name in layouts and most of those in
         * layout, each with the same value. A layout id must be inflated before its views exist,
         * so ViewIds lookups only succeed inside a tree built from a layout that declares those
         * ids.
         */
        public static final int acitivity_dynamic_dialog = R.layout.acitivity_dynamic_dialog;
        public static final int action_list_fragment = R.layout.action_list_fragment;
        public static final int activity_add_photo_grid = R.layout.activity_add_photo_grid;
        public static final int activity_air_tight = R.layout.activity_air_tight;
        public static final int activity_alert_listing = R.layout.activity_alert_listing;
        public static final int activity_alert_notification = R.layout.activity_alert_notification;
        public static final int activity_barcode_education = R.layout.activity_barcode_education;
        public static final int activity_buy_product = R.layout.activity_buy_product;
        public static final int activity_camera = R.layout.activity_camera;
        public static final int activity_camera_v2 = R.layout.activity_camera_v2;
        public static final int activity_camera_video_recording = R.layout.activity_camera_video_recording;
        public static final int activity_cancel_order = R.layout.activity_cancel_order;
        public static final int activity_cart = R.layout.activity_cart;
        public static final int activity_cart_address = R.layout.activity_cart_address;
        public static final int activity_category_preferences = R.layout.activity_category_preferences;
        public static final int activity_change_radius = R.layout.activity_change_radius;
        public static final int activity_complete_payment_history = R.layout.activity_complete_payment_history;
        public static final int activity_confirm_camera = R.layout.activity_confirm_camera;
        public static final int activity_confirm_camera_recording = R.layout.activity_confirm_camera_recording;
        public static final int activity_confirm_camera_v2 = R.layout.activity_confirm_camera_v2;
        public static final int activity_credit_assessment = R.layout.activity_credit_assessment;
        public static final int activity_daily_payment = R.layout.activity_daily_payment;
        public static final int activity_day_slot_selection = R.layout.activity_day_slot_selection;
        public static final int activity_del_minion = R.layout.activity_del_minion;
        public static final int activity_edit_preference = R.layout.activity_edit_preference;
        public static final int activity_event_scheduler = R.layout.activity_event_scheduler;
        public static final int activity_feedback_with_binge = R.layout.activity_feedback_with_binge;
        public static final int activity_fetch_meeting_details = R.layout.activity_fetch_meeting_details;
        public static final int activity_fill_profile_samples = R.layout.activity_fill_profile_samples;
        public static final int activity_form = R.layout.activity_form;
        public static final int activity_freeze = R.layout.activity_freeze;
        public static final int activity_fulfilment_web = R.layout.activity_fulfilment_web;
        public static final int activity_gc = R.layout.activity_gc;
        public static final int activity_input_form = R.layout.activity_input_form;
        public static final int activity_insurance_webview = R.layout.activity_insurance_webview;
        public static final int activity_inventory_listing = R.layout.activity_inventory_listing;
        public static final int activity_job_list = R.layout.activity_job_list;
        public static final int activity_job_payment = R.layout.activity_job_payment;
        public static final int activity_lead_managment = R.layout.activity_lead_managment;
        public static final int activity_logged_in_v2 = R.layout.activity_logged_in_v2;
        public static final int activity_loki_demo = R.layout.activity_loki_demo;
        public static final int activity_media_picker_upload = R.layout.activity_media_picker_upload;
        public static final int activity_minion_list = R.layout.activity_minion_list;
        public static final int activity_multipage_info = R.layout.activity_multipage_info;
        public static final int activity_multiple_form = R.layout.activity_multiple_form;
        public static final int activity_on_job_product_verification = R.layout.activity_on_job_product_verification;
        public static final int activity_order_detail = R.layout.activity_order_detail;
        public static final int activity_order_history = R.layout.activity_order_history;
        public static final int activity_order_refund_help_centre = R.layout.activity_order_refund_help_centre;
        public static final int activity_order_success = R.layout.activity_order_success;
        public static final int activity_paytm = R.layout.activity_paytm;
        public static final int activity_photo_scroll = R.layout.activity_photo_scroll;
        public static final int activity_practical_assessment = R.layout.activity_practical_assessment;
        public static final int activity_recharge = R.layout.activity_recharge;
        public static final int activity_recycler_view = R.layout.activity_recycler_view;
        public static final int activity_referral_tracker = R.layout.activity_referral_tracker;
        public static final int activity_refund_request_submitted = R.layout.activity_refund_request_submitted;
        public static final int activity_scan_kit_item = R.layout.activity_scan_kit_item;
        public static final int activity_set_lead_remider = R.layout.activity_set_lead_remider;
        public static final int activity_slot_selection = R.layout.activity_slot_selection;
        public static final int activity_spare_parts = R.layout.activity_spare_parts;
        public static final int activity_submit_quote = R.layout.activity_submit_quote;
        public static final int activity_test = R.layout.activity_test;
        public static final int activity_training_chapter = R.layout.activity_training_chapter;
        public static final int activity_training_home = R.layout.activity_training_home;
        public static final int activity_training_test = R.layout.activity_training_test;
        public static final int activity_transparent = R.layout.activity_transparent;
        public static final int activity_update_status_detail = R.layout.activity_update_status_detail;
        public static final int activity_webview = R.layout.activity_webview;
        public static final int activity_weekly_payment = R.layout.activity_weekly_payment;
        public static final int activity_welcome_kit = R.layout.activity_welcome_kit;
        public static final int alert_dialog = R.layout.alert_dialog;
        public static final int bottom_navigation_menu_fragment = R.layout.bottom_navigation_menu_fragment;
        public static final int bottom_sheet = R.layout.bottom_sheet;
        public static final int bottom_sheet_confirm_address = R.layout.bottom_sheet_confirm_address;
        public static final int bottom_sheet_edit_package_item = R.layout.bottom_sheet_edit_package_item;
        public static final int bottom_sheet_profile_photo = R.layout.bottom_sheet_profile_photo;
        public static final int button_widget_view = R.layout.button_widget_view;
        public static final int calendar_confirmation_dialog = R.layout.calendar_confirmation_dialog;
        public static final int calendar_confirmation_dialog_footer = R.layout.calendar_confirmation_dialog_footer;
        public static final int cart_payment_summary = R.layout.cart_payment_summary;
        public static final int category_heading = R.layout.category_heading;
        public static final int change_language_fragment = R.layout.change_language_fragment;
        public static final int change_server = R.layout.change_server;
        public static final int communication_settings_fragment = R.layout.communication_settings_fragment;
        public static final int confirm_mark_hire_dialog = R.layout.confirm_mark_hire_dialog;
        public static final int confirmation_dialog = R.layout.confirmation_dialog;
        public static final int contact_friend_row = R.layout.contact_friend_row;
        public static final int control_calendar = R.layout.control_calendar;
        public static final int control_calendar_date = R.layout.control_calendar_date;
        public static final int control_calendar_day = R.layout.control_calendar_day;
        public static final int current_inventory_recycler_view = R.layout.current_inventory_recycler_view;
        public static final int custom_radio_button = R.layout.custom_radio_button;
        public static final int date_picker_dialog = R.layout.date_picker_dialog;
        public static final int date_slot_item = R.layout.date_slot_item;
        public static final int dialog_alternate_number = R.layout.dialog_alternate_number;
        public static final int dialog_booking_accept_request = R.layout.dialog_booking_accept_request;
        public static final int dialog_cart_confirm = R.layout.dialog_cart_confirm;
        public static final int dialog_decline_request = R.layout.dialog_decline_request;
        public static final int dialog_freeze = R.layout.dialog_freeze;
        public static final int dialog_job_code = R.layout.dialog_job_code;
        public static final int dialog_lead_blocker = R.layout.dialog_lead_blocker;
        public static final int dialog_lower_invoice = R.layout.dialog_lower_invoice;
        public static final int dialog_ongoing_lead_actions = R.layout.dialog_ongoing_lead_actions;
        public static final int dialog_question_flow = R.layout.dialog_question_flow;
        public static final int find_your_friend_dialog = R.layout.find_your_friend_dialog;
        public static final int fragment_add_helper = R.layout.fragment_add_helper;
        public static final int fragment_add_items_detail = R.layout.fragment_add_items_detail;
        public static final int fragment_add_photo_option_bottomsheet = R.layout.fragment_add_photo_option_bottomsheet;
        public static final int fragment_add_spare_parts = R.layout.fragment_add_spare_parts;
        public static final int fragment_alternate_product = R.layout.fragment_alternate_product;
        public static final int fragment_audit = R.layout.fragment_audit;
        public static final int fragment_barcode_scanner = R.layout.fragment_barcode_scanner;
        public static final int fragment_bottom_camera_confirmation = R.layout.fragment_bottom_camera_confirmation;
        public static final int fragment_carousel = R.layout.fragment_carousel;
        public static final int fragment_cart_list = R.layout.fragment_cart_list;
        public static final int fragment_cart_summary = R.layout.fragment_cart_summary;
        public static final int fragment_cart_summary_rv = R.layout.fragment_cart_summary_rv;
        public static final int fragment_category_search = R.layout.fragment_category_search;
        public static final int fragment_daily_payment = R.layout.fragment_daily_payment;
        public static final int fragment_data_card = R.layout.fragment_data_card;
        public static final int fragment_display_item_status = R.layout.fragment_display_item_status;
        public static final int fragment_display_kit_items = R.layout.fragment_display_kit_items;
        public static final int fragment_display_refund_detail = R.layout.fragment_display_refund_detail;
        public static final int fragment_doc_upload = R.layout.fragment_doc_upload;
        public static final int fragment_edit_text = R.layout.fragment_edit_text;
        public static final int fragment_empty_location = R.layout.fragment_empty_location;
        public static final int fragment_event_attendance = R.layout.fragment_event_attendance;
        public static final int fragment_form = R.layout.fragment_form;
        public static final int fragment_freeze_lead = R.layout.fragment_freeze_lead;
        public static final int fragment_generic_feedback_bottomsheet = R.layout.fragment_generic_feedback_bottomsheet;
        public static final int fragment_generic_options_bottomsheet = R.layout.fragment_generic_options_bottomsheet;
        public static final int fragment_generic_vdl_bottomsheet = R.layout.fragment_generic_vdl_bottomsheet;
        public static final int fragment_generic_vdl_bottomsheet_with_list = R.layout.fragment_generic_vdl_bottomsheet_with_list;
        public static final int fragment_head_detail = R.layout.fragment_head_detail;
        public static final int fragment_header_list = R.layout.fragment_header_list;
        public static final int fragment_helper_list = R.layout.fragment_helper_list;
        public static final int fragment_hiring_freeze_dialog = R.layout.fragment_hiring_freeze_dialog;
        public static final int fragment_image_preview = R.layout.fragment_image_preview;
        public static final int fragment_invoice = R.layout.fragment_invoice;
        public static final int fragment_invoice_payment = R.layout.fragment_invoice_payment;
        public static final int fragment_job_history = R.layout.fragment_job_history;
        public static final int fragment_kit_info = R.layout.fragment_kit_info;
        public static final int fragment_kit_verified = R.layout.fragment_kit_verified;
        public static final int fragment_lead_detail_widget_list = R.layout.fragment_lead_detail_widget_list;
        public static final int fragment_lead_listing = R.layout.fragment_lead_listing;
        public static final int fragment_lead_quote = R.layout.fragment_lead_quote;
        public static final int fragment_lead_scoping = R.layout.fragment_lead_scoping;
        public static final int fragment_lead_survey = R.layout.fragment_lead_survey;
        public static final int fragment_leads_summary = R.layout.fragment_leads_summary;
        public static final int fragment_loan_repayments = R.layout.fragment_loan_repayments;
        public static final int fragment_multiselect_option = R.layout.fragment_multiselect_option;
        public static final int fragment_new_profile_section = R.layout.fragment_new_profile_section;
        public static final int fragment_non_booking_ongoing_top = R.layout.fragment_non_booking_ongoing_top;
        public static final int fragment_numbered = R.layout.fragment_numbered;
        public static final int fragment_order_history = R.layout.fragment_order_history;
        public static final int fragment_order_list = R.layout.fragment_order_list;
        public static final int fragment_page_header = R.layout.fragment_page_header;
        public static final int fragment_payment_history = R.layout.fragment_payment_history;
        public static final int fragment_payment_success = R.layout.fragment_payment_success;
        public static final int fragment_product_detail = R.layout.fragment_product_detail;
        public static final int fragment_product_feedback = R.layout.fragment_product_feedback;
        public static final int fragment_product_list = R.layout.fragment_product_list;
        public static final int fragment_recharge_package = R.layout.fragment_recharge_package;
        public static final int fragment_recharge_tax = R.layout.fragment_recharge_tax;
        public static final int fragment_referral_attribution = R.layout.fragment_referral_attribution;
        public static final int fragment_referral_instruction_bs = R.layout.fragment_referral_instruction_bs;
        public static final int fragment_referral_loading = R.layout.fragment_referral_loading;
        public static final int fragment_request_details = R.layout.fragment_request_details;
        public static final int fragment_review = R.layout.fragment_review;
        public static final int fragment_review_kit = R.layout.fragment_review_kit;
        public static final int fragment_scan_kit_items = R.layout.fragment_scan_kit_items;
        public static final int fragment_schedule = R.layout.fragment_schedule;
        public static final int fragment_schedule_event = R.layout.fragment_schedule_event;
        public static final int fragment_section_view = R.layout.fragment_section_view;
        public static final int fragment_select_items = R.layout.fragment_select_items;
        public static final int fragment_select_refund_type = R.layout.fragment_select_refund_type;
        public static final int fragment_shopping_cart = R.layout.fragment_shopping_cart;
        public static final int fragment_single_select_bottom_sheet = R.layout.fragment_single_select_bottom_sheet;
        public static final int fragment_test_question = R.layout.fragment_test_question;
        public static final int fragment_test_score_card = R.layout.fragment_test_score_card;
        public static final int fragment_training_binge = R.layout.fragment_training_binge;
        public static final int fragment_training_listing = R.layout.fragment_training_listing;
        public static final int fragment_ucgeneric_dialog = R.layout.fragment_ucgeneric_dialog;
        public static final int fragment_ucplayer = R.layout.fragment_ucplayer;
        public static final int fragment_validation = R.layout.fragment_validation;
        public static final int fragment_verify_otp = R.layout.fragment_verify_otp;
        public static final int generic_info_bottomsheet = R.layout.generic_info_bottomsheet;
        public static final int gst_confirmation_dialog = R.layout.gst_confirmation_dialog;
        public static final int head_detail_info_view = R.layout.head_detail_info_view;
        public static final int item_add_detail_card = R.layout.item_add_detail_card;
        public static final int item_add_photo_grid_section = R.layout.item_add_photo_grid_section;
        public static final int item_add_photo_grid_section_linear_layout = R.layout.item_add_photo_grid_section_linear_layout;
        public static final int item_album = R.layout.item_album;
        public static final int item_album_photo = R.layout.item_album_photo;
        public static final int item_alert_notification = R.layout.item_alert_notification;
        public static final int item_attendance = R.layout.item_attendance;
        public static final int item_bottomsheet = R.layout.item_bottomsheet;
        public static final int item_bullet_list = R.layout.item_bullet_list;
        public static final int item_calendar_confirmation = R.layout.item_calendar_confirmation;
        public static final int item_calendar_slot = R.layout.item_calendar_slot;
        public static final int item_capacity_widget = R.layout.item_capacity_widget;
        public static final int item_carousel_new_lead = R.layout.item_carousel_new_lead;
        public static final int item_category = R.layout.item_category;
        public static final int item_category_seperator = R.layout.item_category_seperator;
        public static final int item_change_language_radio = R.layout.item_change_language_radio;
        public static final int item_chapter_description = R.layout.item_chapter_description;
        public static final int item_chapter_event = R.layout.item_chapter_event;
        public static final int item_chapter_header = R.layout.item_chapter_header;
        public static final int item_chapter_practical_test = R.layout.item_chapter_practical_test;
        public static final int item_chapter_retraining_reason = R.layout.item_chapter_retraining_reason;
        public static final int item_chapter_test = R.layout.item_chapter_test;
        public static final int item_chapter_uclive = R.layout.item_chapter_uclive;
        public static final int item_chapter_video = R.layout.item_chapter_video;
        public static final int item_date_header = R.layout.item_date_header;
        public static final int item_day_slot = R.layout.item_day_slot;
        public static final int item_default_list = R.layout.item_default_list;
        public static final int item_default_serarator_layout = R.layout.item_default_serarator_layout;
        public static final int item_dotted_separator = R.layout.item_dotted_separator;
        public static final int item_dotted_separator_layout = R.layout.item_dotted_separator_layout;
        public static final int item_educative_lead = R.layout.item_educative_lead;
        public static final int item_event_card = R.layout.item_event_card;
        public static final int item_event_header = R.layout.item_event_header;
        public static final int item_feedback_tag = R.layout.item_feedback_tag;
        public static final int item_field = R.layout.item_field;
        public static final int item_field_calendar = R.layout.item_field_calendar;
        public static final int item_field_radio = R.layout.item_field_radio;
        public static final int item_flat_card_layout = R.layout.item_flat_card_layout;
        public static final int item_generic_text = R.layout.item_generic_text;
        public static final int item_header_flat_bold_card_layout = R.layout.item_header_flat_bold_card_layout;
        public static final int item_header_image_layout = R.layout.item_header_image_layout;
        public static final int item_heading_list = R.layout.item_heading_list;
        public static final int item_helper = R.layout.item_helper;
        public static final int item_hiring_freeze_input = R.layout.item_hiring_freeze_input;
        public static final int item_icon_text_stack_with_button = R.layout.item_icon_text_stack_with_button;
        public static final int item_image = R.layout.item_image;
        public static final int item_info = R.layout.item_info;
        public static final int item_initial_package = R.layout.item_initial_package;
        public static final int item_inventory_buy = R.layout.item_inventory_buy;
        public static final int item_invoice_component_input = R.layout.item_invoice_component_input;
        public static final int item_invoice_component_spare_part = R.layout.item_invoice_component_spare_part;
        public static final int item_invoice_component_subscription_pitch = R.layout.item_invoice_component_subscription_pitch;
        public static final int item_invoice_component_widget = R.layout.item_invoice_component_widget;
        public static final int item_invoice_dialog_value_input = R.layout.item_invoice_dialog_value_input;
        public static final int item_invoice_summary = R.layout.item_invoice_summary;
        public static final int item_kit_item = R.layout.item_kit_item;
        /**
         * Same value as layouts.item_last_margin.
         */
        public static final int item_last_margin = R.layout.item_last_margin;
        public static final int item_lead_preference = R.layout.item_lead_preference;
        /**
         * Same value as layouts.item_lead_summary; item_lead_summary_new reads a separate R.layout
         * entry.
         */
        public static final int item_lead_summary = R.layout.item_lead_summary;
        public static final int item_lead_summary_new = R.layout.item_lead_summary_new;
        public static final int item_left_middle_right = R.layout.item_left_middle_right;
        public static final int item_load_more = R.layout.item_load_more;
        public static final int item_loki_capacity_widget = R.layout.item_loki_capacity_widget;
        public static final int item_loki_educative_lead = R.layout.item_loki_educative_lead;
        public static final int item_loki_image = R.layout.item_loki_image;
        public static final int item_loki_text_stack = R.layout.item_loki_text_stack;
        public static final int item_low_credits = R.layout.item_low_credits;
        public static final int item_minion = R.layout.item_minion;
        public static final int item_minion_child = R.layout.item_minion_child;
        public static final int item_minion_detail = R.layout.item_minion_detail;
        public static final int item_minion_nested_child = R.layout.item_minion_nested_child;
        public static final int item_multiselect_option = R.layout.item_multiselect_option;
        public static final int item_new_lead_booking = R.layout.item_new_lead_booking;
        public static final int item_new_lead_non_booking = R.layout.item_new_lead_non_booking;
        public static final int item_next_step = R.layout.item_next_step;
        public static final int item_no_more_lead = R.layout.item_no_more_lead;
        public static final int item_numbered = R.layout.item_numbered;
        /**
         * Same value as layouts.item_ongoing_lead_card.
         */
        public static final int item_ongoing_lead_card = R.layout.item_ongoing_lead_card;
        public static final int item_order = R.layout.item_order;
        public static final int item_order_delay = R.layout.item_order_delay;
        public static final int item_order_deliver = R.layout.item_order_deliver;
        public static final int item_order_history = R.layout.item_order_history;
        public static final int item_order_history_v2 = R.layout.item_order_history_v2;
        public static final int item_order_info = R.layout.item_order_info;
        public static final int item_order_placement = R.layout.item_order_placement;
        public static final int item_order_refund = R.layout.item_order_refund;
        public static final int item_order_status = R.layout.item_order_status;
        public static final int item_pa_description = R.layout.item_pa_description;
        public static final int item_pa_feedback = R.layout.item_pa_feedback;
        public static final int item_pa_header = R.layout.item_pa_header;
        public static final int item_pa_question = R.layout.item_pa_question;
        public static final int item_pa_tip = R.layout.item_pa_tip;
        public static final int item_package_item = R.layout.item_package_item;
        public static final int item_package_task = R.layout.item_package_task;
        public static final int item_package_tasks = R.layout.item_package_tasks;
        public static final int item_payment_detail = R.layout.item_payment_detail;
        public static final int item_pending_scan = R.layout.item_pending_scan;
        public static final int item_policy_detail = R.layout.item_policy_detail;
        public static final int item_product = R.layout.item_product;
        public static final int item_product_detail_card = R.layout.item_product_detail_card;
        public static final int item_product_detail_info = R.layout.item_product_detail_info;
        public static final int item_profile_unapproved_section = R.layout.item_profile_unapproved_section;
        public static final int item_question_card = R.layout.item_question_card;
        public static final int item_question_image = R.layout.item_question_image;
        public static final int item_referrer = R.layout.item_referrer;
        public static final int item_refund_type = R.layout.item_refund_type;
        public static final int item_reminder_detail = R.layout.item_reminder_detail;
        public static final int item_request_details = R.layout.item_request_details;
        public static final int item_row_job = R.layout.item_row_job;
        public static final int item_scheduled_event = R.layout.item_scheduled_event;
        public static final int item_scope_entry = R.layout.item_scope_entry;
        public static final int item_section_tile_focused = R.layout.item_section_tile_focused;
        public static final int item_section_tile_unfocused = R.layout.item_section_tile_unfocused;
        public static final int item_service_charge_component_input = R.layout.item_service_charge_component_input;
        public static final int item_single_select = R.layout.item_single_select;
        public static final int item_slot_header = R.layout.item_slot_header;
        public static final int item_slot_item = R.layout.item_slot_item;
        public static final int item_space = R.layout.item_space;
        public static final int item_status = R.layout.item_status;
        public static final int item_step_layout = R.layout.item_step_layout;
        public static final int item_success_card = R.layout.item_success_card;
        public static final int item_survey = R.layout.item_survey;
        public static final int item_tag_option = R.layout.item_tag_option;
        public static final int item_task_item = R.layout.item_task_item;
        public static final int item_template_bottom_tab = R.layout.item_template_bottom_tab;
        public static final int item_test_score_question = R.layout.item_test_score_question;
        public static final int item_test_score_video = R.layout.item_test_score_video;
        public static final int item_text_layout = R.layout.item_text_layout;
        public static final int item_timer_dialog = R.layout.item_timer_dialog;
        public static final int item_title_value = R.layout.item_title_value;
        public static final int item_training_chapter_card = R.layout.item_training_chapter_card;
        public static final int item_triple_text_view = R.layout.item_triple_text_view;
        public static final int item_upsell_card = R.layout.item_upsell_card;
        public static final int item_weekly_amount_detail = R.layout.item_weekly_amount_detail;
        public static final int item_welcome_kit = R.layout.item_welcome_kit;
        public static final int layout_account_details = R.layout.layout_account_details;
        public static final int layout_availability_freeze_b = R.layout.layout_availability_freeze_b;
        public static final int layout_availability_freeze_pec = R.layout.layout_availability_freeze_pec;
        public static final int layout_booking_create_invoice = R.layout.layout_booking_create_invoice;
        public static final int layout_button_with_label = R.layout.layout_button_with_label;
        public static final int layout_calendar_input_freeze = R.layout.layout_calendar_input_freeze;
        public static final int layout_calendar_input_jobs_delivery = R.layout.layout_calendar_input_jobs_delivery;
        public static final int layout_category_albums = R.layout.layout_category_albums;
        public static final int layout_comment_details = R.layout.layout_comment_details;
        public static final int layout_custom_button = R.layout.layout_custom_button;
        public static final int layout_data_strip = R.layout.layout_data_strip;
        public static final int layout_detail_divider = R.layout.layout_detail_divider;
        public static final int layout_divider_black_ee = R.layout.layout_divider_black_ee;
        public static final int layout_feedback_question_text = R.layout.layout_feedback_question_text;
        public static final int layout_feedback_rating_bar = R.layout.layout_feedback_rating_bar;
        public static final int layout_festive_intro_nudge = R.layout.layout_festive_intro_nudge;
        public static final int layout_flat_action_card_widget = R.layout.layout_flat_action_card_widget;
        public static final int layout_helpline = R.layout.layout_helpline;
        public static final int layout_insurance_helpline = R.layout.layout_insurance_helpline;
        public static final int layout_invoice_card = R.layout.layout_invoice_card;
        public static final int layout_line_separator = R.layout.layout_line_separator;
        public static final int layout_list_action_card_widget = R.layout.layout_list_action_card_widget;
        public static final int layout_location_view = R.layout.layout_location_view;
        public static final int layout_logged_in_base_react_fragment = R.layout.layout_logged_in_base_react_fragment;
        public static final int layout_msg_icon = R.layout.layout_msg_icon;
        public static final int layout_new_lead_auto_live_bottom_sheet = R.layout.layout_new_lead_auto_live_bottom_sheet;
        public static final int layout_new_lead_non_booking_bottom = R.layout.layout_new_lead_non_booking_bottom;
        public static final int layout_new_leads = R.layout.layout_new_leads;
        public static final int layout_new_leads_header = R.layout.layout_new_leads_header;
        public static final int layout_ongoing_lead_state = R.layout.layout_ongoing_lead_state;
        public static final int layout_ongoing_leads_nb_root = R.layout.layout_ongoing_leads_nb_root;
        /**
         * Same value as layouts.layout_ongoing_search.
         */
        public static final int layout_ongoing_search = R.layout.layout_ongoing_search;
        public static final int layout_order_tickets = R.layout.layout_order_tickets;
        public static final int layout_orders_list = R.layout.layout_orders_list;
        public static final int layout_paired_texts = R.layout.layout_paired_texts;
        public static final int layout_paytm_mobile_link = R.layout.layout_paytm_mobile_link;
        public static final int layout_paytm_verify_otp = R.layout.layout_paytm_verify_otp;
        public static final int layout_photo = R.layout.layout_photo;
        public static final int layout_policy_detail = R.layout.layout_policy_detail;
        public static final int layout_policy_info = R.layout.layout_policy_info;
        public static final int layout_pro_acknowledgement = R.layout.layout_pro_acknowledgement;
        public static final int layout_product_feedback_text = R.layout.layout_product_feedback_text;
        public static final int layout_product_image = R.layout.layout_product_image;
        public static final int layout_product_name = R.layout.layout_product_name;
        public static final int layout_profile_unapproved = R.layout.layout_profile_unapproved;
        public static final int layout_profile_widget_fragment = R.layout.layout_profile_widget_fragment;
        public static final int layout_question_item = R.layout.layout_question_item;
        public static final int layout_questions_list = R.layout.layout_questions_list;
        public static final int layout_referral_widget_list = R.layout.layout_referral_widget_list;
        public static final int layout_test_score_card_question_list = R.layout.layout_test_score_card_question_list;
        public static final int layout_test_score_card_video_list = R.layout.layout_test_score_card_video_list;
        public static final int layout_uc_around_you = R.layout.layout_uc_around_you;
        public static final int layout_update_album = R.layout.layout_update_album;
        public static final int layout_vertical_timeline = R.layout.layout_vertical_timeline;
        public static final int lead_detail_heading = R.layout.lead_detail_heading;
        public static final int lead_detail_multiple = R.layout.lead_detail_multiple;
        public static final int lead_detail_single = R.layout.lead_detail_single;
        public static final int lead_detail_top_questions_heading = R.layout.lead_detail_top_questions_heading;
        public static final int login_otp_activity = R.layout.login_otp_activity;
        public static final int menu_item_animated_alert = R.layout.menu_item_animated_alert;
        public static final int menu_item_icon = R.layout.menu_item_icon;
        public static final int menu_item_wallet = R.layout.menu_item_wallet;
        public static final int name_head_detail_view = R.layout.name_head_detail_view;
        public static final int nb_quote_sent = R.layout.nb_quote_sent;
        public static final int new_leads_info_card = R.layout.new_leads_info_card;
        public static final int ongoing_leads_tab_view = R.layout.ongoing_leads_tab_view;
        public static final int order_payment = R.layout.order_payment;
        public static final int order_payment_summary = R.layout.order_payment_summary;
        public static final int order_refund_layout = R.layout.order_refund_layout;
        public static final int otpbox = R.layout.otpbox;
        public static final int overlay_camera = R.layout.overlay_camera;
        public static final int pack = R.layout.pack;
        public static final int payment_selector = R.layout.payment_selector;
        public static final int pku_item_layout = R.layout.pku_item_layout;
        public static final int practical_assessment_bottom_sheet = R.layout.practical_assessment_bottom_sheet;
        public static final int profile_list_bottom_sheet = R.layout.profile_list_bottom_sheet;
        public static final int profile_model_view_array_object = R.layout.profile_model_view_array_object;
        public static final int profile_model_view_array_object_data = R.layout.profile_model_view_array_object_data;
        public static final int profile_model_view_array_text = R.layout.profile_model_view_array_text;
        public static final int profile_model_view_array_text_data = R.layout.profile_model_view_array_text_data;
        public static final int profile_model_view_text = R.layout.profile_model_view_text;
        public static final int recharge_credit_layout = R.layout.recharge_credit_layout;
        public static final int rescheduling_fragment_layout = R.layout.rescheduling_fragment_layout;
        public static final int result_fragment = R.layout.result_fragment;
        public static final int row_bargraphentry_widget = R.layout.row_bargraphentry_widget;
        public static final int row_headertext_widget = R.layout.row_headertext_widget;
        public static final int row_headtablerow_widget = R.layout.row_headtablerow_widget;
        public static final int row_three_highlights_widget = R.layout.row_three_highlights_widget;
        public static final int row_tooltip_progressbar_widget = R.layout.row_tooltip_progressbar_widget;
        public static final int sample_intro_fragment = R.layout.sample_intro_fragment;
        public static final int sample_qualifications = R.layout.sample_qualifications;
        public static final int sample_work_photos = R.layout.sample_work_photos;
        public static final int sku_item_layout = R.layout.sku_item_layout;
        public static final int status_banner_view = R.layout.status_banner_view;
        public static final int subscription_benefit_item = R.layout.subscription_benefit_item;
        public static final int subscription_pitch_cta_item = R.layout.subscription_pitch_cta_item;
        public static final int summary_info_banner = R.layout.summary_info_banner;
        public static final int template_auto_response = R.layout.template_auto_response;
        public static final int template_chamaleon_view = R.layout.template_chamaleon_view;
        public static final int template_heading_action = R.layout.template_heading_action;
        public static final int template_lead_responded = R.layout.template_lead_responded;
        public static final int template_list_detail = R.layout.template_list_detail;
        public static final int template_nav_bar = R.layout.template_nav_bar;
        public static final int template_nav_bar_black = R.layout.template_nav_bar_black;
        public static final int template_responses = R.layout.template_responses;
        public static final int template_survey_scoping = R.layout.template_survey_scoping;
        public static final int time_slot_item = R.layout.time_slot_item;
        public static final int tip_fragment = R.layout.tip_fragment;
        public static final int validation_item_layout = R.layout.validation_item_layout;
        public static final int view_success_card = R.layout.view_success_card;
        public static final int widget_custom_tabview = R.layout.widget_custom_tabview;
        public static final int widget_description = R.layout.widget_description;
        public static final int widget_description_with_help = R.layout.widget_description_with_help;
        public static final int widget_divider = R.layout.widget_divider;
        public static final int widget_heading = R.layout.widget_heading;
        public static final int widget_invisible = R.layout.widget_invisible;
        public static final int widget_model_custom_radio_button_with_bottom_sheet = R.layout.widget_model_custom_radio_button_with_bottom_sheet;
        public static final int widget_model_done_option = R.layout.widget_model_done_option;
        public static final int widget_model_input_with_photo_timer = R.layout.widget_model_input_with_photo_timer;
        public static final int widget_model_multi_select_option = R.layout.widget_model_multi_select_option;
        public static final int widget_model_select = R.layout.widget_model_select;
        public static final int widget_model_select_with_title = R.layout.widget_model_select_with_title;
        public static final int widget_model_single_select_button = R.layout.widget_model_single_select_button;
        public static final int widget_model_text = R.layout.widget_model_text;
        public static final int widget_model_text_confirmation = R.layout.widget_model_text_confirmation;
        public static final int widget_model_time_period = R.layout.widget_model_time_period;
        public static final int widget_profile_item_view = R.layout.widget_profile_item_view;
        public static final int widget_profile_primary_card = R.layout.widget_profile_primary_card;
        public static final int widget_test_question_check_box = R.layout.widget_test_question_check_box;
        public static final int widget_test_question_check_box_list = R.layout.widget_test_question_check_box_list;
    }

    /**
     * Each field copies the R.layout id of the same name. Entries are sorted by name.
     */
    public static final class layoutIds {
        /**
         * Neither name appears in layout, LayoutIds or layouts, so these are the only aliases for
         * these two layouts, although LayoutIds holds other row_ layouts.
         */
        public static final int row_detailcardline_widget = R.layout.row_detailcardline_widget;
        public static final int row_indicatorline_view = R.layout.row_indicatorline_view;
    }

    /**
     * Each field copies the R.layout id of the same name. Entries are sorted by name.
     */
    public static final class layouts {
        /**
         * All four names repeat LayoutIds entries and read the same R.layout fields, so for
         * example LayoutIds.item_lead_summary and layouts.item_lead_summary are always equal.
         */
        public static final int item_last_margin = R.layout.item_last_margin;
        public static final int item_lead_summary = R.layout.item_lead_summary;
        public static final int item_ongoing_lead_card = R.layout.item_ongoing_lead_card;
        public static final int layout_ongoing_search = R.layout.layout_ongoing_search;
    }

    /**
     * Each field copies the R.menu id of the same name. Entries are sorted by name.
     */
    public static final class MenuIds {
        /**
         * Menu resource ids for MenuInflater.inflate; the ids of the individual items inside a
         * menu are R.id values, not these.
         */
        public static final int menu_rate_card = R.menu.menu_rate_card;
        public static final int menu_save = R.menu.menu_save;
    }

    /**
     * Each field copies the R.drawable id of the same name. Entries are sorted by name.
     */
    public static final class NotificationIconIds {
        /**
         * A drawable id held in its own holder; NotificationCompat.Builder.setSmallIcon takes a
         * drawable id of this kind.
         */
        public static final int ic_small_notification_icon = R.drawable.ic_small_notification_icon;
    }

    /**
     * Each field copies the R.plurals id of the same name. Entries are sorted by name.
     */
    public static final class pluralIds {
        /**
         * Plurals ids, resolved with Resources.getQuantityString(id, count, formatArgs); the count
         * only picks the quantity form under the current locale's plural rules and is inserted
         * into the text only when also passed as a format argument. For example
         * getQuantityString(day, 3, 3) picks the English other form and formats 3 into it if that
         * form has a placeholder. This class is separate from PluralIds, whose name differs only
         * in case.
         */
        public static final int day = R.plurals.day;
        public static final int hour = R.plurals.hour;
        public static final int min = R.plurals.min;
    }

    /**
     * Each field copies the R.plurals id of the same name. Entries are sorted by name.
     */
    public static final class PluralIds {
        /**
         * None of these fields repeats a name from pluralIds, plurals, Plurals or PluralsIds, so
         * each is the only alias of its plurals entry.
         */
        public static final int albums_add_min_n_photos = R.plurals.albums_add_min_n_photos;
        public static final int albums_n_photos = R.plurals.albums_n_photos;
        public static final int albums_req_min_n_photos = R.plurals.albums_req_min_n_photos;
        public static final int create_invoice_spare_part_item = R.plurals.create_invoice_spare_part_item;
        public static final int search_results = R.plurals.search_results;
        public static final int validateCharsNeeded = R.plurals.validateCharsNeeded;
        public static final int validateCharsRequired = R.plurals.validateCharsRequired;
        public static final int validateMaxLength = R.plurals.validateMaxLength;
        public static final int validateMinLength = R.plurals.validateMinLength;
    }

    /**
     * Each field copies the R.plurals id of the same name. Entries are sorted by name.
     */
    public static final class plurals {
        /**
         * The only alias for R.plurals.empty_fields. Under English rules a count of 1 selects the
         * one form, while 0 and 2 both fall to other; other locales split counts differently.
         */
        public static final int empty_fields = R.plurals.empty_fields;
    }

    /**
     * Each field copies the R.plurals id of the same name. Entries are sorted by name.
     */
    public static final class Plurals {
        /**
         * The only alias for R.plurals.credits; it is unrelated to StringIds._credits, which reads
         * R.string._credits, a plain string with no quantity forms.
         */
        public static final int credits = R.plurals.credits;
    }

    /**
     * Each field copies the R.plurals id of the same name. Entries are sorted by name.
     */
    public static final class PluralsIds {
        /**
         * Reads R.plurals.albums_req_min_n_albums, a different entry from
         * PluralIds.albums_req_min_n_photos.
         */
        public static final int albums_req_min_n_albums = R.plurals.albums_req_min_n_albums;
    }

    /**
     * Each field copies the R.raw id of the same name. Entries are sorted by name.
     */
    public static final class RawIds {
        /**
         * Raw resource ids, opened as a byte stream with Resources.openRawResource, which the
         * caller must close, or passed to players such as MediaPlayer.create; raw files are
         * packaged as-is, so their bytes are read exactly as stored.
         */
        public static final int point_bell = R.raw.point_bell;
        public static final int ucperfevents_android = R.raw.ucperfevents_android;
        public static final int ucserverevents_android = R.raw.ucserverevents_android;
    }

    /**
     * Each field copies the R.string id of the same name. Entries are sorted by name.
     */
    public static final class string {
        /**
         * Lowercase string holder. cancel, payment_otp_dialog_title, sent_to_number,
         * warning_invalid_otp and x_kms also appear in StringIds, and dismiss in stringIds, all
         * with the same values; the remaining names appear only here.
         */
        public static final int Choose_your_Profile_Picture = R.string.Choose_your_Profile_Picture;
        public static final int about_me = R.string.about_me;
        /**
         * Same value as StringIds.cancel; StringResources.utils_cancel is a different entry.
         */
        public static final int cancel = R.string.cancel;
        public static final int default_notification_channel_id = R.string.default_notification_channel_id;
        public static final int discard = R.string.discard;
        public static final int discard_changes_text = R.string.discard_changes_text;
        public static final int dismiss = R.string.dismiss;
        public static final int failed_to_update_profile = R.string.failed_to_update_profile;
        public static final int otp_sent_success = R.string.otp_sent_success;
        public static final int payment_otp_dialog_title = R.string.payment_otp_dialog_title;
        /**
         * Same name as drawable.profile but a string id with a different value, so the two cannot
         * stand in for each other.
         */
        public static final int profile = R.string.profile;
        public static final int profile_photo_invalid_image_selected = R.string.profile_photo_invalid_image_selected;
        public static final int save_draft = R.string.save_draft;
        public static final int saved_draft = R.string.saved_draft;
        public static final int saving_ = R.string.saving_;
        public static final int select_atleast_one_item_warning = R.string.select_atleast_one_item_warning;
        public static final int select_category_to_continue = R.string.select_category_to_continue;
        public static final int sent_to_number = R.string.sent_to_number;
        public static final int something_went_wrong = R.string.something_went_wrong;
        public static final int submit = R.string.submit;
        public static final int submit_or_save_draft_main = R.string.submit_or_save_draft_main;
        public static final int unsaved_changes_main_text = R.string.unsaved_changes_main_text;
        public static final int unsaved_changes_save_text = R.string.unsaved_changes_save_text;
        public static final int warning_invalid_otp = R.string.warning_invalid_otp;
        public static final int x_kms = R.string.x_kms;
    }

    /**
     * Each field copies the R.string id of the same name. Entries are sorted by name.
     */
    public static final class StringIds {
        /**
         * The largest string holder. Names found elsewhere hold equal values: cancel,
         * payment_otp_dialog_title, sent_to_number, warning_invalid_otp and x_kms in string,
         * continue_button and error_message in stringIds, booking_availability_save_success and
         * error_message in Strings, upload_channel and utils_cancel in StringResources.
         */
        public static final int As_per_your_requirements = R.string.As_per_your_requirements;
        public static final int Quote_submitted = R.string.Quote_submitted;
        public static final int Unavailable = R.string.Unavailable;
        public static final int User_has_paid = R.string.User_has_paid;
        public static final int You_have_to_collect = R.string.You_have_to_collect;
        public static final int _credits = R.string._credits;
        /**
         * Each of these six is an ordinary string id; which text getString returns for it depends
         * on the device locale and the translations present, not on the suffix in its name.
         */
        public static final int aarogya_setu_action_button_text_eng = R.string.aarogya_setu_action_button_text_eng;
        public static final int aarogya_setu_action_button_text_hindi = R.string.aarogya_setu_action_button_text_hindi;
        public static final int aarogya_setu_dialog_description_eng = R.string.aarogya_setu_dialog_description_eng;
        public static final int aarogya_setu_dialog_description_hindi = R.string.aarogya_setu_dialog_description_hindi;
        public static final int aarogya_setu_dialog_title_eng = R.string.aarogya_setu_dialog_title_eng;
        public static final int aarogya_setu_dialog_title_hindi = R.string.aarogya_setu_dialog_title_hindi;
        public static final int account = R.string.account;
        public static final int account_details_change = R.string.account_details_change;
        public static final int account_settings = R.string.account_settings;
        public static final int activity_map_view_radius = R.string.activity_map_view_radius;
        public static final int add_minion = R.string.add_minion;
        public static final int albums_create_action = R.string.albums_create_action;
        public static final int albums_create_label = R.string.albums_create_label;
        public static final int albums_edit_action = R.string.albums_edit_action;
        public static final int albums_edit_label = R.string.albums_edit_label;
        public static final int albums_name_error = R.string.albums_name_error;
        public static final int albums_pending_approval = R.string.albums_pending_approval;
        public static final int albums_uploading_photos = R.string.albums_uploading_photos;
        public static final int alert_count = R.string.alert_count;
        public static final int alert_no_notification = R.string.alert_no_notification;
        public static final int alert_notification = R.string.alert_notification;
        public static final int app = R.string.app;
        public static final int app_updated_info = R.string.app_updated_info;
        public static final int approve = R.string.approve;
        public static final int archive = R.string.archive;
        public static final int archive_lead_help_text = R.string.archive_lead_help_text;
        public static final int archive_lead_main_text = R.string.archive_lead_main_text;
        public static final int archive_success = R.string.archive_success;
        public static final int archived_leads = R.string.archived_leads;
        public static final int audit_ack_text = R.string.audit_ack_text;
        public static final int audit_cnf_negative = R.string.audit_cnf_negative;
        public static final int audit_cnf_positive = R.string.audit_cnf_positive;
        public static final int audit_cnf_text = R.string.audit_cnf_text;
        public static final int audit_option = R.string.audit_option;
        public static final int best_profiles_help_text = R.string.best_profiles_help_text;
        public static final int bg_restricted_desc = R.string.bg_restricted_desc;
        public static final int bg_restricted_title = R.string.bg_restricted_title;
        public static final int booking_availability_question_error = R.string.booking_availability_question_error;
        public static final int booking_availability_save_success = R.string.booking_availability_save_success;
        public static final int booking_time_title = R.string.booking_time_title;
        public static final int bottom_navigation_hired_leads = R.string.bottom_navigation_hired_leads;
        public static final int bottom_navigation_menu = R.string.bottom_navigation_menu;
        public static final int bottom_navigation_ongoing_leads = R.string.bottom_navigation_ongoing_leads;
        public static final int bottom_navigation_profile = R.string.bottom_navigation_profile;
        public static final int buy_product_here = R.string.buy_product_here;
        public static final int call_customer_feedback_no = R.string.call_customer_feedback_no;
        public static final int call_customer_feedback_yes = R.string.call_customer_feedback_yes;
        public static final int call_log_permission_detail_nb = R.string.call_log_permission_detail_nb;
        public static final int call_log_permission_title_nb = R.string.call_log_permission_title_nb;
        public static final int call_us = R.string.call_us;
        public static final int camera_booking_upload_success = R.string.camera_booking_upload_success;
        public static final int camera_error = R.string.camera_error;
        /**
         * Same value as string.cancel.
         */
        public static final int cancel = R.string.cancel;
        public static final int cart_max_quantity = R.string.cart_max_quantity;
        public static final int cart_zero_quantity = R.string.cart_zero_quantity;
        public static final int category = R.string.category;
        public static final int chat_disable_message = R.string.chat_disable_message;
        public static final int choose_profile_login_heading = R.string.choose_profile_login_heading;
        public static final int click_picture = R.string.click_picture;
        public static final int client_details = R.string.client_details;
        public static final int comm_account_detail = R.string.comm_account_detail;
        public static final int comm_category_not_live = R.string.comm_category_not_live;
        public static final int comm_is_profile_push_enabled_complete = R.string.comm_is_profile_push_enabled_complete;
        public static final int comm_is_profile_push_enabled_incomplete = R.string.comm_is_profile_push_enabled_incomplete;
        public static final int comm_is_recharge_push_enabled = R.string.comm_is_recharge_push_enabled;
        public static final int comm_post_signup_screen = R.string.comm_post_signup_screen;
        public static final int comm_wallet_not_accessible = R.string.comm_wallet_not_accessible;
        public static final int communication_settings__save_error = R.string.communication_settings__save_error;
        public static final int communication_settings_fetch_error = R.string.communication_settings_fetch_error;
        public static final int communication_settings_saved = R.string.communication_settings_saved;
        public static final int contact_to_resolve_queries = R.string.contact_to_resolve_queries;
        /**
         * Same value as stringIds.continue_button; StringResources.utils_continue_button is a
         * different entry.
         */
        public static final int continue_button = R.string.continue_button;
        public static final int create_invoice_alert_text = R.string.create_invoice_alert_text;
        public static final int create_invoice_booking_price_min_error = R.string.create_invoice_booking_price_min_error;
        public static final int create_invoice_submit = R.string.create_invoice_submit;
        public static final int create_new_account = R.string.create_new_account;
        public static final int current_inventory = R.string.current_inventory;
        public static final int daily_earning = R.string.daily_earning;
        public static final int daily_payment = R.string.daily_payment;
        public static final int date_time_title = R.string.date_time_title;
        public static final int del_minion = R.string.del_minion;
        public static final int dnd_desc = R.string.dnd_desc;
        public static final int dnd_title = R.string.dnd_title;
        public static final int dont_worry = R.string.dont_worry;
        public static final int email = R.string.email;
        public static final int empty_date = R.string.empty_date;
        public static final int enter_otp = R.string.enter_otp;
        public static final int enter_package_or_valid_Credit = R.string.enter_package_or_valid_Credit;
        /**
         * Same value as stringIds.error_message and Strings.error_message; ViewIds.error_message
         * is a view id with a different value.
         */
        public static final int error_message = R.string.error_message;
        public static final int error_text_bad_quote = R.string.error_text_bad_quote;
        public static final int error_text_no_quote = R.string.error_text_no_quote;
        public static final int friday_d = R.string.friday_d;
        public static final int get_help = R.string.get_help;
        public static final int give_access = R.string.give_access;
        public static final int help = R.string.help;
        public static final int hired_leads_all = R.string.hired_leads_all;
        public static final int hired_leads_empty_view_text = R.string.hired_leads_empty_view_text;
        public static final int new_leads_empty_view_text = R.string.new_leads_empty_view_text;
        public static final int hiring_freeze_final_quote = R.string.hiring_freeze_final_quote;
        public static final int hiring_freeze_hint_price = R.string.hiring_freeze_hint_price;
        public static final int hiring_freeze_hint_project_duration = R.string.hiring_freeze_hint_project_duration;
        public static final int hiring_freeze_project_duration = R.string.hiring_freeze_project_duration;
        public static final int hiring_freeze_project_start_date = R.string.hiring_freeze_project_start_date;
        public static final int iconCross = R.string.iconCross;
        public static final int iconDelete = R.string.iconDelete;
        public static final int iconStar = R.string.iconStar;
        public static final int iconTick = R.string.iconTick;
        public static final int insights_mark_hired = R.string.insights_mark_hired;
        public static final int invoice_heading = R.string.invoice_heading;
        public static final int job_completed = R.string.job_completed;
        public static final int job_details = R.string.job_details;
        public static final int job_ended_title = R.string.job_ended_title;
        public static final int job_started_title = R.string.job_started_title;
        public static final int jobs = R.string.jobs;
        public static final int kit_amount_remain = R.string.kit_amount_remain;
        public static final int kit_total_amount = R.string.kit_total_amount;
        public static final int lead_details_are_you_hired = R.string.lead_details_are_you_hired;
        public static final int lead_details_confirm_hiring = R.string.lead_details_confirm_hiring;
        public static final int lead_details_customer_review = R.string.lead_details_customer_review;
        public static final int lead_details_request_review = R.string.lead_details_request_review;
        public static final int lead_details_request_review_now = R.string.lead_details_request_review_now;
        public static final int lead_preferences = R.string.lead_preferences;
        public static final int many_alerts = R.string.many_alerts;
        public static final int monday_d = R.string.monday_d;
        public static final int monthly_recovery = R.string.monthly_recovery;
        public static final int n_n = R.string.n_n;
        public static final int name = R.string.name;
        public static final int new_lead_mark_description = R.string.new_lead_mark_description;
        public static final int new_lead_message_service = R.string.new_lead_message_service;
        public static final int new_lead_title_service = R.string.new_lead_title_service;
        public static final int next = R.string.next;
        public static final int no_input_error = R.string.no_input_error;
        public static final int no_payment_history = R.string.no_payment_history;
        public static final int no_search_results = R.string.no_search_results;
        public static final int no_time_slot = R.string.no_time_slot;
        public static final int notif_channel_desc = R.string.notif_channel_desc;
        public static final int notif_channel_title = R.string.notif_channel_title;
        public static final int notif_new_lead_group_title = R.string.notif_new_lead_group_title;
        public static final int notif_setting_desc = R.string.notif_setting_desc;
        public static final int notif_setting_title = R.string.notif_setting_title;
        /**
         * ok and okay read different R.string entries, and StringResources.utils_okay is a third.
         */
        public static final int ok = R.string.ok;
        public static final int okay = R.string.okay;
        public static final int ongoing_lead_cancel = R.string.ongoing_lead_cancel;
        public static final int ongoing_lead_form_cancel = R.string.ongoing_lead_form_cancel;
        public static final int ongoing_lead_form_continue = R.string.ongoing_lead_form_continue;
        public static final int ongoing_lead_form_proceed = R.string.ongoing_lead_form_proceed;
        public static final int ongoing_lead_no_actions = R.string.ongoing_lead_no_actions;
        public static final int ongoing_leads = R.string.ongoing_leads;
        public static final int ongoing_leads_all = R.string.ongoing_leads_all;
        public static final int order_loading_header_text = R.string.order_loading_header_text;
        public static final int order_loading_text = R.string.order_loading_text;
        public static final int order_not_confirmed = R.string.order_not_confirmed;
        public static final int order_not_placed = R.string.order_not_placed;
        public static final int order_placed = R.string.order_placed;
        public static final int other = R.string.other;
        /**
         * pay_currency and pay_currency_ read separate R.string entries with separate ids.
         */
        public static final int pay_currency = R.string.pay_currency;
        public static final int pay_currency_ = R.string.pay_currency_;
        public static final int pay_per_lead = R.string.pay_per_lead;
        public static final int pay_per_lead_help_text = R.string.pay_per_lead_help_text;
        public static final int payment_break_up = R.string.payment_break_up;
        public static final int payment_failed = R.string.payment_failed;
        public static final int payment_history = R.string.payment_history;
        public static final int payment_info = R.string.payment_info;
        public static final int payment_mode = R.string.payment_mode;
        /**
         * Same value as string.payment_otp_dialog_title.
         */
        public static final int payment_otp_dialog_title = R.string.payment_otp_dialog_title;
        public static final int paytm_cannot_initiate = R.string.paytm_cannot_initiate;
        public static final int paytm_mobile_link_validation_error = R.string.paytm_mobile_link_validation_error;
        public static final int paytm_verify_otp_error = R.string.paytm_verify_otp_error;
        public static final int paytm_verify_otp_resend = R.string.paytm_verify_otp_resend;
        public static final int paytm_verify_otp_resend_in = R.string.paytm_verify_otp_resend_in;
        public static final int paytm_verify_otp_sending = R.string.paytm_verify_otp_sending;
        public static final int paytm_verify_otp_success = R.string.paytm_verify_otp_success;
        public static final int paytm_verify_otp_verifying = R.string.paytm_verify_otp_verifying;
        public static final int percent_extra = R.string.percent_extra;
        public static final int photo_needed_error = R.string.photo_needed_error;
        public static final int photos_delete_action = R.string.photos_delete_action;
        public static final int photos_delete_main = R.string.photos_delete_main;
        public static final int place_order_again = R.string.place_order_again;
        public static final int please_select_answer = R.string.please_select_answer;
        public static final int power_saver_desc = R.string.power_saver_desc;
        public static final int power_saver_title = R.string.power_saver_title;
        public static final int privacy_policy_link = R.string.privacy_policy_link;
        public static final int proceed = R.string.proceed;
        public static final int products = R.string.products;
        public static final int profile_unapproved_changes_submitted = R.string.profile_unapproved_changes_submitted;
        public static final int profile_unapproved_complete_profile_help = R.string.profile_unapproved_complete_profile_help;
        public static final int profile_unapproved_name = R.string.profile_unapproved_name;
        public static final int provider_info_privacy_text = R.string.provider_info_privacy_text;
        public static final int rate_card = R.string.rate_card;
        public static final int re_enter_field = R.string.re_enter_field;
        public static final int recharge = R.string.recharge;
        public static final int recharge_now = R.string.recharge_now;
        public static final int recharge_now_help_text = R.string.recharge_now_help_text;
        public static final int recharge_wallet = R.string.recharge_wallet;
        public static final int resend_otp = R.string.resend_otp;
        public static final int restart_app = R.string.restart_app;
        public static final int retake = R.string.retake;
        public static final int rs_prefix = R.string.rs_prefix;
        public static final int rs_symbol = R.string.rs_symbol;
        public static final int saturday_d = R.string.saturday_d;
        public static final int saved_successfully = R.string.saved_successfully;
        public static final int search_leads_empty_view_text = R.string.search_leads_empty_view_text;
        public static final int see_less = R.string.see_less;
        public static final int see_more = R.string.see_more;
        public static final int send_higher_quote = R.string.send_higher_quote;
        public static final int send_quote = R.string.send_quote;
        /**
         * Same value as string.sent_to_number.
         */
        public static final int sent_to_number = R.string.sent_to_number;
        public static final int service_details = R.string.service_details;
        public static final int set_reminder_heading = R.string.set_reminder_heading;
        public static final int submit_quote_accept_lead_title = R.string.submit_quote_accept_lead_title;
        public static final int submit_quote_action = R.string.submit_quote_action;
        public static final int submit_quote_respond_to_lead_title = R.string.submit_quote_respond_to_lead_title;
        public static final int submit_quote_tip = R.string.submit_quote_tip;
        public static final int sunday_d = R.string.sunday_d;
        public static final int support = R.string.support;
        public static final int terms_of_use = R.string.terms_of_use;
        public static final int thank_you = R.string.thank_you;
        public static final int thursday_d = R.string.thursday_d;
        public static final int timer_up_symbol = R.string.timer_up_symbol;
        public static final int title_expiry_dialog = R.string.title_expiry_dialog;
        public static final int toast_msg_chat_url_change = R.string.toast_msg_chat_url_change;
        public static final int toast_msg_react_bundle_change = R.string.toast_msg_react_bundle_change;
        public static final int tooltip_exclusive_lead = R.string.tooltip_exclusive_lead;
        public static final int tooltip_exclusive_lead_title = R.string.tooltip_exclusive_lead_title;
        public static final int track_order = R.string.track_order;
        public static final int tuesday_d = R.string.tuesday_d;
        public static final int turn_off = R.string.turn_off;
        public static final int turn_on = R.string.turn_on;
        public static final int unarchive = R.string.unarchive;
        public static final int unarchive_lead_help_text = R.string.unarchive_lead_help_text;
        public static final int unarchive_lead_main_text = R.string.unarchive_lead_main_text;
        public static final int unarchive_success = R.string.unarchive_success;
        public static final int updated_language_text = R.string.updated_language_text;
        /**
         * Same value as StringResources.upload_channel.
         */
        public static final int upload_channel = R.string.upload_channel;
        /**
         * Same value as StringResources.utils_cancel.
         */
        public static final int utils_cancel = R.string.utils_cancel;
        public static final int validateInputConfirmation = R.string.validateInputConfirmation;
        public static final int validateInputEmail = R.string.validateInputEmail;
        public static final int validateInputNotEmpty = R.string.validateInputNotEmpty;
        public static final int validateInputPhone = R.string.validateInputPhone;
        public static final int validateInputTypeDays = R.string.validateInputTypeDays;
        public static final int validateInputTypeMonths = R.string.validateInputTypeMonths;
        public static final int validateInputTypeNumber = R.string.validateInputTypeNumber;
        public static final int validateInputWebLink = R.string.validateInputWebLink;
        public static final int validateMaxDate = R.string.validateMaxDate;
        public static final int validateMaxNumber = R.string.validateMaxNumber;
        public static final int validateMinDate = R.string.validateMinDate;
        public static final int validateMinNumber = R.string.validateMinNumber;
        public static final int verify = R.string.verify;
        public static final int verify_otp_button_title = R.string.verify_otp_button_title;
        public static final int verify_otp_resend = R.string.verify_otp_resend;
        public static final int verify_otp_resend_in_time = R.string.verify_otp_resend_in_time;
        public static final int version_string = R.string.version_string;
        /**
         * Same value as string.warning_invalid_otp.
         */
        public static final int warning_invalid_otp = R.string.warning_invalid_otp;
        public static final int warning_no_language_selected = R.string.warning_no_language_selected;
        public static final int wednesday_d = R.string.wednesday_d;
        public static final int welcome_kit = R.string.welcome_kit;
        public static final int whatsapp_not_installed = R.string.whatsapp_not_installed;
        /**
         * Same value as string.x_kms.
         */
        public static final int x_kms = R.string.x_kms;
        public static final int your_helpers = R.string.your_helpers;
        public static final int your_quote_text = R.string.your_quote_text;
    }

    /**
     * Each field copies the R.string id of the same name. Entries are sorted by name.
     */
    public static final class stringIds {
        /**
         * A separate class from StringIds, whose name differs only in case; continue_button and
         * error_message here equal the StringIds fields of those names, and dismiss equals
         * string.dismiss.
         */
        public static final int Session_expired_Login_again = R.string.Session_expired_Login_again;
        public static final int Slow_internet_connection_try_again = R.string.Slow_internet_connection_try_again;
        public static final int Unable_to_reach_server_please = R.string.Unable_to_reach_server_please;
        public static final int continue_button = R.string.continue_button;
        public static final int dismiss = R.string.dismiss;
        public static final int error_message = R.string.error_message;
        public static final int no_order_history = R.string.no_order_history;
        public static final int order_history = R.string.order_history;
        public static final int select_language = R.string.select_language;
    }

    /**
     * Each field copies the R.string id of the same name. Entries are sorted by name.
     */
    public static final class Strings {
        /**
         * booking_availability_save_success and error_message repeat StringIds, and error_message
         * also stringIds, with equal values; No_Internet_Connection appears only here.
         */
        public static final int No_Internet_Connection = R.string.No_Internet_Connection;
        public static final int booking_availability_save_success = R.string.booking_availability_save_success;
        public static final int error_message = R.string.error_message;
    }

    /**
     * Each field copies the R.style id of the same name. Entries are sorted by name.
     */
    public static final class StyleIds {
        /**
         * A style id, applied where a theme is accepted, for example as the themeResId argument of
         * an AlertDialog.Builder or Dialog constructor; AnimIds also reads R.style but holds
         * different entries.
         */
        public static final int UCAlertDialog = R.style.UCAlertDialog;
    }

    /**
     * Each field copies the R.id id of the same name. Entries are sorted by name.
     */
    public static final class ViewIds {
        /**
         * The largest view-id holder. findViewById with one of these searches the receiver's
         * subtree and returns null when no descendant carries the id, so each id is useful only
         * against a layout that declares it. The names shared with the id holder hold equal
         * values.
         */
        public static final int UCTextView10 = R.id.UCTextView10;
        public static final int UCTextView5 = R.id.UCTextView5;
        public static final int account_heading = R.id.account_heading;
        public static final int account_section = R.id.account_section;
        public static final int action = R.id.action;
        public static final int action_button = R.id.action_button;
        public static final int action_save = R.id.action_save;
        public static final int activity_scroll_container = R.id.activity_scroll_container;
        public static final int add_cart_title = R.id.add_cart_title;
        public static final int add_photo_item_1 = R.id.add_photo_item_1;
        public static final int add_photo_item_2 = R.id.add_photo_item_2;
        public static final int add_photo_item_3 = R.id.add_photo_item_3;
        public static final int add_photo_item_container_1 = R.id.add_photo_item_container_1;
        public static final int add_photo_item_container_2 = R.id.add_photo_item_container_2;
        public static final int add_photo_item_container_3 = R.id.add_photo_item_container_3;
        public static final int add_photo_item_no_photo_1 = R.id.add_photo_item_no_photo_1;
        public static final int add_photo_item_no_photo_2 = R.id.add_photo_item_no_photo_2;
        public static final int add_photo_item_no_photo_3 = R.id.add_photo_item_no_photo_3;
        public static final int add_services = R.id.add_services;
        public static final int add_spare_parts = R.id.add_spare_parts;
        public static final int all_alerts_header = R.id.all_alerts_header;
        public static final int all_alerts_image = R.id.all_alerts_image;
        public static final int all_alerts_title = R.id.all_alerts_title;
        public static final int amount = R.id.amount;
        public static final int amount_detail = R.id.amount_detail;
        public static final int amount_gst = R.id.amount_gst;
        public static final int amount_material_cost = R.id.amount_material_cost;
        public static final int amount_pro_led_subscription = R.id.amount_pro_led_subscription;
        public static final int amount_pro_led_subscription_discount = R.id.amount_pro_led_subscription_discount;
        public static final int amount_service_charges = R.id.amount_service_charges;
        public static final int amount_to_collect = R.id.amount_to_collect;
        public static final int amount_total = R.id.amount_total;
        public static final int amount_user_paid = R.id.amount_user_paid;
        public static final int app_bar_layout = R.id.app_bar_layout;
        public static final int app_heading = R.id.app_heading;
        public static final int app_section = R.id.app_section;
        public static final int app_version = R.id.app_version;
        public static final int appbar = R.id.appbar;
        public static final int badge_default = R.id.badge_default;
        public static final int badge_default_2 = R.id.badge_default_2;
        public static final int banner = R.id.banner;
        public static final int banner_iv = R.id.banner_iv;
        public static final int banner_text = R.id.banner_text;
        public static final int bar = R.id.bar;
        public static final int barrier1 = R.id.barrier1;
        public static final int barrier2 = R.id.barrier2;
        public static final int best_profiles = R.id.best_profiles;
        public static final int bill_view = R.id.bill_view;
        public static final int blockerBlurImageView = R.id.blockerBlurImageView;
        public static final int bonus_credit_text = R.id.bonus_credit_text;
        public static final int bonus_text = R.id.bonus_text;
        public static final int bottom_container = R.id.bottom_container;
        public static final int bottom_divider = R.id.bottom_divider;
        public static final int bottom_hint = R.id.bottom_hint;
        public static final int bottom_layout = R.id.bottom_layout;
        public static final int bottom_navbar_container = R.id.bottom_navbar_container;
        public static final int btn_1 = R.id.btn_1;
        public static final int btn_2 = R.id.btn_2;
        public static final int btn_details = R.id.btn_details;
        public static final int btn_edit = R.id.btn_edit;
        public static final int btn_help_assist = R.id.btn_help_assist;
        public static final int btn_left = R.id.btn_left;
        public static final int btn_right = R.id.btn_right;
        public static final int btn_take_photo = R.id.btn_take_photo;
        public static final int budget_display_container = R.id.budget_display_container;
        public static final int budget_range = R.id.budget_range;
        public static final int button = R.id.button;
        public static final int buttonWithLabel = R.id.buttonWithLabel;
        public static final int button_action = R.id.button_action;
        public static final int button_add = R.id.button_add;
        public static final int button_call_alternate = R.id.button_call_alternate;
        public static final int button_cancel = R.id.button_cancel;
        public static final int button_change_language = R.id.button_change_language;
        public static final int button_close = R.id.button_close;
        public static final int button_container = R.id.button_container;
        public static final int button_date = R.id.button_date;
        public static final int button_edit = R.id.button_edit;
        public static final int button_negative = R.id.button_negative;
        public static final int button_positive = R.id.button_positive;
        public static final int button_proceed = R.id.button_proceed;
        /**
         * Same value as id.button_refresh.
         */
        public static final int button_refresh = R.id.button_refresh;
        public static final int button_resend = R.id.button_resend;
        /**
         * Same value as id.button_save.
         */
        public static final int button_save = R.id.button_save;
        public static final int button_send_quote = R.id.button_send_quote;
        public static final int button_submit = R.id.button_submit;
        public static final int button_take_photo = R.id.button_take_photo;
        public static final int button_verify = R.id.button_verify;
        public static final int button_view_more = R.id.button_view_more;
        public static final int calendar_days_grid = R.id.calendar_days_grid;
        public static final int calendar_grid = R.id.calendar_grid;
        public static final int calendar_month_display = R.id.calendar_month_display;
        public static final int calendar_next_button = R.id.calendar_next_button;
        public static final int calendar_prev_button = R.id.calendar_prev_button;
        public static final int calendar_year_display = R.id.calendar_year_display;
        public static final int camera = R.id.camera;
        public static final int camera_wrapper = R.id.camera_wrapper;
        public static final int campaign_banner = R.id.campaign_banner;
        public static final int campaign_rv = R.id.campaign_rv;
        public static final int cancel = R.id.cancel;
        public static final int cancel_btn = R.id.cancel_btn;
        public static final int card_view = R.id.card_view;
        public static final int carousel_card_view = R.id.carousel_card_view;
        /**
         * A different id from id.change_locatioan.
         */
        public static final int change_location = R.id.change_location;
        public static final int change_server = R.id.change_server;
        public static final int check_box = R.id.check_box;
        public static final int circular_timer = R.id.circular_timer;
        public static final int cl_actions = R.id.cl_actions;
        public static final int close_dialog = R.id.close_dialog;
        public static final int cnst_strip = R.id.cnst_strip;
        public static final int collapsible_rv = R.id.collapsible_rv;
        public static final int collapsing_toolbar = R.id.collapsing_toolbar;
        public static final int communication_list = R.id.communication_list;
        public static final int confirm_btn = R.id.confirm_btn;
        public static final int confirm_camera_footer = R.id.confirm_camera_footer;
        /**
         * Same value as id.container; Ids.container_calendar and Ids.container_resolutions are
         * separate ids.
         */
        public static final int container = R.id.container;
        public static final int container_actions = R.id.container_actions;
        public static final int container_cart_detail = R.id.container_cart_detail;
        public static final int container_complete = R.id.container_complete;
        public static final int container_confirmation_value = R.id.container_confirmation_value;
        public static final int container_empty = R.id.container_empty;
        public static final int container_fragment = R.id.container_fragment;
        public static final int container_freeze = R.id.container_freeze;
        public static final int container_gst = R.id.container_gst;
        public static final int container_heading = R.id.container_heading;
        public static final int container_help = R.id.container_help;
        public static final int container_insights = R.id.container_insights;
        public static final int container_invoice = R.id.container_invoice;
        public static final int container_invoice_separator = R.id.container_invoice_separator;
        public static final int container_lead_insights = R.id.container_lead_insights;
        public static final int container_material_cost = R.id.container_material_cost;
        public static final int container_name = R.id.container_name;
        public static final int container_no_widgets = R.id.container_no_widgets;
        public static final int container_options = R.id.container_options;
        public static final int container_photo = R.id.container_photo;
        public static final int container_photo_not_taken = R.id.container_photo_not_taken;
        public static final int container_photo_taken = R.id.container_photo_taken;
        public static final int container_pro_led_subscription = R.id.container_pro_led_subscription;
        public static final int container_pro_led_subscription_discount = R.id.container_pro_led_subscription_discount;
        public static final int container_responses = R.id.container_responses;
        /**
         * Same value as id.container_scroll.
         */
        public static final int container_scroll = R.id.container_scroll;
        public static final int container_sections = R.id.container_sections;
        public static final int container_services_and_extras = R.id.container_services_and_extras;
        public static final int container_states = R.id.container_states;
        public static final int container_toolbar = R.id.container_toolbar;
        public static final int container_total = R.id.container_total;
        public static final int container_user_paid = R.id.container_user_paid;
        public static final int container_value = R.id.container_value;
        public static final int container_values = R.id.container_values;
        /**
         * Same value as id.container_widgets.
         */
        public static final int container_widgets = R.id.container_widgets;
        public static final int coordinator_layout = R.id.coordinator_layout;
        public static final int counter = R.id.counter;
        public static final int counter_button = R.id.counter_button;
        public static final int counter_button_filled = R.id.counter_button_filled;
        public static final int create_invoice_submit_tv = R.id.create_invoice_submit_tv;
        public static final int create_new_account = R.id.create_new_account;
        public static final int cross_icon = R.id.cross_icon;
        public static final int cta_container = R.id.cta_container;
        public static final int cta_icon = R.id.cta_icon;
        public static final int cta_text = R.id.cta_text;
        public static final int current_location = R.id.current_location;
        public static final int custom = R.id.custom;
        public static final int custom_step_indicator = R.id.custom_step_indicator;
        public static final int dash_line_left = R.id.dash_line_left;
        public static final int dash_line_right = R.id.dash_line_right;
        public static final int data_container = R.id.data_container;
        public static final int date = R.id.date;
        public static final int date_container = R.id.date_container;
        public static final int default_recycler_view = R.id.default_recycler_view;
        public static final int desc = R.id.desc;
        /**
         * Same value as id.description.
         */
        public static final int description = R.id.description;
        public static final int detail = R.id.detail;
        public static final int detail_list = R.id.detail_list;
        public static final int detail_view = R.id.detail_view;
        public static final int dev_container = R.id.dev_container;
        public static final int dev_heading = R.id.dev_heading;
        /**
         * Reads R.id.divider; ColorIds.divider and DrawableIds.divider read R.color and R.drawable
         * entries of the same name and hold other values.
         */
        public static final int divider = R.id.divider;
        public static final int divider1 = R.id.divider1;
        public static final int divider_action = R.id.divider_action;
        public static final int divider_best_profiles = R.id.divider_best_profiles;
        public static final int divider_total = R.id.divider_total;
        public static final int done_button = R.id.done_button;
        public static final int duration = R.id.duration;
        public static final int earn_free_credit_view = R.id.earn_free_credit_view;
        public static final int edit_quote = R.id.edit_quote;
        public static final int edit_text = R.id.edit_text;
        public static final int edittext26 = R.id.edittext26;
        public static final int empty_state_image = R.id.empty_state_image;
        public static final int empty_state_text = R.id.empty_state_text;
        public static final int empty_view = R.id.empty_view;
        /**
         * Same value as id.error_container.
         */
        public static final int error_container = R.id.error_container;
        /**
         * A view id, not the string id of the same name in StringIds, stringIds and Strings.
         */
        public static final int error_message = R.id.error_message;
        public static final int error_view = R.id.error_view;
        public static final int face_text = R.id.face_text;
        public static final int field_wrapper = R.id.field_wrapper;
        public static final int fields = R.id.fields;
        public static final int filters_rv = R.id.filters_rv;
        public static final int find_your_friends = R.id.find_your_friends;
        public static final int first_list_card_view = R.id.first_list_card_view;
        public static final int fl_map_container = R.id.fl_map_container;
        public static final int fl_strip_outer = R.id.fl_strip_outer;
        public static final int flat_action_card = R.id.flat_action_card;
        public static final int flat_action_card_view = R.id.flat_action_card_view;
        /**
         * Same value as id.flat_bold_card.
         */
        public static final int flat_bold_card = R.id.flat_bold_card;
        public static final int fmd_header = R.id.fmd_header;
        public static final int footer = R.id.footer;
        public static final int footer_camera = R.id.footer_camera;
        public static final int forced_text = R.id.forced_text;
        public static final int fragment = R.id.fragment;
        public static final int fragment_root = R.id.fragment_root;
        /**
         * Same value as id.frame_layout.
         */
        public static final int frame_layout = R.id.frame_layout;
        public static final int gl = R.id.gl;
        public static final int glb = R.id.glb;
        public static final int gr = R.id.gr;
        public static final int grb = R.id.grb;
        public static final int gridview = R.id.gridview;
        public static final int gst_container = R.id.gst_container;
        public static final int gst_detail = R.id.gst_detail;
        public static final int gst_penalty = R.id.gst_penalty;
        public static final int gst_penalty_description = R.id.gst_penalty_description;
        public static final int gst_title = R.id.gst_title;
        public static final int guide_horizontal_end = R.id.guide_horizontal_end;
        public static final int header = R.id.header;
        public static final int header_container = R.id.header_container;
        public static final int heading = R.id.heading;
        public static final int headingBarrier = R.id.headingBarrier;
        public static final int help_text = R.id.help_text;
        public static final int highlight_badge = R.id.highlight_badge;
        public static final int highlight_image = R.id.highlight_image;
        public static final int highlight_text = R.id.highlight_text;
        public static final int highlighted_text = R.id.highlighted_text;
        public static final int hint = R.id.hint;
        public static final int hint_icon = R.id.hint_icon;
        public static final int hint_text = R.id.hint_text;
        public static final int hint_view = R.id.hint_view;
        public static final int hired_label = R.id.hired_label;
        public static final int horizontal_line_1 = R.id.horizontal_line_1;
        public static final int horizontal_line_3 = R.id.horizontal_line_3;
        public static final int horizontal_recycler_view = R.id.horizontal_recycler_view;
        public static final int ic_camera = R.id.ic_camera;
        public static final int ic_close = R.id.ic_close;
        public static final int ic_count = R.id.ic_count;
        public static final int ic_filled = R.id.ic_filled;
        public static final int ic_forward = R.id.ic_forward;
        public static final int ic_gallery = R.id.ic_gallery;
        public static final int ic_marked = R.id.ic_marked;
        public static final int ic_menu = R.id.ic_menu;
        public static final int ic_star_1 = R.id.ic_star_1;
        public static final int ic_tick = R.id.ic_tick;
        public static final int icon = R.id.icon;
        public static final int iconTextView = R.id.iconTextView;
        public static final int icon_1 = R.id.icon_1;
        public static final int icon_2 = R.id.icon_2;
        public static final int icon_animated_alert = R.id.icon_animated_alert;
        public static final int icon_success = R.id.icon_success;
        public static final int icon_text = R.id.icon_text;
        public static final int image = R.id.image;
        public static final int image_option = R.id.image_option;
        public static final int image_view = R.id.image_view;
        public static final int important_points_container = R.id.important_points_container;
        public static final int incentive_card = R.id.incentive_card;
        public static final int info_badge_1 = R.id.info_badge_1;
        public static final int initial_package = R.id.initial_package;
        public static final int input = R.id.input;
        public static final int input_material_cost = R.id.input_material_cost;
        public static final int input_services_charges = R.id.input_services_charges;
        public static final int input_spare_part = R.id.input_spare_part;
        public static final int insurance_view = R.id.insurance_view;
        public static final int invoice_container = R.id.invoice_container;
        public static final int item_count = R.id.item_count;
        public static final int itv_arrow = R.id.itv_arrow;
        public static final int itv_left_icon = R.id.itv_left_icon;
        public static final int iv_first_image = R.id.iv_first_image;
        public static final int iv_form_header = R.id.iv_form_header;
        public static final int iv_photo = R.id.iv_photo;
        public static final int iv_second_image = R.id.iv_second_image;
        public static final int iv_tip = R.id.iv_tip;
        public static final int job_container = R.id.job_container;
        public static final int job_detail = R.id.job_detail;
        public static final int job_detail_container = R.id.job_detail_container;
        public static final int job_end_date = R.id.job_end_date;
        public static final int job_list = R.id.job_list;
        public static final int job_start_date = R.id.job_start_date;
        public static final int jobs_heading = R.id.jobs_heading;
        public static final int jobs_section = R.id.jobs_section;
        public static final int joh_history_view = R.id.joh_history_view;
        public static final int label_gst = R.id.label_gst;
        public static final int label_material_cost = R.id.label_material_cost;
        public static final int label_pro_led_subscription = R.id.label_pro_led_subscription;
        public static final int label_pro_led_subscription_discount = R.id.label_pro_led_subscription_discount;
        public static final int layout_congrats = R.id.layout_congrats;
        public static final int lb_flash = R.id.lb_flash;
        public static final int leave_button = R.id.leave_button;
        public static final int leftHighlight = R.id.leftHighlight;
        public static final int left_seperator = R.id.left_seperator;
        public static final int left_text = R.id.left_text;
        public static final int legend_text_1 = R.id.legend_text_1;
        public static final int legend_text_2 = R.id.legend_text_2;
        public static final int line = R.id.line;
        public static final int list_action_card_widget = R.id.list_action_card_widget;
        public static final int list_view = R.id.list_view;
        public static final int liv_arrow = R.id.liv_arrow;
        public static final int ll_footer = R.id.ll_footer;
        public static final int ll_left_table_cell = R.id.ll_left_table_cell;
        public static final int ll_left_table_cell_2 = R.id.ll_left_table_cell_2;
        public static final int ll_left_table_cell_3 = R.id.ll_left_table_cell_3;
        public static final int ll_right_table_cell = R.id.ll_right_table_cell;
        public static final int ll_right_table_cell_2 = R.id.ll_right_table_cell_2;
        public static final int ll_right_table_cell_3 = R.id.ll_right_table_cell_3;
        public static final int ll_sections = R.id.ll_sections;
        public static final int ll_shoppingcartaction = R.id.ll_shoppingcartaction;
        public static final int ll_stack = R.id.ll_stack;
        public static final int ll_text = R.id.ll_text;
        public static final int llb_record_control = R.id.llb_record_control;
        public static final int loading_button = R.id.loading_button;
        public static final int location = R.id.location;
        public static final int loki_footer = R.id.loki_footer;
        public static final int loki_header = R.id.loki_header;
        public static final int loki_separator = R.id.loki_separator;
        public static final int loki_separator1 = R.id.loki_separator1;
        public static final int loki_separator2 = R.id.loki_separator2;
        public static final int low_credits_text_heading = R.id.low_credits_text_heading;
        public static final int ltv_display_address = R.id.ltv_display_address;
        public static final int ltv_title = R.id.ltv_title;
        public static final int main_text = R.id.main_text;
        /**
         * Same value as id.map.
         */
        public static final int map = R.id.map;
        public static final int mark_customer_unreachable = R.id.mark_customer_unreachable;
        public static final int media_controller_view = R.id.media_controller_view;
        public static final int membership_image = R.id.membership_image;
        public static final int membership_name = R.id.membership_name;
        public static final int message = R.id.message;
        public static final int middleHighlight = R.id.middleHighlight;
        public static final int more_info = R.id.more_info;
        public static final int more_information = R.id.more_information;
        public static final int name = R.id.name;
        public static final int need_more_information_text = R.id.need_more_information_text;
        public static final int negative_action = R.id.negative_action;
        public static final int nestedScrollView = R.id.nestedScrollView;
        public static final int nested_scroll = R.id.nested_scroll;
        public static final int no_lead_message = R.id.no_lead_message;
        public static final int open_rate_card = R.id.open_rate_card;
        public static final int option_detail = R.id.option_detail;
        public static final int option_heading = R.id.option_heading;
        public static final int options_container = R.id.options_container;
        public static final int order = R.id.order;
        public static final int order_detail_card = R.id.order_detail_card;
        public static final int order_details = R.id.order_details;
        public static final int order_details_container = R.id.order_details_container;
        public static final int order_status = R.id.order_status;
        public static final int other_heading = R.id.other_heading;
        public static final int other_section = R.id.other_section;
        public static final int otpText = R.id.otpText;
        public static final int otp_container = R.id.otp_container;
        public static final int otp_fragment_container = R.id.otp_fragment_container;
        public static final int otp_text_view = R.id.otp_text_view;
        public static final int package_container = R.id.package_container;
        public static final int page_header_view = R.id.page_header_view;
        public static final int pager = R.id.pager;
        public static final int paginated_list = R.id.paginated_list;
        public static final int parent_card = R.id.parent_card;
        public static final int parent_container = R.id.parent_container;
        public static final int parent_layout = R.id.parent_layout;
        public static final int pay = R.id.pay;
        public static final int payment_break_up = R.id.payment_break_up;
        public static final int payment_list = R.id.payment_list;
        public static final int payment_selector = R.id.payment_selector;
        public static final int photo = R.id.photo;
        public static final int photo_container = R.id.photo_container;
        public static final int photo_title = R.id.photo_title;
        public static final int picker = R.id.picker;
        public static final int picker_month = R.id.picker_month;
        public static final int picker_year = R.id.picker_year;
        public static final int play_video = R.id.play_video;
        public static final int point1 = R.id.point1;
        public static final int point2 = R.id.point2;
        public static final int point3 = R.id.point3;
        public static final int point4 = R.id.point4;
        public static final int positive_action = R.id.positive_action;
        public static final int preview_image = R.id.preview_image;
        public static final int price = R.id.price;
        public static final int price_negotiable = R.id.price_negotiable;
        public static final int price_unit = R.id.price_unit;
        public static final int primary_card = R.id.primary_card;
        public static final int primary_msg = R.id.primary_msg;
        public static final int pro_incentive_container = R.id.pro_incentive_container;
        public static final int pro_incentive_icon = R.id.pro_incentive_icon;
        public static final int pro_incentive_text = R.id.pro_incentive_text;
        public static final int pro_led_subscription_container = R.id.pro_led_subscription_container;
        public static final int product_image_view_layout = R.id.product_image_view_layout;
        public static final int products_heading = R.id.products_heading;
        public static final int products_section = R.id.products_section;
        public static final int profession = R.id.profession;
        public static final int profilePhotoView = R.id.profilePhotoView;
        public static final int profile_detail_card = R.id.profile_detail_card;
        public static final int progressBar4 = R.id.progressBar4;
        /**
         * Same value as id.progress_bar; progressBar4 is a separate id.
         */
        public static final int progress_bar = R.id.progress_bar;
        public static final int question_text_stack = R.id.question_text_stack;
        public static final int questions_container = R.id.questions_container;
        public static final int quote_tip = R.id.quote_tip;
        public static final int quote_tip_text = R.id.quote_tip_text;
        public static final int radio_button = R.id.radio_button;
        public static final int radio_group = R.id.radio_group;
        public static final int radius_hint = R.id.radius_hint;
        public static final int radius_text = R.id.radius_text;
        public static final int rating_bar = R.id.rating_bar;
        public static final int rating_container = R.id.rating_container;
        public static final int rating_title = R.id.rating_title;
        public static final int recharge_package_recycler = R.id.recharge_package_recycler;
        /**
         * Same value as id.recycler_view.
         */
        public static final int recycler_view = R.id.recycler_view;
        public static final int recycler_view_options = R.id.recycler_view_options;
        public static final int recycler_view_photo_grid = R.id.recycler_view_photo_grid;
        public static final int remain_amount_label = R.id.remain_amount_label;
        public static final int remain_amount_value = R.id.remain_amount_value;
        public static final int report_issue_view = R.id.report_issue_view;
        public static final int retake_btn = R.id.retake_btn;
        public static final int review_policy_url = R.id.review_policy_url;
        public static final int review_under_moderation = R.id.review_under_moderation;
        public static final int rightHighlight = R.id.rightHighlight;
        public static final int right_seperator = R.id.right_seperator;
        public static final int right_text = R.id.right_text;
        public static final int root_container = R.id.root_container;
        public static final int rv_details = R.id.rv_details;
        public static final int rv_lead_widgets = R.id.rv_lead_widgets;
        public static final int safety_centre_card = R.id.safety_centre_card;
        public static final int scanner = R.id.scanner;
        public static final int scanner_fragment_frame_layout = R.id.scanner_fragment_frame_layout;
        public static final int scroll_container = R.id.scroll_container;
        public static final int scroll_view = R.id.scroll_view;
        public static final int search_view = R.id.search_view;
        public static final int search_view_container = R.id.search_view_container;
        public static final int second_heading = R.id.second_heading;
        public static final int second_list_card_view = R.id.second_list_card_view;
        public static final int secondary_action = R.id.secondary_action;
        public static final int secondary_msg = R.id.secondary_msg;
        public static final int see_more = R.id.see_more;
        public static final int separator = R.id.separator;
        public static final int separator_line = R.id.separator_line;
        public static final int separator_view = R.id.separator_view;
        public static final int separator_view2 = R.id.separator_view2;
        public static final int separator_view3 = R.id.separator_view3;
        public static final int separator_view4 = R.id.separator_view4;
        public static final int separator_view5 = R.id.separator_view5;
        public static final int settings_link_holder = R.id.settings_link_holder;
        public static final int shield_icon_view = R.id.shield_icon_view;
        public static final int shield_layout = R.id.shield_layout;
        public static final int shield_view = R.id.shield_view;
        public static final int single_select_checkbox = R.id.single_select_checkbox;
        public static final int sliding_tabs = R.id.sliding_tabs;
        public static final int spare_part_summary = R.id.spare_part_summary;
        public static final int spinner = R.id.spinner;
        public static final int spinner_parent_layout = R.id.spinner_parent_layout;
        public static final int states = R.id.states;
        public static final int status = R.id.status;
        public static final int status_pending = R.id.status_pending;
        public static final int status_tv = R.id.status_tv;
        public static final int sub_heading = R.id.sub_heading;
        public static final int subheading = R.id.subheading;
        public static final int submit_quote_container = R.id.submit_quote_container;
        public static final int subtitle = R.id.subtitle;
        public static final int subtitle_image = R.id.subtitle_image;
        public static final int summary_info_container = R.id.summary_info_container;
        public static final int summary_info_icon = R.id.summary_info_icon;
        public static final int summary_info_message = R.id.summary_info_message;
        public static final int summary_list = R.id.summary_list;
        public static final int support_heading = R.id.support_heading;
        public static final int support_section = R.id.support_section;
        public static final int tab_layout = R.id.tab_layout;
        public static final int tabs = R.id.tabs;
        public static final int tabs_layout = R.id.tabs_layout;
        public static final int take_picture = R.id.take_picture;
        public static final int tax_container = R.id.tax_container;
        public static final int terms_and_conditions = R.id.terms_and_conditions;
        public static final int terms_and_conditions_text = R.id.terms_and_conditions_text;
        /**
         * Same value as id.text.
         */
        public static final int text = R.id.text;
        public static final int textView = R.id.textView;
        public static final int textView15 = R.id.textView15;
        public static final int textView2 = R.id.textView2;
        public static final int textView21 = R.id.textView21;
        public static final int textView23 = R.id.textView23;
        public static final int textView25 = R.id.textView25;
        public static final int textView27 = R.id.textView27;
        public static final int textView28 = R.id.textView28;
        public static final int text_alerts_count = R.id.text_alerts_count;
        public static final int text_amount_to_collect = R.id.text_amount_to_collect;
        public static final int text_comment = R.id.text_comment;
        public static final int text_complete = R.id.text_complete;
        public static final int text_complete_detail = R.id.text_complete_detail;
        public static final int text_container = R.id.text_container;
        public static final int text_count = R.id.text_count;
        public static final int text_description = R.id.text_description;
        public static final int text_error = R.id.text_error;
        public static final int text_field = R.id.text_field;
        public static final int text_heading = R.id.text_heading;
        public static final int text_help = R.id.text_help;
        public static final int text_incomplete = R.id.text_incomplete;
        public static final int text_input = R.id.text_input;
        public static final int text_input_confirmation = R.id.text_input_confirmation;
        public static final int text_input_first = R.id.text_input_first;
        public static final int text_input_second = R.id.text_input_second;
        public static final int text_insights_description = R.id.text_insights_description;
        public static final int text_insights_title = R.id.text_insights_title;
        public static final int text_intro = R.id.text_intro;
        public static final int text_key = R.id.text_key;
        public static final int text_label_first = R.id.text_label_first;
        public static final int text_label_second = R.id.text_label_second;
        public static final int text_lead_insights = R.id.text_lead_insights;
        public static final int text_main = R.id.text_main;
        public static final int text_material_cost = R.id.text_material_cost;
        public static final int text_menu = R.id.text_menu;
        public static final int text_message = R.id.text_message;
        public static final int text_min_albums = R.id.text_min_albums;
        public static final int text_min_count = R.id.text_min_count;
        public static final int text_mobile = R.id.text_mobile;
        public static final int text_name = R.id.text_name;
        public static final int text_name_suggestion = R.id.text_name_suggestion;
        public static final int text_name_suggestion_heading = R.id.text_name_suggestion_heading;
        public static final int text_no_albums = R.id.text_no_albums;
        public static final int text_option = R.id.text_option;
        public static final int text_other = R.id.text_other;
        public static final int text_otp = R.id.text_otp;
        public static final int text_prefix = R.id.text_prefix;
        public static final int text_rating = R.id.text_rating;
        public static final int text_responded = R.id.text_responded;
        public static final int text_response = R.id.text_response;
        public static final int text_service_charges = R.id.text_service_charges;
        public static final int text_spare_part = R.id.text_spare_part;
        public static final int text_stack = R.id.text_stack;
        public static final int text_suffix = R.id.text_suffix;
        public static final int text_title = R.id.text_title;
        public static final int text_title_confirmation = R.id.text_title_confirmation;
        public static final int text_value = R.id.text_value;
        public static final int text_view = R.id.text_view;
        public static final int text_warning = R.id.text_warning;
        public static final int textbox = R.id.textbox;
        public static final int textstack = R.id.textstack;
        public static final int timer = R.id.timer;
        public static final int timer_view = R.id.timer_view;
        public static final int tip_container = R.id.tip_container;
        /**
         * Same value as id.title; id.title_text, title_tv and tv_title are separate ids.
         */
        public static final int title = R.id.title;
        public static final int titleProfileSheet = R.id.titleProfileSheet;
        public static final int title_tv = R.id.title_tv;
        public static final int tool_tip_progress_bar = R.id.tool_tip_progress_bar;
        /**
         * Same value as id.toolbar.
         */
        public static final int toolbar = R.id.toolbar;
        public static final int toolbar_container = R.id.toolbar_container;
        public static final int total_amount_label = R.id.total_amount_label;
        public static final int total_amount_value = R.id.total_amount_value;
        public static final int total_payout = R.id.total_payout;
        public static final int tracking_details = R.id.tracking_details;
        public static final int ts_job_details = R.id.ts_job_details;
        public static final int tv_continue = R.id.tv_continue;
        public static final int tv_help_text = R.id.tv_help_text;
        public static final int tv_itemSection_title = R.id.tv_itemSection_title;
        public static final int tv_message = R.id.tv_message;
        public static final int tv_sub_title = R.id.tv_sub_title;
        public static final int tv_timer = R.id.tv_timer;
        public static final int tv_title = R.id.tv_title;
        public static final int txtPoint1 = R.id.txtPoint1;
        public static final int txtPoint2 = R.id.txtPoint2;
        public static final int txtPoint3 = R.id.txtPoint3;
        public static final int txtPoint4 = R.id.txtPoint4;
        public static final int txt_currency_symbol = R.id.txt_currency_symbol;
        public static final int txt_discouragement = R.id.txt_discouragement;
        public static final int txt_recharge_message = R.id.txt_recharge_message;
        public static final int ua_pro_help = R.id.ua_pro_help;
        public static final int uc_player = R.id.uc_player;
        public static final int uc_textview_mark_customer_unreachable = R.id.uc_textview_mark_customer_unreachable;
        public static final int uc_verified = R.id.uc_verified;
        public static final int unseen = R.id.unseen;
        public static final int unseen_2 = R.id.unseen_2;
        public static final int unseen_3 = R.id.unseen_3;
        public static final int urgent_alerts_container = R.id.urgent_alerts_container;
        public static final int urgent_alerts_header = R.id.urgent_alerts_header;
        public static final int urgent_alerts_image = R.id.urgent_alerts_image;
        public static final int urgent_alerts_rv = R.id.urgent_alerts_rv;
        public static final int urgent_alerts_title = R.id.urgent_alerts_title;
        public static final int validation_fragment_frame_layout = R.id.validation_fragment_frame_layout;
        public static final int value = R.id.value;
        public static final int verification_img = R.id.verification_img;
        public static final int verification_img_big = R.id.verification_img_big;
        public static final int vertical_end = R.id.vertical_end;
        public static final int vertical_separator_view = R.id.vertical_separator_view;
        public static final int vertical_separator_view_2 = R.id.vertical_separator_view_2;
        public static final int vertical_separator_view_3 = R.id.vertical_separator_view_3;
        public static final int vertical_separator_view_4 = R.id.vertical_separator_view_4;
        public static final int vertical_start = R.id.vertical_start;
        public static final int video_view = R.id.video_view;
        public static final int videos_container = R.id.videos_container;
        public static final int view = R.id.view;
        public static final int view3 = R.id.view3;
        public static final int view4 = R.id.view4;
        public static final int viewProfile = R.id.viewProfile;
        public static final int view_line = R.id.view_line;
        /**
         * view_pager, viewpager and Ids.viewPager are three different ids, so a lookup must use
         * the spelling the layout declares.
         */
        public static final int view_pager = R.id.view_pager;
        public static final int viewpager = R.id.viewpager;
        public static final int webview = R.id.webview;
        public static final int week_container = R.id.week_container;
        public static final int week_detail = R.id.week_detail;
        public static final int widget_recyclerview = R.id.widget_recyclerview;
    }

    /**
     * Each field copies the R.id id of the same name. Entries are sorted by name.
     */
    public static final class viewIds {
        /**
         * A separate class from ViewIds, whose name differs only in case; none of these four names
         * appears in ViewIds or id.
         */
        public static final int ll_line_container = R.id.ll_line_container;
        public static final int tv_detail_subtitle = R.id.tv_detail_subtitle;
        public static final int tv_detail_title = R.id.tv_detail_title;
        public static final int tv_indicator_text = R.id.tv_indicator_text;
    }
}
