/*
 * Groups named int constants inside a nested Id class.
 */
package com.example;

public final class ViewIds {

    /**
     * Every field is a static final int with a literal value, so javac copies each value into any
     * class that uses it; code compiled against these names keeps the old values until it is
     * recompiled.
     */
    public static final class Id {
        public static final int action0 = 2131361871;
        public static final int action_bar = 2131361874;
        public static final int action_bar_activity_content = 2131361875;
        public static final int action_bar_container = 2131361876;
        public static final int action_bar_root = 2131361877;
        public static final int action_bar_spinner = 2131361878;
        public static final int action_bar_subtitle = 2131361879;
        public static final int action_bar_title = 2131361880;
        public static final int action_container = 2131361888;
        public static final int action_context_bar = 2131361889;
        public static final int action_divider = 2131361892;
        public static final int action_image = 2131361906;
        public static final int action_menu_divider = 2131361909;
        public static final int action_menu_presenter = 2131361910;
        public static final int action_mode_bar = 2131361911;
        public static final int action_mode_bar_stub = 2131361912;
        public static final int action_mode_close_button = 2131361913;
        public static final int action_text = 2131361929;
        public static final int actions = 2131361931;
        public static final int activity_chooser_view_content = 2131361933;
        public static final int add = 2131361938;
        public static final int alertTitle = 2131361995;
        public static final int async = 2131362040;
        public static final int blocking = 2131362113;
        public static final int buttonPanel = 2131362510;
        public static final int cancel_action = 2131362607;
        public static final int checkbox = 2131362679;
        public static final int chronometer = 2131362769;
        public static final int contentPanel = 2131362992;
        public static final int custom = 2131363033;
        public static final int customPanel = 2131363034;
        public static final int decor_content_parent = 2131363075;
        public static final int default_activity_button = 2131363078;
        public static final int edit_query = 2131363179;
        public static final int end_padder = 2131363273;
        public static final int expand_activities_button = 2131363346;
        public static final int expanded_menu = 2131363348;
        public static final int forever = 2131363452;
        public static final int home = 2131363667;
        public static final int icon = 2131363717;
        public static final int icon_group = 2131363731;
        public static final int image = 2131363807;
        public static final int info = 2131363968;
        public static final int italic = 2131364001;
        public static final int item_touch_helper_previous_elevation = 2131364020;
        public static final int line1 = 2131364258;
        public static final int line3 = 2131364262;
        public static final int listMode = 2131364294;
        public static final int list_item = 2131364311;
        public static final int media_actions = 2131364458;
        public static final int message = 2131364479;
        public static final int multiply = 2131364538;
        public static final int none = 2131364589;
        public static final int normal = 2131364590;
        public static final int notification_background = 2131364593;
        public static final int notification_main_column = 2131364597;
        public static final int notification_main_column_container = 2131364598;
        public static final int parentPanel = 2131365143;
        public static final int progress_circular = 2131365292;
        public static final int progress_horizontal = 2131365295;
        public static final int radio = 2131365318;
        public static final int recycler_market_view_frame_container = 2131365376;
        public static final int recycler_market_view_navigation_container = 2131365377;
        public static final int recycler_market_view_recycler_container = 2131365378;
        public static final int right_icon = 2131365445;
        public static final int right_side = 2131365453;
        public static final int screen = 2131365543;
        public static final int scrollIndicatorDown = 2131365546;
        public static final int scrollIndicatorUp = 2131365547;
        public static final int scrollView = 2131365548;
        public static final int search_badge = 2131365558;
        public static final int search_bar = 2131365559;
        public static final int search_button = 2131365560;
        public static final int search_close_btn = 2131365561;
        public static final int search_edit_frame = 2131365563;
        public static final int search_go_btn = 2131365564;
        public static final int search_mag_icon = 2131365565;
        public static final int search_plate = 2131365566;
        public static final int search_src_text = 2131365567;
        public static final int search_voice_btn = 2131365570;
        public static final int select_dialog_listview = 2131365606;
        public static final int shortcut = 2131365661;
        public static final int spacer = 2131365724;
        public static final int split_action_bar = 2131365732;
        public static final int src_atop = 2131365742;
        public static final int src_in = 2131365743;
        public static final int src_over = 2131365744;
        public static final int status_bar_latest_event_content = 2131365758;
        public static final int submenuarrow = 2131365784;
        public static final int submit_area = 2131365786;
        public static final int tabMode = 2131365822;
        public static final int text = 2131365882;
        public static final int text2 = 2131365883;
        public static final int textSpacerNoButtons = 2131365888;
        public static final int textSpacerNoTitle = 2131365889;
        public static final int time = 2131366095;
        public static final int title = 2131366116;
        public static final int titleDividerNoCustom = 2131366121;
        public static final int title_template = 2131366126;
        public static final int topPanel = 2131366152;
        public static final int uniform = 2131366728;
        public static final int up = 2131366743;
        public static final int wrap_content = 2131366891;
    }
}
