/*
 * Turns a layout resource id plus an inflated root view into a generated data-binding object for
 * this module, and turns a root-view tag string back into a layout resource id. getDataBinder
 * looks the resource id up in layoutIdMap to get a dense local id from 1 to 297. It reads the root
 * view's tag and sends the call to one of six group methods, chosen by (localId - 1) / 50. The
 * chosen group's switch compares the tag with the one "layout/<name>_0" string expected for that
 * id, then either constructs the binding or throws. getLayoutId goes the other way through the
 * InnerLayoutIdLookup table, convertBrIdToString names bindable property ids through
 * InnerBrLookup, and collectDependencies returns two further mappers. All three tables are filled
 * in static initializers and only read by the code here, so a layout's local id, its group case
 * and its tag key must agree.
 */
package com.example;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper; its public surface is the four overridden methods,
 * and everything else is private dispatch code or static lookup data. Instances declare no fields
 * of their own and all state sits in static tables, so every instance answers every call the same
 * way.
 */
public class ViewDataBinderMapper extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the local ids used as case labels in the group
   * methods. SparseIntArray.get returns 0 for a missing key, and local ids start at 1, so 0
   * doubles as "this mapper does not know the layout"; no layout may ever be given local id 0. The
   * constructor argument 296 is only an initial size hint, and the array grows when more entries
   * are put.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(296);

  static {
    // Local id 1 opens group 0: (1 - 1) / 50 = 0, so getDataBinder routes this layout to
    // sDataBindingGroup0, whose case 1 expects the root tag "layout/action_list_fragment_0" and
    // builds an ActionTextBindingImpl.
    layoutIdMap.put(AppResources.LayoutIds.action_list_fragment, 1);
    layoutIdMap.put(AppResources.LayoutIds.activity_add_photo_grid, 2);
    layoutIdMap.put(AppResources.LayoutIds.activity_air_tight, 3);
    layoutIdMap.put(AppResources.LayoutIds.activity_alert_listing, 4);
    layoutIdMap.put(AppResources.LayoutIds.activity_alert_notification, 5);
    layoutIdMap.put(AppResources.LayoutIds.activity_barcode_education, 6);
    layoutIdMap.put(AppResources.LayoutIds.activity_buy_product, 7);
    layoutIdMap.put(AppResources.LayoutIds.activity_camera, 8);
    layoutIdMap.put(AppResources.LayoutIds.activity_camera_v2, 9);
    layoutIdMap.put(AppResources.LayoutIds.activity_camera_video_recording, 10);
    layoutIdMap.put(AppResources.LayoutIds.activity_cancel_order, 11);
    layoutIdMap.put(AppResources.LayoutIds.activity_cart, 12);
    layoutIdMap.put(AppResources.LayoutIds.activity_cart_address, 13);
    layoutIdMap.put(AppResources.LayoutIds.activity_confirm_camera, 14);
    layoutIdMap.put(AppResources.LayoutIds.activity_confirm_camera_v2, 15);
    layoutIdMap.put(AppResources.LayoutIds.activity_credit_assessment, 16);
    layoutIdMap.put(AppResources.LayoutIds.activity_day_slot_selection, 17);
    layoutIdMap.put(AppResources.LayoutIds.activity_del_minion, 18);
    layoutIdMap.put(AppResources.LayoutIds.activity_event_scheduler, 19);
    layoutIdMap.put(AppResources.LayoutIds.activity_feedback_with_binge, 20);
    layoutIdMap.put(AppResources.LayoutIds.activity_fetch_meeting_details, 21);
    layoutIdMap.put(AppResources.LayoutIds.activity_form, 22);
    layoutIdMap.put(AppResources.LayoutIds.activity_freeze, 23);
    // SparseIntArray.put replaces the value when a key is already present, so if two of these
    // resource constants held the same int, only the later local id would survive and the earlier
    // layout's case would become unreachable.
    layoutIdMap.put(AppResources.LayoutIds.activity_fulfilment_web, 24);
    layoutIdMap.put(AppResources.LayoutIds.activity_gc, 25);
    layoutIdMap.put(AppResources.LayoutIds.activity_inventory_listing, 26);
    layoutIdMap.put(AppResources.LayoutIds.activity_lead_managment, 27);
    layoutIdMap.put(AppResources.LayoutIds.activity_loki_demo, 28);
    layoutIdMap.put(AppResources.LayoutIds.activity_media_picker_upload, 29);
    layoutIdMap.put(AppResources.LayoutIds.activity_minion_list, 30);
    layoutIdMap.put(AppResources.LayoutIds.activity_multipage_info, 31);
    layoutIdMap.put(AppResources.LayoutIds.activity_multiple_form, 32);
    layoutIdMap.put(AppResources.LayoutIds.activity_on_job_product_verification, 33);
    layoutIdMap.put(AppResources.LayoutIds.activity_order_detail, 34);
    layoutIdMap.put(AppResources.LayoutIds.activity_order_history, 35);
    layoutIdMap.put(AppResources.LayoutIds.activity_order_refund_help_centre, 36);
    layoutIdMap.put(AppResources.LayoutIds.activity_order_success, 37);
    layoutIdMap.put(AppResources.LayoutIds.activity_practical_assessment, 38);
    layoutIdMap.put(AppResources.LayoutIds.activity_refund_request_submitted, 39);
    layoutIdMap.put(AppResources.LayoutIds.activity_scan_kit_item, 40);
    layoutIdMap.put(AppResources.LayoutIds.activity_set_lead_remider, 41);
    layoutIdMap.put(AppResources.LayoutIds.activity_slot_selection, 42);
    layoutIdMap.put(AppResources.LayoutIds.activity_test, 43);
    layoutIdMap.put(AppResources.LayoutIds.activity_training_chapter, 44);
    layoutIdMap.put(AppResources.LayoutIds.activity_training_home, 45);
    layoutIdMap.put(AppResources.LayoutIds.activity_training_test, 46);
    layoutIdMap.put(AppResources.LayoutIds.activity_update_status_detail, 47);
    // The keys are whatever int values the AppResources.LayoutIds fields hold when this block
    // runs; getDataBinder finds an entry only when the caller passes exactly that int as layoutId.
    layoutIdMap.put(AppResources.LayoutIds.bottom_sheet_confirm_address, 48);
    layoutIdMap.put(AppResources.LayoutIds.bottom_sheet_edit_package_item, 49);
    // Local id 50 is the last one group 0 handles, because (50 - 1) / 50 = 49 / 50 = 0 under
    // integer division.
    layoutIdMap.put(AppResources.LayoutIds.button_widget_view, 50);
    // Local id 51 starts group 1, because (51 - 1) / 50 = 1; renumbering an entry across this
    // boundary also means moving its case from sDataBindingGroup0 to sDataBindingGroup1.
    layoutIdMap.put(AppResources.LayoutIds.calendar_confirmation_dialog, 51);
    layoutIdMap.put(AppResources.LayoutIds.calendar_confirmation_dialog_footer, 52);
    layoutIdMap.put(AppResources.LayoutIds.cart_payment_summary, 53);
    layoutIdMap.put(AppResources.LayoutIds.category_heading, 54);
    layoutIdMap.put(AppResources.LayoutIds.change_language_fragment, 55);
    layoutIdMap.put(AppResources.LayoutIds.date_slot_item, 56);
    layoutIdMap.put(AppResources.LayoutIds.dialog_cart_confirm, 57);
    layoutIdMap.put(AppResources.LayoutIds.dialog_job_code, 58);
    layoutIdMap.put(AppResources.LayoutIds.dialog_lower_invoice, 59);
    layoutIdMap.put(AppResources.LayoutIds.find_your_friend_dialog, 60);
    layoutIdMap.put(AppResources.LayoutIds.fragment_add_helper, 61);
    layoutIdMap.put(AppResources.LayoutIds.fragment_add_items_detail, 62);
    layoutIdMap.put(AppResources.LayoutIds.fragment_add_photo_option_bottomsheet, 63);
    layoutIdMap.put(AppResources.LayoutIds.fragment_alternate_product, 64);
    layoutIdMap.put(AppResources.LayoutIds.fragment_barcode_scanner, 65);
    layoutIdMap.put(AppResources.LayoutIds.fragment_carousel, 66);
    layoutIdMap.put(AppResources.LayoutIds.fragment_cart_list, 67);
    layoutIdMap.put(AppResources.LayoutIds.fragment_cart_summary, 68);
    layoutIdMap.put(AppResources.LayoutIds.fragment_cart_summary_rv, 69);
    layoutIdMap.put(AppResources.LayoutIds.fragment_category_search, 70);
    layoutIdMap.put(AppResources.LayoutIds.fragment_data_card, 71);
    layoutIdMap.put(AppResources.LayoutIds.fragment_display_item_status, 72);
    layoutIdMap.put(AppResources.LayoutIds.fragment_display_kit_items, 73);
    layoutIdMap.put(AppResources.LayoutIds.fragment_display_refund_detail, 74);
    layoutIdMap.put(AppResources.LayoutIds.fragment_doc_upload, 75);
    layoutIdMap.put(AppResources.LayoutIds.fragment_event_attendance, 76);
    layoutIdMap.put(AppResources.LayoutIds.fragment_form, 77);
    layoutIdMap.put(AppResources.LayoutIds.fragment_generic_feedback_bottomsheet, 78);
    layoutIdMap.put(AppResources.LayoutIds.fragment_generic_options_bottomsheet, 79);
    layoutIdMap.put(AppResources.LayoutIds.fragment_generic_vdl_bottomsheet, 80);
    layoutIdMap.put(AppResources.LayoutIds.fragment_generic_vdl_bottomsheet_with_list, 81);
    layoutIdMap.put(AppResources.LayoutIds.fragment_head_detail, 82);
    layoutIdMap.put(AppResources.LayoutIds.fragment_helper_list, 83);
    layoutIdMap.put(AppResources.LayoutIds.fragment_image_preview, 84);
    layoutIdMap.put(AppResources.LayoutIds.fragment_invoice, 85);
    layoutIdMap.put(AppResources.LayoutIds.fragment_kit_info, 86);
    layoutIdMap.put(AppResources.LayoutIds.fragment_kit_verified, 87);
    layoutIdMap.put(AppResources.LayoutIds.fragment_lead_listing, 88);
    layoutIdMap.put(AppResources.LayoutIds.fragment_lead_quote, 89);
    layoutIdMap.put(AppResources.LayoutIds.fragment_lead_scoping, 90);
    layoutIdMap.put(AppResources.LayoutIds.fragment_lead_survey, 91);
    layoutIdMap.put(AppResources.LayoutIds.fragment_leads_summary, 92);
    layoutIdMap.put(AppResources.LayoutIds.fragment_loan_repayments, 93);
    layoutIdMap.put(AppResources.LayoutIds.fragment_non_booking_ongoing_top, 94);
    layoutIdMap.put(AppResources.LayoutIds.fragment_numbered, 95);
    layoutIdMap.put(AppResources.LayoutIds.fragment_order_history, 96);
    layoutIdMap.put(AppResources.LayoutIds.fragment_order_list, 97);
    layoutIdMap.put(AppResources.LayoutIds.fragment_payment_success, 98);
    layoutIdMap.put(AppResources.LayoutIds.fragment_product_detail, 99);
    // Local id 100 is still group 1, since (100 - 1) / 50 = 99 / 50 = 1, and it is the last case
    // in sDataBindingGroup1.
    layoutIdMap.put(AppResources.LayoutIds.fragment_product_feedback, 100);
    // Local id 101 moves to group 2: (101 - 1) / 50 = 2, so its case lives in sDataBindingGroup2.
    layoutIdMap.put(AppResources.LayoutIds.fragment_product_list, 101);
    layoutIdMap.put(AppResources.LayoutIds.fragment_recharge_tax, 102);
    layoutIdMap.put(AppResources.LayoutIds.fragment_referral_attribution, 103);
    layoutIdMap.put(AppResources.LayoutIds.fragment_referral_loading, 104);
    layoutIdMap.put(AppResources.LayoutIds.fragment_review_kit, 105);
    layoutIdMap.put(AppResources.LayoutIds.fragment_scan_kit_items, 106);
    layoutIdMap.put(AppResources.LayoutIds.fragment_schedule, 107);
    layoutIdMap.put(AppResources.LayoutIds.fragment_schedule_event, 108);
    layoutIdMap.put(AppResources.LayoutIds.fragment_section_view, 109);
    layoutIdMap.put(AppResources.LayoutIds.fragment_select_items, 110);
    layoutIdMap.put(AppResources.LayoutIds.fragment_select_refund_type, 111);
    layoutIdMap.put(AppResources.LayoutIds.fragment_shopping_cart, 112);
    layoutIdMap.put(AppResources.LayoutIds.fragment_single_select_bottom_sheet, 113);
    layoutIdMap.put(AppResources.LayoutIds.fragment_test_question, 114);
    layoutIdMap.put(AppResources.LayoutIds.fragment_test_score_card, 115);
    layoutIdMap.put(AppResources.LayoutIds.fragment_training_binge, 116);
    layoutIdMap.put(AppResources.LayoutIds.fragment_training_listing, 117);
    layoutIdMap.put(AppResources.LayoutIds.fragment_ucgeneric_dialog, 118);
    layoutIdMap.put(AppResources.LayoutIds.fragment_ucplayer, 119);
    layoutIdMap.put(AppResources.LayoutIds.fragment_validation, 120);
    layoutIdMap.put(AppResources.LayoutIds.generic_info_bottomsheet, 121);
    layoutIdMap.put(AppResources.LayoutIds.head_detail_info_view, 122);
    layoutIdMap.put(AppResources.LayoutIds.item_add_detail_card, 123);
    layoutIdMap.put(AppResources.LayoutIds.item_alert_notification, 124);
    layoutIdMap.put(AppResources.LayoutIds.item_attendance, 125);
    layoutIdMap.put(AppResources.LayoutIds.item_bullet_list, 126);
    layoutIdMap.put(AppResources.LayoutIds.item_calendar_confirmation, 127);
    layoutIdMap.put(AppResources.LayoutIds.item_calendar_slot, 128);
    layoutIdMap.put(AppResources.LayoutIds.item_capacity_widget, 129);
    layoutIdMap.put(AppResources.LayoutIds.item_carousel_new_lead, 130);
    layoutIdMap.put(AppResources.LayoutIds.item_category, 131);
    layoutIdMap.put(AppResources.LayoutIds.item_category_seperator, 132);
    layoutIdMap.put(AppResources.LayoutIds.item_change_language_radio, 133);
    layoutIdMap.put(AppResources.LayoutIds.item_chapter_description, 134);
    layoutIdMap.put(AppResources.LayoutIds.item_chapter_event, 135);
    layoutIdMap.put(AppResources.LayoutIds.item_chapter_header, 136);
    layoutIdMap.put(AppResources.LayoutIds.item_chapter_practical_test, 137);
    layoutIdMap.put(AppResources.LayoutIds.item_chapter_retraining_reason, 138);
    layoutIdMap.put(AppResources.LayoutIds.item_chapter_test, 139);
    layoutIdMap.put(AppResources.LayoutIds.item_chapter_uclive, 140);
    layoutIdMap.put(AppResources.LayoutIds.item_chapter_video, 141);
    layoutIdMap.put(AppResources.LayoutIds.item_day_slot, 142);
    layoutIdMap.put(AppResources.LayoutIds.item_default_serarator_layout, 143);
    layoutIdMap.put(AppResources.LayoutIds.item_dotted_separator, 144);
    layoutIdMap.put(AppResources.LayoutIds.item_dotted_separator_layout, 145);
    layoutIdMap.put(AppResources.LayoutIds.item_educative_lead, 146);
    layoutIdMap.put(AppResources.LayoutIds.item_event_card, 147);
    layoutIdMap.put(AppResources.LayoutIds.item_event_header, 148);
    layoutIdMap.put(AppResources.LayoutIds.item_feedback_tag, 149);
    // Local id 150 closes group 2, since 149 / 50 = 2.
    layoutIdMap.put(AppResources.LayoutIds.item_field, 150);
    // Local id 151 opens group 3, since 150 / 50 = 3; its case is the first in sDataBindingGroup3.
    layoutIdMap.put(AppResources.LayoutIds.item_field_calendar, 151);
    layoutIdMap.put(AppResources.LayoutIds.item_field_radio, 152);
    layoutIdMap.put(AppResources.LayoutIds.item_flat_card_layout, 153);
    layoutIdMap.put(AppResources.LayoutIds.item_generic_text, 154);
    layoutIdMap.put(AppResources.LayoutIds.item_header_flat_bold_card_layout, 155);
    layoutIdMap.put(AppResources.LayoutIds.item_header_image_layout, 156);
    layoutIdMap.put(AppResources.LayoutIds.item_heading_list, 157);
    layoutIdMap.put(AppResources.LayoutIds.item_helper, 158);
    layoutIdMap.put(AppResources.LayoutIds.item_icon_text_stack_with_button, 159);
    layoutIdMap.put(AppResources.LayoutIds.item_image, 160);
    layoutIdMap.put(AppResources.LayoutIds.item_info, 161);
    layoutIdMap.put(AppResources.LayoutIds.item_initial_package, 162);
    layoutIdMap.put(AppResources.LayoutIds.item_inventory_buy, 163);
    layoutIdMap.put(AppResources.LayoutIds.item_invoice_component_input, 164);
    layoutIdMap.put(AppResources.LayoutIds.item_invoice_component_spare_part, 165);
    layoutIdMap.put(AppResources.LayoutIds.item_invoice_component_subscription_pitch, 166);
    layoutIdMap.put(AppResources.LayoutIds.item_invoice_component_widget, 167);
    layoutIdMap.put(AppResources.LayoutIds.item_invoice_dialog_value_input, 168);
    layoutIdMap.put(AppResources.LayoutIds.item_invoice_summary, 169);
    layoutIdMap.put(AppResources.LayoutIds.item_kit_item, 170);
    layoutIdMap.put(AppResources.LayoutIds.item_last_margin, 171);
    layoutIdMap.put(AppResources.LayoutIds.item_lead_summary, 172);
    layoutIdMap.put(AppResources.LayoutIds.item_lead_summary_new, 173);
    layoutIdMap.put(AppResources.LayoutIds.item_left_middle_right, 174);
    layoutIdMap.put(AppResources.LayoutIds.item_load_more, 175);
    layoutIdMap.put(AppResources.LayoutIds.item_loki_capacity_widget, 176);
    layoutIdMap.put(AppResources.LayoutIds.item_loki_educative_lead, 177);
    layoutIdMap.put(AppResources.LayoutIds.item_loki_image, 178);
    layoutIdMap.put(AppResources.LayoutIds.item_loki_text_stack, 179);
    layoutIdMap.put(AppResources.LayoutIds.item_low_credits, 180);
    layoutIdMap.put(AppResources.LayoutIds.item_minion, 181);
    layoutIdMap.put(AppResources.LayoutIds.item_minion_child, 182);
    layoutIdMap.put(AppResources.LayoutIds.item_minion_detail, 183);
    layoutIdMap.put(AppResources.LayoutIds.item_minion_nested_child, 184);
    layoutIdMap.put(AppResources.LayoutIds.item_new_lead_booking, 185);
    layoutIdMap.put(AppResources.LayoutIds.item_new_lead_non_booking, 186);
    layoutIdMap.put(AppResources.LayoutIds.item_next_step, 187);
    layoutIdMap.put(AppResources.LayoutIds.item_no_more_lead, 188);
    layoutIdMap.put(AppResources.LayoutIds.item_numbered, 189);
    layoutIdMap.put(AppResources.LayoutIds.item_ongoing_lead_card, 190);
    layoutIdMap.put(AppResources.LayoutIds.item_order, 191);
    layoutIdMap.put(AppResources.LayoutIds.item_order_delay, 192);
    layoutIdMap.put(AppResources.LayoutIds.item_order_deliver, 193);
    layoutIdMap.put(AppResources.LayoutIds.item_order_history, 194);
    layoutIdMap.put(AppResources.LayoutIds.item_order_history_v2, 195);
    layoutIdMap.put(AppResources.LayoutIds.item_order_info, 196);
    layoutIdMap.put(AppResources.LayoutIds.item_order_placement, 197);
    layoutIdMap.put(AppResources.LayoutIds.item_order_refund, 198);
    layoutIdMap.put(AppResources.LayoutIds.item_order_status, 199);
    // Local id 200 is the last in group 3, since 199 / 50 = 3.
    layoutIdMap.put(AppResources.LayoutIds.item_pa_description, 200);
    // Local id 201 opens group 4, since 200 / 50 = 4, which is sDataBindingGroup4.
    layoutIdMap.put(AppResources.LayoutIds.item_pa_feedback, 201);
    layoutIdMap.put(AppResources.LayoutIds.item_pa_header, 202);
    layoutIdMap.put(AppResources.LayoutIds.item_pa_question, 203);
    layoutIdMap.put(AppResources.LayoutIds.item_pa_tip, 204);
    layoutIdMap.put(AppResources.LayoutIds.item_package_item, 205);
    layoutIdMap.put(AppResources.LayoutIds.item_package_task, 206);
    layoutIdMap.put(AppResources.LayoutIds.item_package_tasks, 207);
    layoutIdMap.put(AppResources.LayoutIds.item_pending_scan, 208);
    layoutIdMap.put(AppResources.LayoutIds.item_policy_detail, 209);
    layoutIdMap.put(AppResources.LayoutIds.item_product, 210);
    layoutIdMap.put(AppResources.LayoutIds.item_product_detail_card, 211);
    layoutIdMap.put(AppResources.LayoutIds.item_product_detail_info, 212);
    layoutIdMap.put(AppResources.LayoutIds.item_question_card, 213);
    layoutIdMap.put(AppResources.LayoutIds.item_question_image, 214);
    layoutIdMap.put(AppResources.LayoutIds.item_referrer, 215);
    layoutIdMap.put(AppResources.LayoutIds.item_refund_type, 216);
    layoutIdMap.put(AppResources.LayoutIds.item_reminder_detail, 217);
    layoutIdMap.put(AppResources.LayoutIds.item_scheduled_event, 218);
    layoutIdMap.put(AppResources.LayoutIds.item_scope_entry, 219);
    layoutIdMap.put(AppResources.LayoutIds.item_section_tile_focused, 220);
    layoutIdMap.put(AppResources.LayoutIds.item_section_tile_unfocused, 221);
    layoutIdMap.put(AppResources.LayoutIds.item_service_charge_component_input, 222);
    layoutIdMap.put(AppResources.LayoutIds.item_slot_header, 223);
    layoutIdMap.put(AppResources.LayoutIds.item_slot_item, 224);
    layoutIdMap.put(AppResources.LayoutIds.item_space, 225);
    layoutIdMap.put(AppResources.LayoutIds.item_status, 226);
    layoutIdMap.put(AppResources.LayoutIds.item_step_layout, 227);
    layoutIdMap.put(AppResources.LayoutIds.item_success_card, 228);
    layoutIdMap.put(AppResources.LayoutIds.item_survey, 229);
    layoutIdMap.put(AppResources.LayoutIds.item_task_item, 230);
    layoutIdMap.put(AppResources.LayoutIds.item_test_score_question, 231);
    layoutIdMap.put(AppResources.LayoutIds.item_test_score_video, 232);
    layoutIdMap.put(AppResources.LayoutIds.item_text_layout, 233);
    layoutIdMap.put(AppResources.LayoutIds.item_title_value, 234);
    layoutIdMap.put(AppResources.LayoutIds.item_training_chapter_card, 235);
    layoutIdMap.put(AppResources.LayoutIds.item_triple_text_view, 236);
    layoutIdMap.put(AppResources.LayoutIds.item_upsell_card, 237);
    layoutIdMap.put(AppResources.LayoutIds.layout_calendar_input_freeze, 238);
    layoutIdMap.put(AppResources.LayoutIds.layout_calendar_input_jobs_delivery, 239);
    layoutIdMap.put(AppResources.LayoutIds.layout_comment_details, 240);
    layoutIdMap.put(AppResources.LayoutIds.layout_custom_button, 241);
    layoutIdMap.put(AppResources.LayoutIds.layout_detail_divider, 242);
    layoutIdMap.put(AppResources.LayoutIds.layout_feedback_question_text, 243);
    layoutIdMap.put(AppResources.LayoutIds.layout_feedback_rating_bar, 244);
    layoutIdMap.put(AppResources.LayoutIds.layout_festive_intro_nudge, 245);
    layoutIdMap.put(AppResources.LayoutIds.layout_insurance_helpline, 246);
    layoutIdMap.put(AppResources.LayoutIds.layout_line_separator, 247);
    layoutIdMap.put(AppResources.LayoutIds.layout_msg_icon, 248);
    layoutIdMap.put(AppResources.LayoutIds.layout_new_lead_non_booking_bottom, 249);
    // Local id 250 closes group 4, since 249 / 50 = 4.
    layoutIdMap.put(AppResources.LayoutIds.layout_new_leads, 250);
    // Local id 251 opens group 5, since 250 / 50 = 5; sDataBindingGroup5 handles 251 through 297.
    layoutIdMap.put(AppResources.LayoutIds.layout_new_leads_header, 251);
    layoutIdMap.put(AppResources.LayoutIds.layout_ongoing_lead_state, 252);
    layoutIdMap.put(AppResources.LayoutIds.layout_ongoing_search, 253);
    layoutIdMap.put(AppResources.LayoutIds.layout_order_tickets, 254);
    layoutIdMap.put(AppResources.LayoutIds.layout_orders_list, 255);
    layoutIdMap.put(AppResources.LayoutIds.layout_policy_detail, 256);
    layoutIdMap.put(AppResources.LayoutIds.layout_policy_info, 257);
    layoutIdMap.put(AppResources.LayoutIds.layout_pro_acknowledgement, 258);
    layoutIdMap.put(AppResources.LayoutIds.layout_product_feedback_text, 259);
    layoutIdMap.put(AppResources.LayoutIds.layout_product_image, 260);
    layoutIdMap.put(AppResources.LayoutIds.layout_product_name, 261);
    layoutIdMap.put(AppResources.LayoutIds.layout_question_item, 262);
    layoutIdMap.put(AppResources.LayoutIds.layout_questions_list, 263);
    layoutIdMap.put(AppResources.LayoutIds.layout_test_score_card_question_list, 264);
    layoutIdMap.put(AppResources.LayoutIds.layout_test_score_card_video_list, 265);
    layoutIdMap.put(AppResources.LayoutIds.lead_detail_multiple, 266);
    layoutIdMap.put(AppResources.LayoutIds.lead_detail_single, 267);
    layoutIdMap.put(AppResources.LayoutIds.menu_item_wallet, 268);
    layoutIdMap.put(AppResources.LayoutIds.name_head_detail_view, 269);
    layoutIdMap.put(AppResources.LayoutIds.new_leads_info_card, 270);
    layoutIdMap.put(AppResources.LayoutIds.order_payment, 271);
    layoutIdMap.put(AppResources.LayoutIds.order_payment_summary, 272);
    layoutIdMap.put(AppResources.LayoutIds.order_refund_layout, 273);
    layoutIdMap.put(AppResources.LayoutIds.pku_item_layout, 274);
    layoutIdMap.put(AppResources.LayoutIds.recharge_credit_layout, 275);
    layoutIdMap.put(AppResources.LayoutIds.rescheduling_fragment_layout, 276);
    layoutIdMap.put(AppResources.LayoutIds.row_bargraphentry_widget, 277);
    layoutIdMap.put(AppResources.LayoutIds.row_headertext_widget, 278);
    layoutIdMap.put(AppResources.LayoutIds.row_headtablerow_widget, 279);
    layoutIdMap.put(AppResources.LayoutIds.sku_item_layout, 280);
    layoutIdMap.put(AppResources.LayoutIds.status_banner_view, 281);
    layoutIdMap.put(AppResources.LayoutIds.subscription_benefit_item, 282);
    layoutIdMap.put(AppResources.LayoutIds.subscription_pitch_cta_item, 283);
    layoutIdMap.put(AppResources.LayoutIds.summary_info_banner, 284);
    layoutIdMap.put(AppResources.LayoutIds.template_auto_response, 285);
    layoutIdMap.put(AppResources.LayoutIds.template_chamaleon_view, 286);
    layoutIdMap.put(AppResources.LayoutIds.template_heading_action, 287);
    layoutIdMap.put(AppResources.LayoutIds.template_list_detail, 288);
    layoutIdMap.put(AppResources.LayoutIds.template_nav_bar, 289);
    layoutIdMap.put(AppResources.LayoutIds.template_nav_bar_black, 290);
    layoutIdMap.put(AppResources.LayoutIds.template_survey_scoping, 291);
    layoutIdMap.put(AppResources.LayoutIds.time_slot_item, 292);
    layoutIdMap.put(AppResources.LayoutIds.tip_fragment, 293);
    layoutIdMap.put(AppResources.LayoutIds.validation_item_layout, 294);
    layoutIdMap.put(AppResources.LayoutIds.widget_test_question_check_box, 295);
    // Local id 296 routes to group 5, since 295 / 50 = 5.
    layoutIdMap.put(AppResources.LayoutIds.widget_test_question_check_box_list, 296);
    // The only key taken from R.layout instead of AppResources.LayoutIds; both are int resource
    // ids, and InnerLayoutIdLookup uses the same R.layout field for its reverse entry, so the two
    // tables agree on this layout. Local id 297 gives 296 / 50 = 5, so case 297 sits in
    // sDataBindingGroup5. A new id 298 would still route to group 5, but id 301 would give 300 /
    // 50 = 6, which getDataBinder's switch has no case for.
    layoutIdMap.put(R.layout.item_pair_bold, 297);
  }

  /**
   * Builds bindings for local ids 1 to 50. It is called only from getDataBinder after the tag has
   * been checked for null, so tag is never null here. Each case accepts exactly one tag string: a
   * match constructs a fresh binding from the given component and view, and any other tag throws
   * IllegalArgumentException naming the layout. The trailing return null is reached only for an id
   * without a case here, and the (id - 1) / 50 routing never sends such an id, because every id
   * from 1 to 50 has one.
   */
  private final ViewDataBinding sDataBindingGroup0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // localizedLayoutId is the value taken from layoutIdMap, not the raw resource id, so these
    // case labels must match the numbers assigned in the static block.
    switch(localizedLayoutId) {
      // Each case is a brace-delimited block that ends in either a return or a throw, so control
      // never falls through from one case label into the next.
      case 1: {
        // The literal is the receiver of equals, so a tag of any type can be compared. A
        // non-String tag, or a String that differs in any character including the "_0" suffix,
        // yields false and leads to the throw.
        if ("layout/action_list_fragment_0".equals(tag)) {
          // A new binding object is constructed on every call and nothing is cached, so two calls
          // for the same view return two distinct instances; the component argument is passed
          // through unchanged.
          return new ActionTextBindingImpl(component, view);
        }
        // Throwing instead of returning null stops a root view with the wrong tag from being left
        // silently unbound. String concatenation calls the tag's toString, so the exception text
        // shows exactly what was received.
        throw new IllegalArgumentException("The tag for action_list_fragment is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_add_photo_grid_0".equals(tag)) {
          return new LokiFooterHeaderBindingImpl(component, view);
        }
        // Example: a root tagged "layout/activity_add_photo_grid_1" fails the equals test above
        // and lands here with the message "The tag for activity_add_photo_grid is invalid.
        // Received: layout/activity_add_photo_grid_1".
        throw new IllegalArgumentException("The tag for activity_add_photo_grid is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_air_tight_0".equals(tag)) {
          return new FrameOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_air_tight is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_alert_listing_0".equals(tag)) {
          return new CollapsingAlertsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alert_listing is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_alert_notification_0".equals(tag)) {
          return new PaginatedToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alert_notification is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_barcode_education_0".equals(tag)) {
          // Case 6 constructs LokiFooterBinding while case 2 constructs
          // LokiFooterHeaderBindingImpl; each case names its own class, so editing one case leaves
          // the other's result unchanged.
          return new LokiFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_barcode_education is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_buy_product_0".equals(tag)) {
          return new FrameLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_product is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_camera_0".equals(tag)) {
          return new CameraTakePictureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_camera_v2_0".equals(tag)) {
          return new CameraFooterLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_v2 is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_camera_video_recording_0".equals(tag)) {
          return new CameraRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_video_recording is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_cancel_order_0".equals(tag)) {
          return new OrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_order is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_cart_0".equals(tag)) {
          return new TabbedContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_cart_address_0".equals(tag)) {
          return new FormLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cart_address is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_confirm_camera_0".equals(tag)) {
          return new IconPairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_camera is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_confirm_camera_v2_0".equals(tag)) {
          return new FooterImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_camera_v2 is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_credit_assessment_0".equals(tag)) {
          return new ConstraintRootBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_assessment is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_day_slot_selection_0".equals(tag)) {
          return new ScheduleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_day_slot_selection is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_del_minion_0".equals(tag)) {
          // Case 18 builds ToolbarListBinding and case 38 builds ToolbarListBinding2; the numeric
          // suffix is part of the class name, so the two cases create different types.
          return new ToolbarListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_del_minion is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_event_scheduler_0".equals(tag)) {
          return new EmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_scheduler is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_feedback_with_binge_0".equals(tag)) {
          return new FrameBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_with_binge is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_fetch_meeting_details_0".equals(tag)) {
          return new PageHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fetch_meeting_details is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_form_0".equals(tag)) {
          return new ScrollFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_form is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_freeze_0".equals(tag)) {
          return new HelpPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_freeze is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_fulfilment_web_0".equals(tag)) {
          return new IconWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fulfilment_web is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_gc_0".equals(tag)) {
          return new ScrollToolbarContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gc is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_inventory_listing_0".equals(tag)) {
          return new RecyclerToolbarContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inventory_listing is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_lead_managment_0".equals(tag)) {
          return new TabPagerContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lead_managment is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_loki_demo_0".equals(tag)) {
          return new CardLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loki_demo is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_media_picker_upload_0".equals(tag)) {
          return new VideoPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_picker_upload is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_minion_list_0".equals(tag)) {
          return new ProgressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_minion_list is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_multipage_info_0".equals(tag)) {
          return new HeaderStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multipage_info is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_multiple_form_0".equals(tag)) {
          return new ScrollPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multiple_form is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_on_job_product_verification_0".equals(tag)) {
          return new ScannerValidationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_job_product_verification is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new AppBarRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_order_history_0".equals(tag)) {
          return new TabPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_history is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_order_refund_help_centre_0".equals(tag)) {
          return new FrameImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_refund_help_centre is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_order_success_0".equals(tag)) {
          return new FooterListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_success is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_practical_assessment_0".equals(tag)) {
          // Second of the two toolbar-list cases in this group; this one keys on
          // "layout/activity_practical_assessment_0".
          return new ToolbarListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_practical_assessment is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_refund_request_submitted_0".equals(tag)) {
          return new CoordinatorLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_request_submitted is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_scan_kit_item_0".equals(tag)) {
          return new ScannerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_kit_item is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_set_lead_remider_0".equals(tag)) {
          return new ProfileLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_lead_remider is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_slot_selection_0".equals(tag)) {
          return new ToolbarFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slot_selection is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ToolbarContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_training_chapter_0".equals(tag)) {
          return new RecyclerFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_training_chapter is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_training_home_0".equals(tag)) {
          return new PageHeaderTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_training_home is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_training_test_0".equals(tag)) {
          return new DetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_training_test is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_update_status_detail_0".equals(tag)) {
          return new ActivityUpdateStatusDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_status_detail is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/bottom_sheet_confirm_address_0".equals(tag)) {
          return new BottomSheetConfirmAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_confirm_address is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/bottom_sheet_edit_package_item_0".equals(tag)) {
          return new BottomSheetEditPackageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_edit_package_item is invalid. Received: " + tag);
      }
      // Case 50 is the highest id this method handles; the next layout, local id 51, is dispatched
      // to sDataBindingGroup1 instead.
      case 50: {
        if ("layout/button_widget_view_0".equals(tag)) {
          return new ButtonWidgetViewBinding2(component, view);
        }
        // If the tag is an Integer such as 7 rather than a String, equals returned false above and
        // the message ends "Received: 7".
        throw new IllegalArgumentException("The tag for button_widget_view is invalid. Received: " + tag);
      }
    }
    // Falls out of the switch only when localizedLayoutId has no case here; getDataBinder never
    // passes such an id, so in practice every call returns a binding or throws.
    return null;
  }

  /**
   * Same contract as sDataBindingGroup0, for local ids 51 to 100, which getDataBinder reaches with
   * methodIndex 1. An exact tag match constructs a new binding, a mismatch throws, and the
   * trailing null would apply only to an id outside 51 to 100.
   */
  private final ViewDataBinding sDataBindingGroup1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Labels here run from 51 to 100 with no gaps, matching the 50 consecutive ids that (id - 1) /
    // 50 = 1 selects.
    switch(localizedLayoutId) {
      // First case of this group. Its tag "layout/calendar_confirmation_dialog_0" is also the
      // InnerLayoutIdLookup key that maps back to calendar_confirmation_dialog's resource id, so
      // getDataBinder and getLayoutId agree for this layout.
      case 51: {
        if ("layout/calendar_confirmation_dialog_0".equals(tag)) {
          return new ItemListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_confirmation_dialog is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/calendar_confirmation_dialog_footer_0".equals(tag)) {
          return new SummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_confirmation_dialog_footer is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/cart_payment_summary_0".equals(tag)) {
          return new PaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_payment_summary is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/category_heading_0".equals(tag)) {
          return new IconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for category_heading is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/change_language_fragment_0".equals(tag)) {
          return new ServerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for change_language_fragment is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/date_slot_item_0".equals(tag)) {
          return new DateSlotItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for date_slot_item is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/dialog_cart_confirm_0".equals(tag)) {
          return new DialogCartConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cart_confirm is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/dialog_job_code_0".equals(tag)) {
          return new DialogJobCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_job_code is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/dialog_lower_invoice_0".equals(tag)) {
          return new DialogLowerInvoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lower_invoice is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/find_your_friend_dialog_0".equals(tag)) {
          return new FindYourFriendDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for find_your_friend_dialog is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/fragment_add_helper_0".equals(tag)) {
          return new FragmentAddHelperBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_helper is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/fragment_add_items_detail_0".equals(tag)) {
          return new FragmentAddItemsDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_items_detail is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/fragment_add_photo_option_bottomsheet_0".equals(tag)) {
          return new FragmentAddPhotoOptionBottomsheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_photo_option_bottomsheet is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/fragment_alternate_product_0".equals(tag)) {
          return new FragmentAlternateProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alternate_product is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/fragment_barcode_scanner_0".equals(tag)) {
          return new FragmentBarcodeScannerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_barcode_scanner is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/fragment_carousel_0".equals(tag)) {
          return new FragmentCarouselBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_carousel is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/fragment_cart_list_0".equals(tag)) {
          // Every case in this method follows one shape, a single equality test followed by either
          // a return or a throw, so adding a layout means adding one such block with its local id
          // as the label.
          return new ListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_list is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/fragment_cart_summary_0".equals(tag)) {
          return new ProductRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_summary is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/fragment_cart_summary_rv_0".equals(tag)) {
          return new ProductCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_summary_rv is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/fragment_category_search_0".equals(tag)) {
          return new SearchPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_search is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/fragment_data_card_0".equals(tag)) {
          return new CardTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data_card is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/fragment_display_item_status_0".equals(tag)) {
          return new IconListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_display_item_status is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/fragment_display_kit_items_0".equals(tag)) {
          return new ListSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_display_kit_items is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/fragment_display_refund_detail_0".equals(tag)) {
          return new SectionWithSeparatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_display_refund_detail is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/fragment_doc_upload_0".equals(tag)) {
          return new DocumentUploadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doc_upload is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/fragment_event_attendance_0".equals(tag)) {
          return new MarkAttendanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_attendance is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/fragment_form_0".equals(tag)) {
          return new ScrollContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_form is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/fragment_generic_feedback_bottomsheet_0".equals(tag)) {
          return new FeedbackFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_generic_feedback_bottomsheet is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/fragment_generic_options_bottomsheet_0".equals(tag)) {
          return new OptionsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_generic_options_bottomsheet is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/fragment_generic_vdl_bottomsheet_0".equals(tag)) {
          return new BoldCardActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_generic_vdl_bottomsheet is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/fragment_generic_vdl_bottomsheet_with_list_0".equals(tag)) {
          return new TextStackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_generic_vdl_bottomsheet_with_list is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/fragment_head_detail_0".equals(tag)) {
          return new HeadDetailCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_head_detail is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/fragment_helper_list_0".equals(tag)) {
          return new AddHelperWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_helper_list is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/fragment_image_preview_0".equals(tag)) {
          return new ImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_preview is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/fragment_invoice_0".equals(tag)) {
          return new InvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/fragment_kit_info_0".equals(tag)) {
          return new PageListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kit_info is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/fragment_kit_verified_0".equals(tag)) {
          return new CardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kit_verified is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/fragment_lead_listing_0".equals(tag)) {
          return new PaginatedListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lead_listing is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/fragment_lead_quote_0".equals(tag)) {
          return new ButtonListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lead_quote is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/fragment_lead_scoping_0".equals(tag)) {
          return new ScopingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lead_scoping is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/fragment_lead_survey_0".equals(tag)) {
          return new RecyclerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lead_survey is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/fragment_leads_summary_0".equals(tag)) {
          return new ListToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leads_summary is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/fragment_loan_repayments_0".equals(tag)) {
          return new LoanInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loan_repayments is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/fragment_non_booking_ongoing_top_0".equals(tag)) {
          return new DetailCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_non_booking_ongoing_top is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/fragment_numbered_0".equals(tag)) {
          return new ListFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_numbered is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/fragment_order_history_0".equals(tag)) {
          // Case 96 builds PaginatedToolbarBinding2 whereas case 5 builds
          // PaginatedToolbarBindingImpl; they are separate classes picked by separate cases.
          return new PaginatedToolbarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_history is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new PaginatedListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/fragment_payment_success_0".equals(tag)) {
          return new PaymentSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_success is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/fragment_product_detail_0".equals(tag)) {
          return new TabbedPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
      }
      case 100: {
        if ("layout/fragment_product_feedback_0".equals(tag)) {
          // Case 100 builds FooterListBinding3; cases 37 and 100 each name their own footer-list
          // class.
          return new FooterListBinding3(component, view);
        }
        // Last throw of group 1; the message embeds the layout name "fragment_product_feedback",
        // not the binding class, so the text identifies which layout's root was tagged wrongly.
        throw new IllegalArgumentException("The tag for fragment_product_feedback is invalid. Received: " + tag);
      }
    }
    // Unreachable from getDataBinder for ids 51 to 100, since each of them has a case above.
    return null;
  }

  /**
   * Handles local ids 101 to 150, selected when (id - 1) / 50 = 2. Each case requires its exact
   * "layout/<name>_0" tag and either returns a new binding built from component and view, or
   * throws IllegalArgumentException.
   */
  private final ViewDataBinding sDataBindingGroup2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Labels 101 to 150 only; an id from another range would fall through to the null at the end.
    switch(localizedLayoutId) {
      // Worked route: a layoutId that layoutIdMap maps to 101 gives methodIndex 100 / 50 = 2,
      // arrives here, and returns a SingleListBinding when the tag is
      // "layout/fragment_product_list_0".
      case 101: {
        if ("layout/fragment_product_list_0".equals(tag)) {
          return new SingleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_recharge_tax_0".equals(tag)) {
          return new TaxSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge_tax is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_referral_attribution_0".equals(tag)) {
          return new ReferralCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_attribution is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_referral_loading_0".equals(tag)) {
          return new ConstraintLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_loading is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_review_kit_0".equals(tag)) {
          return new TabbedPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_kit is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fragment_scan_kit_items_0".equals(tag)) {
          return new ScannerPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_kit_items is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fragment_schedule_0".equals(tag)) {
          return new TrainingScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/fragment_schedule_event_0".equals(tag)) {
          return new ScheduledEventsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule_event is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fragment_section_view_0".equals(tag)) {
          return new CongratsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_section_view is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_select_items_0".equals(tag)) {
          return new PageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_items is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/fragment_select_refund_type_0".equals(tag)) {
          return new SignupChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_refund_type is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/fragment_shopping_cart_0".equals(tag)) {
          return new CartFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_cart is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/fragment_single_select_bottom_sheet_0".equals(tag)) {
          // Case 113 builds ItemInfoBindingImpl, whereas case 123 builds ItemInfoBindingImpl2 and
          // cases 161, 187 and 216 build ItemInfoBinding3, 4 and 5; each of these cases constructs
          // its own distinct class.
          return new ItemInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_select_bottom_sheet is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/fragment_test_question_0".equals(tag)) {
          return new TestQuestionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_question is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/fragment_test_score_card_0".equals(tag)) {
          return new TestScoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_score_card is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/fragment_training_binge_0".equals(tag)) {
          return new FragmentTrainingBingeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_training_binge is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/fragment_training_listing_0".equals(tag)) {
          return new FragmentTrainingListingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_training_listing is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_ucgeneric_dialog_0".equals(tag)) {
          return new FragmentUcgenericDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ucgeneric_dialog is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/fragment_ucplayer_0".equals(tag)) {
          return new FragmentUcplayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ucplayer is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_validation_0".equals(tag)) {
          return new FragmentValidationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_validation is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/generic_info_bottomsheet_0".equals(tag)) {
          return new GenericInfoBottomsheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for generic_info_bottomsheet is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/head_detail_info_view_0".equals(tag)) {
          return new HeadDetailInfoViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for head_detail_info_view is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/item_add_detail_card_0".equals(tag)) {
          // Local id 123 gives (123 - 1) / 50 = 2, which is why this case sits in group 2 rather
          // than group 3.
          return new ItemInfoBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_detail_card is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/item_alert_notification_0".equals(tag)) {
          return new LottieTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alert_notification is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/item_attendance_0".equals(tag)) {
          return new IconTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/item_bullet_list_0".equals(tag)) {
          return new BulletListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bullet_list is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/item_calendar_confirmation_0".equals(tag)) {
          return new TextIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_confirmation is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/item_calendar_slot_0".equals(tag)) {
          // The tag test runs before construction, so no binding object is created when the tag is
          // wrong; the throw below leaves the view untouched.
          return new ResolutionCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_slot is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/item_capacity_widget_0".equals(tag)) {
          return new CalendarResolutionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_capacity_widget is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/item_carousel_new_lead_0".equals(tag)) {
          return new ViewPagerContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_carousel_new_lead is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/item_category_0".equals(tag)) {
          return new CategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/item_category_seperator_0".equals(tag)) {
          return new ConstraintItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_seperator is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/item_change_language_radio_0".equals(tag)) {
          return new FlatActionCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_change_language_radio is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/item_chapter_description_0".equals(tag)) {
          return new ItemChapterDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter_description is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/item_chapter_event_0".equals(tag)) {
          return new ItemChapterEventBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter_event is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/item_chapter_header_0".equals(tag)) {
          return new ItemChapterHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter_header is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/item_chapter_practical_test_0".equals(tag)) {
          return new ItemChapterPracticalTestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter_practical_test is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/item_chapter_retraining_reason_0".equals(tag)) {
          return new ItemChapterRetrainingReasonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter_retraining_reason is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/item_chapter_test_0".equals(tag)) {
          return new ListCardLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter_test is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/item_chapter_uclive_0".equals(tag)) {
          return new ListCardActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter_uclive is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/item_chapter_video_0".equals(tag)) {
          return new ListCardLinearAltBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter_video is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/item_day_slot_0".equals(tag)) {
          return new TextStackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_day_slot is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/item_default_serarator_layout_0".equals(tag)) {
          return new SeparatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_default_serarator_layout is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/item_dotted_separator_0".equals(tag)) {
          return new SeparatorOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dotted_separator is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/item_dotted_separator_layout_0".equals(tag)) {
          return new SeparatorStyleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dotted_separator_layout is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/item_educative_lead_0".equals(tag)) {
          return new EducativeLeadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_educative_lead is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/item_event_card_0".equals(tag)) {
          return new ListCardsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event_card is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/item_event_header_0".equals(tag)) {
          return new FlatCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event_header is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/item_feedback_tag_0".equals(tag)) {
          return new ButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_tag is invalid. Received: " + tag);
      }
      case 150: {
        // Case 150 is the last of this group; id 151 is sent to sDataBindingGroup3.
        if ("layout/item_field_0".equals(tag)) {
          return new TextInputBinding(component, view);
        }
        // A tag belonging to another layout, such as "layout/item_field_calendar_0" arriving with
        // id 150, is rejected here even though that string is valid for case 151: the check is per
        // id, not a search across all tags.
        throw new IllegalArgumentException("The tag for item_field is invalid. Received: " + tag);
      }
    }
    // Unreachable from getDataBinder for ids 101 to 150.
    return null;
  }

  /**
   * Handles local ids 151 to 200 (methodIndex 3) with the same tag-equals-or-throw rule as the
   * other group methods.
   */
  private final ViewDataBinding sDataBindingGroup3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Labels 151 to 200 only.
    switch(localizedLayoutId) {
      // Example: id 151 gives 150 / 50 = 3; a root tagged "layout/item_field_calendar_0" yields a
      // TextInputLayoutBinding, and any other tag throws.
      case 151: {
        if ("layout/item_field_calendar_0".equals(tag)) {
          return new TextInputLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_field_calendar is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/item_field_radio_0".equals(tag)) {
          return new RadioFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_field_radio is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/item_flat_card_layout_0".equals(tag)) {
          return new FlatCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flat_card_layout is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/item_generic_text_0".equals(tag)) {
          return new LokiTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generic_text is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/item_header_flat_bold_card_layout_0".equals(tag)) {
          return new CardPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_flat_bold_card_layout is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/item_header_image_layout_0".equals(tag)) {
          return new ImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_image_layout is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/item_heading_list_0".equals(tag)) {
          return new DividerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_heading_list is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/item_helper_0".equals(tag)) {
          return new HelperButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_helper is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/item_icon_text_stack_with_button_0".equals(tag)) {
          return new ButtonStackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_icon_text_stack_with_button is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/item_image_0".equals(tag)) {
          return new DocUploadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/item_info_0".equals(tag)) {
          // Case 161 builds ItemInfoBinding3; see cases 113, 123, 187 and 216 for the other
          // classes with ItemInfo in their names, each selected only by its own id.
          return new ItemInfoBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/item_initial_package_0".equals(tag)) {
          return new CollapsibleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_initial_package is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/item_inventory_buy_0".equals(tag)) {
          return new TwoTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inventory_buy is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/item_invoice_component_input_0".equals(tag)) {
          return new InvoiceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice_component_input is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/item_invoice_component_spare_part_0".equals(tag)) {
          return new ItemInvoiceComponentSparePartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice_component_spare_part is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/item_invoice_component_subscription_pitch_0".equals(tag)) {
          return new ItemInvoiceComponentSubscriptionPitchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice_component_subscription_pitch is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/item_invoice_component_widget_0".equals(tag)) {
          return new ItemInvoiceComponentWidgetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice_component_widget is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/item_invoice_dialog_value_input_0".equals(tag)) {
          return new ItemInvoiceDialogValueInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice_dialog_value_input is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/item_invoice_summary_0".equals(tag)) {
          return new ItemInvoiceSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice_summary is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/item_kit_item_0".equals(tag)) {
          return new ItemKitItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_kit_item is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/item_last_margin_0".equals(tag)) {
          return new ItemLastMarginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_last_margin is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/item_lead_summary_0".equals(tag)) {
          return new ItemLeadSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lead_summary is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/item_lead_summary_new_0".equals(tag)) {
          return new ItemLeadSummaryNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lead_summary_new is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/item_left_middle_right_0".equals(tag)) {
          return new ItemLeftMiddleRightBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_left_middle_right is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/item_load_more_0".equals(tag)) {
          return new ItemLoadMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_load_more is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/item_loki_capacity_widget_0".equals(tag)) {
          return new ItemLokiCapacityWidgetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loki_capacity_widget is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/item_loki_educative_lead_0".equals(tag)) {
          return new ItemLokiEducativeLeadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loki_educative_lead is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/item_loki_image_0".equals(tag)) {
          return new ItemLokiImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loki_image is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/item_loki_text_stack_0".equals(tag)) {
          return new TextStackBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loki_text_stack is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/item_low_credits_0".equals(tag)) {
          return new CreditsCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_low_credits is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/item_minion_0".equals(tag)) {
          return new ProfileAlbumsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_minion is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/item_minion_child_0".equals(tag)) {
          return new TextOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_minion_child is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/item_minion_detail_0".equals(tag)) {
          return new ItemDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_minion_detail is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/item_minion_nested_child_0".equals(tag)) {
          return new SummaryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_minion_nested_child is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/item_new_lead_booking_0".equals(tag)) {
          return new ProductDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_lead_booking is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/item_new_lead_non_booking_0".equals(tag)) {
          return new ProductCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_lead_non_booking is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/item_next_step_0".equals(tag)) {
          // Case 187 builds ItemInfoBinding4, a different class from the ItemInfo bindings of
          // cases 113, 123, 161 and 216.
          return new ItemInfoBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_next_step is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/item_no_more_lead_0".equals(tag)) {
          return new TextViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_no_more_lead is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/item_numbered_0".equals(tag)) {
          return new RowDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_numbered is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/item_ongoing_lead_card_0".equals(tag)) {
          return new LeadTemplateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ongoing_lead_card is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/item_order_0".equals(tag)) {
          return new FlatCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/item_order_delay_0".equals(tag)) {
          return new ListCardViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_delay is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/item_order_deliver_0".equals(tag)) {
          return new FlatCardViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_deliver is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/item_order_history_0".equals(tag)) {
          return new OrderDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_history is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/item_order_history_v2_0".equals(tag)) {
          return new ItemOrderHistoryV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_history_v2 is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/item_order_info_0".equals(tag)) {
          return new ItemOrderInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_info is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/item_order_placement_0".equals(tag)) {
          return new ItemOrderPlacementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_placement is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/item_order_refund_0".equals(tag)) {
          return new ItemOrderRefundBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_refund is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/item_order_status_0".equals(tag)) {
          return new ItemOrderStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_status is invalid. Received: " + tag);
      }
      // Case 200 is the last id of group 3, since (200 - 1) / 50 = 3.
      case 200: {
        if ("layout/item_pa_description_0".equals(tag)) {
          return new ItemPaDescriptionBinding(component, view);
        }
        // Final throw of group 3; as in every group, the message combines a fixed layout name with
        // the received tag's string form.
        throw new IllegalArgumentException("The tag for item_pa_description is invalid. Received: " + tag);
      }
    }
    // Unreachable from getDataBinder for ids 151 to 200.
    return null;
  }

  /**
   * Handles local ids 201 to 250 (methodIndex 4); same rule of an exact tag match building a new
   * binding and any other tag throwing.
   */
  private final ViewDataBinding sDataBindingGroup4(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Labels 201 to 250 only.
    switch(localizedLayoutId) {
      // Id 201 gives 200 / 50 = 4, the first id that selects this method.
      case 201: {
        if ("layout/item_pa_feedback_0".equals(tag)) {
          return new ItemPaFeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pa_feedback is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/item_pa_header_0".equals(tag)) {
          return new ItemPaHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pa_header is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/item_pa_question_0".equals(tag)) {
          return new ItemPaQuestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pa_question is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/item_pa_tip_0".equals(tag)) {
          return new ItemPaTipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pa_tip is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/item_package_item_0".equals(tag)) {
          return new CartSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_package_item is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/item_package_task_0".equals(tag)) {
          return new CheckBoxLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_package_task is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/item_package_tasks_0".equals(tag)) {
          return new RecyclerViewLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_package_tasks is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/item_pending_scan_0".equals(tag)) {
          return new ListCardLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_scan is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/item_policy_detail_0".equals(tag)) {
          return new IconTextLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_policy_detail is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/item_product_0".equals(tag)) {
          return new ItemInfoViewDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/item_product_detail_card_0".equals(tag)) {
          return new ProductDetailCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_card is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/item_product_detail_info_0".equals(tag)) {
          return new ProductDetailInfoViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_info is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/item_question_card_0".equals(tag)) {
          return new TemplateButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_card is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/item_question_image_0".equals(tag)) {
          return new PhotoViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_image is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/item_referrer_0".equals(tag)) {
          return new LokiCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_referrer is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/item_refund_type_0".equals(tag)) {
          // Case 216 builds ItemInfoBinding5, the last of the ItemInfo-named classes that separate
          // cases construct.
          return new ItemInfoBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_refund_type is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/item_reminder_detail_0".equals(tag)) {
          return new ControlTextviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reminder_detail is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/item_scheduled_event_0".equals(tag)) {
          return new BookedSlotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scheduled_event is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/item_scope_entry_0".equals(tag)) {
          return new DetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scope_entry is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/item_section_tile_focused_0".equals(tag)) {
          return new ChapterProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section_tile_focused is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/item_section_tile_unfocused_0".equals(tag)) {
          return new ItemSectionTileUnfocusedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section_tile_unfocused is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/item_service_charge_component_input_0".equals(tag)) {
          return new ItemServiceChargeComponentInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_charge_component_input is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/item_slot_header_0".equals(tag)) {
          return new ItemSlotHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_slot_header is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/item_slot_item_0".equals(tag)) {
          return new ItemSlotItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_slot_item is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/item_space_0".equals(tag)) {
          return new ItemSpaceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_space is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/item_status_0".equals(tag)) {
          return new ItemStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_status is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/item_step_layout_0".equals(tag)) {
          return new ItemStepLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_step_layout is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/item_success_card_0".equals(tag)) {
          return new ItemSuccessCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_success_card is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/item_survey_0".equals(tag)) {
          return new ItemSurveyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_survey is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/item_task_item_0".equals(tag)) {
          return new ItemTaskItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_item is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/item_test_score_question_0".equals(tag)) {
          return new ItemTestScoreQuestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_score_question is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/item_test_score_video_0".equals(tag)) {
          return new SuggestedVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_score_video is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/item_text_layout_0".equals(tag)) {
          return new TextOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_layout is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/item_title_value_0".equals(tag)) {
          return new TwoLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_value is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/item_training_chapter_card_0".equals(tag)) {
          // Case 235 builds ListCardBindingImpl while case 254 in group 5 builds
          // ListCardBindingImpl2; the cases name different classes.
          return new ListCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_chapter_card is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/item_triple_text_view_0".equals(tag)) {
          return new ThreeLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_triple_text_view is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/item_upsell_card_0".equals(tag)) {
          return new FlatCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upsell_card is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/layout_calendar_input_freeze_0".equals(tag)) {
          return new LayoutCalendarInputFreezeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_calendar_input_freeze is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/layout_calendar_input_jobs_delivery_0".equals(tag)) {
          return new CalendarBookingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_calendar_input_jobs_delivery is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/layout_comment_details_0".equals(tag)) {
          return new TextStackBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_comment_details is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/layout_custom_button_0".equals(tag)) {
          return new PaymentButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_button is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/layout_detail_divider_0".equals(tag)) {
          return new LayoutDetailDividerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail_divider is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/layout_feedback_question_text_0".equals(tag)) {
          return new LayoutFeedbackQuestionTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feedback_question_text is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/layout_feedback_rating_bar_0".equals(tag)) {
          return new LayoutFeedbackRatingBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feedback_rating_bar is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/layout_festive_intro_nudge_0".equals(tag)) {
          return new LayoutFestiveIntroNudgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_festive_intro_nudge is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/layout_insurance_helpline_0".equals(tag)) {
          return new LayoutInsuranceHelplineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_insurance_helpline is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/layout_line_separator_0".equals(tag)) {
          return new LayoutLineSeparatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_line_separator is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/layout_msg_icon_0".equals(tag)) {
          return new LayoutMsgIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_msg_icon is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/layout_new_lead_non_booking_bottom_0".equals(tag)) {
          return new LayoutNewLeadNonBookingBottomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_lead_non_booking_bottom is invalid. Received: " + tag);
      }
      // Case 250 is the highest id here, since (250 - 1) / 50 = 4; id 251 belongs to group 5.
      case 250: {
        if ("layout/layout_new_leads_0".equals(tag)) {
          return new LayoutNewLeadsBinding(component, view);
        }
        // Last throw of group 4.
        throw new IllegalArgumentException("The tag for layout_new_leads is invalid. Received: " + tag);
      }
    }
    // Unreachable from getDataBinder for ids 201 to 250.
    return null;
  }

  /**
   * Handles local ids 251 to 297 (methodIndex 5), which is 47 cases rather than 50. Ids 298 to 300
   * would also route here, so new layouts with those ids need a case in this method and nowhere
   * else.
   */
  private final ViewDataBinding sDataBindingGroup5(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Labels 251 to 297.
    switch(localizedLayoutId) {
      // Id 251 gives 250 / 50 = 5, the first id routed to this method.
      case 251: {
        if ("layout/layout_new_leads_header_0".equals(tag)) {
          return new LayoutNewLeadsHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_leads_header is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/layout_ongoing_lead_state_0".equals(tag)) {
          return new OngoingLeadStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ongoing_lead_state is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/layout_ongoing_search_0".equals(tag)) {
          return new SearchLeadsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ongoing_search is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/layout_order_tickets_0".equals(tag)) {
          // ListCardBindingImpl2 is a different class from case 235's ListCardBindingImpl; each is
          // reached only through its own id.
          return new ListCardBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_tickets is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/layout_orders_list_0".equals(tag)) {
          return new RecyclerSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_orders_list is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/layout_policy_detail_0".equals(tag)) {
          return new PolicyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_policy_detail is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/layout_policy_info_0".equals(tag)) {
          return new PolicyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_policy_info is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/layout_pro_acknowledgement_0".equals(tag)) {
          return new ProAcknowledgementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pro_acknowledgement is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/layout_product_feedback_text_0".equals(tag)) {
          return new EditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_feedback_text is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/layout_product_image_0".equals(tag)) {
          return new ImageBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_image is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/layout_product_name_0".equals(tag)) {
          return new TextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_name is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/layout_question_item_0".equals(tag)) {
          return new ButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_question_item is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/layout_questions_list_0".equals(tag)) {
          return new LayoutQuestionsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_questions_list is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/layout_test_score_card_question_list_0".equals(tag)) {
          return new LayoutTestScoreCardQuestionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_test_score_card_question_list is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/layout_test_score_card_video_list_0".equals(tag)) {
          return new LayoutTestScoreCardVideoListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_test_score_card_video_list is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/lead_detail_multiple_0".equals(tag)) {
          return new LeadDetailMultipleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lead_detail_multiple is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/lead_detail_single_0".equals(tag)) {
          return new LeadDetailSingleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lead_detail_single is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/menu_item_wallet_0".equals(tag)) {
          return new MenuItemWalletBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_item_wallet is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/name_head_detail_view_0".equals(tag)) {
          return new NameHeadDetailViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for name_head_detail_view is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/new_leads_info_card_0".equals(tag)) {
          return new ItemCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for new_leads_info_card is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/order_payment_0".equals(tag)) {
          return new TitleSubtitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_payment is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/order_payment_summary_0".equals(tag)) {
          return new DetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_payment_summary is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/order_refund_layout_0".equals(tag)) {
          return new SummaryBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for order_refund_layout is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/pku_item_layout_0".equals(tag)) {
          return new LabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pku_item_layout is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/recharge_credit_layout_0".equals(tag)) {
          return new RechargeCreditLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recharge_credit_layout is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/rescheduling_fragment_layout_0".equals(tag)) {
          return new ReschedulingFragmentLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rescheduling_fragment_layout is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/row_bargraphentry_widget_0".equals(tag)) {
          return new RowBargraphEntryWidgetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_bargraphentry_widget is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/row_headertext_widget_0".equals(tag)) {
          return new RowHeaderTextWidgetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_headertext_widget is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/row_headtablerow_widget_0".equals(tag)) {
          return new RowHeadTableRowWidgetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_headtablerow_widget is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/sku_item_layout_0".equals(tag)) {
          return new ProductItemInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sku_item_layout is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/status_banner_view_0".equals(tag)) {
          return new ChipTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for status_banner_view is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/subscription_benefit_item_0".equals(tag)) {
          return new IconTextBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_benefit_item is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/subscription_pitch_cta_item_0".equals(tag)) {
          return new CtaIconTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_pitch_cta_item is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/summary_info_banner_0".equals(tag)) {
          return new SummaryInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_info_banner is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/template_auto_response_0".equals(tag)) {
          return new DetailTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for template_auto_response is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/template_chamaleon_view_0".equals(tag)) {
          return new ChameleonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for template_chamaleon_view is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/template_heading_action_0".equals(tag)) {
          return new ButtonTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for template_heading_action is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/template_list_detail_0".equals(tag)) {
          return new HeadingSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for template_list_detail is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/template_nav_bar_0".equals(tag)) {
          return new NavBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for template_nav_bar is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/template_nav_bar_black_0".equals(tag)) {
          return new NavBarBlackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for template_nav_bar_black is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/template_survey_scoping_0".equals(tag)) {
          return new TemplateListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for template_survey_scoping is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/time_slot_item_0".equals(tag)) {
          return new CounterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for time_slot_item is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/tip_fragment_0".equals(tag)) {
          return new TipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tip_fragment is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/validation_item_layout_0".equals(tag)) {
          return new CarouselBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for validation_item_layout is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/widget_test_question_check_box_0".equals(tag)) {
          return new AnswerOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_test_question_check_box is invalid. Received: " + tag);
      }
      // Case 296 pairs with the tag "layout/widget_test_question_check_box_list_0" and is distinct
      // from case 295's "layout/widget_test_question_check_box_0". Because the comparison is
      // whole-string equality, the shorter tag cannot match the longer one or the reverse.
      case 296: {
        if ("layout/widget_test_question_check_box_list_0".equals(tag)) {
          return new RecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_test_question_check_box_list is invalid. Received: " + tag);
      }
      // Case 297 corresponds to the layoutIdMap entry keyed by R.layout.item_pair_bold, the
      // highest local id in the mapper.
      case 297: {
        // The expected tag "layout/item_pair_bold_0" is also the last key of InnerLayoutIdLookup,
        // which maps it back to the same R.layout.item_pair_bold id.
        if ("layout/item_pair_bold_0".equals(tag)) {
          return new PairBoldBinding(component, view);
        }
        // Last throw of the whole dispatch; like the others, it is raised only for a known layout
        // whose root tag does not match.
        throw new IllegalArgumentException("The tag for item_pair_bold is invalid. Received: " + tag);
      }
    }
    // Unreachable from getDataBinder for ids 251 to 297; an id from 298 to 300 that had no case
    // added here would end at this null.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. Unknown layout ids return null instead of
   * throwing, which lets the caller move on to another mapper; known ids need a non-null root tag
   * and are passed to the group that holds their case. Example: a layoutId mapped to 123 gives
   * (123 - 1) / 50 = 2, so sDataBindingGroup2 runs case 123 and returns an ItemInfoBindingImpl2
   * when the tag is "layout/item_add_detail_card_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any layoutId that the static block did not put, which is
    // the "not mine" signal tested next.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Only positive ids, here 1 to 297, go on to dispatch; 0 skips straight to the null return.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the group method, so the null check and the equality
      // test see the same object.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a case, so the call fails here.
      // As a result the group methods never receive a null tag.
      if(tag == null) {
        // RuntimeException rather than the IllegalArgumentException the groups throw, so a missing
        // tag and a wrong tag surface as different exception types.
        throw new RuntimeException("view must have a tag");
      }
      // localized ids start at 1; each group method handles 50 consecutive ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Integer division truncates, so methodIndex is 0 for ids 1 to 50, 1 for 51 to 100, 2 for
      // 101 to 150, 3 for 151 to 200, 4 for 201 to 250 and 5 for 251 to 297. An index of 6 or more
      // matches no case and falls through to the final null, so local id 301 would need both a new
      // group method and a case 6 here.
      switch(methodIndex) {
        case 0: {
          // Each group's result is returned directly, and a group throws on a wrong tag, so the
          // method reaches its end only for layouts absent from layoutIdMap.
          return sDataBindingGroup0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return sDataBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return sDataBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return sDataBindingGroup3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return sDataBindingGroup4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          // Group 5 currently spans 251 to 297.
          return sDataBindingGroup5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when layoutIdMap had no entry for layoutId; null tells the caller that this mapper
    // cannot bind that layout.
    return null;
  }

  /**
   * Overload for layouts whose binding covers several root views. It checks its input the way the
   * single-view form does, returning null for a null or empty array and throwing when a known
   * layout's first view has no tag. On every path that does not throw it returns null, so no
   * layout in layoutIdMap gets a multi-root binding from this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Tested before indexing, so views[0] below cannot fail with NullPointerException on a null
    // array or ArrayIndexOutOfBoundsException on an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the layout is not in layoutIdMap.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining elements of the array are not examined.
      final Object tag = views[0].getTag();
      // A known layout with an untagged first view throws the same RuntimeException message as the
      // single-view form.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known layouts whose first view carries a tag.
    return null;
  }

  /**
   * Reverse of the root-tag check: returns the resource id that InnerLayoutIdLookup stores for a
   * tag string such as "layout/item_space_0", and 0 for any tag it does not hold. A non-zero
   * result fed back into layoutIdMap gives that layout's local id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null also means that a null tag does not trigger class initialization of
    // InnerLayoutIdLookup and the building of its 297-entry map.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static block, so the
    // map is built lazily on the first call here with a non-null tag, not when
    // ViewDataBinderMapper loads. Keys must match exactly: "layout/item_space_0" is found,
    // "layout/item_space" is not.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key becomes 0 first;
    // 0 is also the "unknown" value that layoutIdMap.get produces.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives a bindable property id its name through InnerBrLookup. Ids 0 to 14 have names, and for
   * any other id SparseArray.get returns null, which goes straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here runs InnerBrLookup's static initializer, so its table is built on demand
    // like the layout tag table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // A null result is not replaced with a default, unlike getLayoutId's 0; callers must handle
    // null for ids outside 0 to 14.
    return tmpVal;
  }

  /**
   * Returns the other mappers that are queried alongside this one, so layouts this mapper answers
   * null or 0 for can still be resolved. Each call builds a new list holding new mapper instances,
   * so a caller that changes the returned list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two add calls below, so the backing array never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // DataBinderMapperImpl is the class imported from androidx.databinding.library.baseAdapters,
    // not the app-level mapper.
    result.add(new DataBinderMapperImpl());
    // Added second; the list keeps insertion order, so the baseAdapters mapper comes first and
    // AppDataBinderMapper second.
    result.add(new AppDataBinderMapper());
    return result;
  }

  /**
   * Id-to-name table for bindable properties, read only by convertBrIdToString in this file. As a
   * static nested class, its initializer runs on first use of sKeys, not when the outer class
   * loads.
   */
  static class InnerBrLookup {
    /**
     * Capacity 16 leaves room for the 15 entries put below, whose keys run densely from 0 to 14.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Id 0 is "_all", the name data binding gives to the id meaning every property at once; ids
      // 1 to 14 below each name a single property.
      sKeys.put(0, "_all");
      sKeys.put(1, "headerText");
      sKeys.put(2, "reminder");
      sKeys.put(3, "leftValue");
      sKeys.put(4, "rightSubhead");
      sKeys.put(5, "nameWidgetModel");
      sKeys.put(6, "barGraph");
      sKeys.put(7, "bar");
      sKeys.put(8, "headInfo");
      sKeys.put(9, "vm");
      sKeys.put(10, "rightValue");
      sKeys.put(11, "action");
      sKeys.put(12, "statusBanner");
      sKeys.put(13, "leftSubhead");
      // Id 14 is the highest key, so convertBrIdToString(15) and any larger id return null.
      sKeys.put(14, "buttonWidget");
    }
  }

  /**
   * Tag-string to resource-id table behind getLayoutId, the inverse of the tag checks in the group
   * methods. Each key must be exactly the string that the matching group case compares against;
   * otherwise getDataBinder would accept a tag that getLayoutId maps to 0.
   */
  static class InnerLayoutIdLookup {
    /**
     * With capacity 296, HashMap sizes its table to 512 buckets with a resize threshold of 512 *
     * 0.75 = 384, so the 297 entries put below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(296);

    static {
      // Round trip: this key maps to the resource id that layoutIdMap maps to local id 1, so
      // getLayoutId("layout/action_list_fragment_0") followed by layoutIdMap.get yields 1, and
      // group 0's case 1 expects the same string.
      sKeys.put("layout/action_list_fragment_0", AppResources.LayoutIds.action_list_fragment);
      sKeys.put("layout/activity_add_photo_grid_0", AppResources.LayoutIds.activity_add_photo_grid);
      sKeys.put("layout/activity_air_tight_0", AppResources.LayoutIds.activity_air_tight);
      sKeys.put("layout/activity_alert_listing_0", AppResources.LayoutIds.activity_alert_listing);
      sKeys.put("layout/activity_alert_notification_0", AppResources.LayoutIds.activity_alert_notification);
      sKeys.put("layout/activity_barcode_education_0", AppResources.LayoutIds.activity_barcode_education);
      sKeys.put("layout/activity_buy_product_0", AppResources.LayoutIds.activity_buy_product);
      sKeys.put("layout/activity_camera_0", AppResources.LayoutIds.activity_camera);
      sKeys.put("layout/activity_camera_v2_0", AppResources.LayoutIds.activity_camera_v2);
      sKeys.put("layout/activity_camera_video_recording_0", AppResources.LayoutIds.activity_camera_video_recording);
      // HashMap.put replaces the value for an existing key, so if a tag string were listed twice
      // only the later resource id would be returned by getLayoutId.
      sKeys.put("layout/activity_cancel_order_0", AppResources.LayoutIds.activity_cancel_order);
      sKeys.put("layout/activity_cart_0", AppResources.LayoutIds.activity_cart);
      sKeys.put("layout/activity_cart_address_0", AppResources.LayoutIds.activity_cart_address);
      sKeys.put("layout/activity_confirm_camera_0", AppResources.LayoutIds.activity_confirm_camera);
      sKeys.put("layout/activity_confirm_camera_v2_0", AppResources.LayoutIds.activity_confirm_camera_v2);
      sKeys.put("layout/activity_credit_assessment_0", AppResources.LayoutIds.activity_credit_assessment);
      sKeys.put("layout/activity_day_slot_selection_0", AppResources.LayoutIds.activity_day_slot_selection);
      sKeys.put("layout/activity_del_minion_0", AppResources.LayoutIds.activity_del_minion);
      sKeys.put("layout/activity_event_scheduler_0", AppResources.LayoutIds.activity_event_scheduler);
      sKeys.put("layout/activity_feedback_with_binge_0", AppResources.LayoutIds.activity_feedback_with_binge);
      sKeys.put("layout/activity_fetch_meeting_details_0", AppResources.LayoutIds.activity_fetch_meeting_details);
      sKeys.put("layout/activity_form_0", AppResources.LayoutIds.activity_form);
      sKeys.put("layout/activity_freeze_0", AppResources.LayoutIds.activity_freeze);
      sKeys.put("layout/activity_fulfilment_web_0", AppResources.LayoutIds.activity_fulfilment_web);
      sKeys.put("layout/activity_gc_0", AppResources.LayoutIds.activity_gc);
      sKeys.put("layout/activity_inventory_listing_0", AppResources.LayoutIds.activity_inventory_listing);
      sKeys.put("layout/activity_lead_managment_0", AppResources.LayoutIds.activity_lead_managment);
      sKeys.put("layout/activity_loki_demo_0", AppResources.LayoutIds.activity_loki_demo);
      sKeys.put("layout/activity_media_picker_upload_0", AppResources.LayoutIds.activity_media_picker_upload);
      sKeys.put("layout/activity_minion_list_0", AppResources.LayoutIds.activity_minion_list);
      sKeys.put("layout/activity_multipage_info_0", AppResources.LayoutIds.activity_multipage_info);
      sKeys.put("layout/activity_multiple_form_0", AppResources.LayoutIds.activity_multiple_form);
      sKeys.put("layout/activity_on_job_product_verification_0", AppResources.LayoutIds.activity_on_job_product_verification);
      sKeys.put("layout/activity_order_detail_0", AppResources.LayoutIds.activity_order_detail);
      sKeys.put("layout/activity_order_history_0", AppResources.LayoutIds.activity_order_history);
      sKeys.put("layout/activity_order_refund_help_centre_0", AppResources.LayoutIds.activity_order_refund_help_centre);
      sKeys.put("layout/activity_order_success_0", AppResources.LayoutIds.activity_order_success);
      sKeys.put("layout/activity_practical_assessment_0", AppResources.LayoutIds.activity_practical_assessment);
      sKeys.put("layout/activity_refund_request_submitted_0", AppResources.LayoutIds.activity_refund_request_submitted);
      sKeys.put("layout/activity_scan_kit_item_0", AppResources.LayoutIds.activity_scan_kit_item);
      sKeys.put("layout/activity_set_lead_remider_0", AppResources.LayoutIds.activity_set_lead_remider);
      sKeys.put("layout/activity_slot_selection_0", AppResources.LayoutIds.activity_slot_selection);
      sKeys.put("layout/activity_test_0", AppResources.LayoutIds.activity_test);
      sKeys.put("layout/activity_training_chapter_0", AppResources.LayoutIds.activity_training_chapter);
      sKeys.put("layout/activity_training_home_0", AppResources.LayoutIds.activity_training_home);
      sKeys.put("layout/activity_training_test_0", AppResources.LayoutIds.activity_training_test);
      sKeys.put("layout/activity_update_status_detail_0", AppResources.LayoutIds.activity_update_status_detail);
      sKeys.put("layout/bottom_sheet_confirm_address_0", AppResources.LayoutIds.bottom_sheet_confirm_address);
      sKeys.put("layout/bottom_sheet_edit_package_item_0", AppResources.LayoutIds.bottom_sheet_edit_package_item);
      // The tag for local id 50, the last layout that sDataBindingGroup0 handles.
      sKeys.put("layout/button_widget_view_0", AppResources.LayoutIds.button_widget_view);
      // The tag for local id 51, the first layout of sDataBindingGroup1; the entries keep the same
      // order as layoutIdMap, so group boundaries fall at the same places in both tables.
      sKeys.put("layout/calendar_confirmation_dialog_0", AppResources.LayoutIds.calendar_confirmation_dialog);
      sKeys.put("layout/calendar_confirmation_dialog_footer_0", AppResources.LayoutIds.calendar_confirmation_dialog_footer);
      sKeys.put("layout/cart_payment_summary_0", AppResources.LayoutIds.cart_payment_summary);
      sKeys.put("layout/category_heading_0", AppResources.LayoutIds.category_heading);
      sKeys.put("layout/change_language_fragment_0", AppResources.LayoutIds.change_language_fragment);
      sKeys.put("layout/date_slot_item_0", AppResources.LayoutIds.date_slot_item);
      sKeys.put("layout/dialog_cart_confirm_0", AppResources.LayoutIds.dialog_cart_confirm);
      sKeys.put("layout/dialog_job_code_0", AppResources.LayoutIds.dialog_job_code);
      sKeys.put("layout/dialog_lower_invoice_0", AppResources.LayoutIds.dialog_lower_invoice);
      sKeys.put("layout/find_your_friend_dialog_0", AppResources.LayoutIds.find_your_friend_dialog);
      sKeys.put("layout/fragment_add_helper_0", AppResources.LayoutIds.fragment_add_helper);
      sKeys.put("layout/fragment_add_items_detail_0", AppResources.LayoutIds.fragment_add_items_detail);
      sKeys.put("layout/fragment_add_photo_option_bottomsheet_0", AppResources.LayoutIds.fragment_add_photo_option_bottomsheet);
      sKeys.put("layout/fragment_alternate_product_0", AppResources.LayoutIds.fragment_alternate_product);
      sKeys.put("layout/fragment_barcode_scanner_0", AppResources.LayoutIds.fragment_barcode_scanner);
      sKeys.put("layout/fragment_carousel_0", AppResources.LayoutIds.fragment_carousel);
      sKeys.put("layout/fragment_cart_list_0", AppResources.LayoutIds.fragment_cart_list);
      sKeys.put("layout/fragment_cart_summary_0", AppResources.LayoutIds.fragment_cart_summary);
      sKeys.put("layout/fragment_cart_summary_rv_0", AppResources.LayoutIds.fragment_cart_summary_rv);
      sKeys.put("layout/fragment_category_search_0", AppResources.LayoutIds.fragment_category_search);
      sKeys.put("layout/fragment_data_card_0", AppResources.LayoutIds.fragment_data_card);
      sKeys.put("layout/fragment_display_item_status_0", AppResources.LayoutIds.fragment_display_item_status);
      sKeys.put("layout/fragment_display_kit_items_0", AppResources.LayoutIds.fragment_display_kit_items);
      sKeys.put("layout/fragment_display_refund_detail_0", AppResources.LayoutIds.fragment_display_refund_detail);
      sKeys.put("layout/fragment_doc_upload_0", AppResources.LayoutIds.fragment_doc_upload);
      sKeys.put("layout/fragment_event_attendance_0", AppResources.LayoutIds.fragment_event_attendance);
      sKeys.put("layout/fragment_form_0", AppResources.LayoutIds.fragment_form);
      sKeys.put("layout/fragment_generic_feedback_bottomsheet_0", AppResources.LayoutIds.fragment_generic_feedback_bottomsheet);
      sKeys.put("layout/fragment_generic_options_bottomsheet_0", AppResources.LayoutIds.fragment_generic_options_bottomsheet);
      sKeys.put("layout/fragment_generic_vdl_bottomsheet_0", AppResources.LayoutIds.fragment_generic_vdl_bottomsheet);
      sKeys.put("layout/fragment_generic_vdl_bottomsheet_with_list_0", AppResources.LayoutIds.fragment_generic_vdl_bottomsheet_with_list);
      sKeys.put("layout/fragment_head_detail_0", AppResources.LayoutIds.fragment_head_detail);
      sKeys.put("layout/fragment_helper_list_0", AppResources.LayoutIds.fragment_helper_list);
      sKeys.put("layout/fragment_image_preview_0", AppResources.LayoutIds.fragment_image_preview);
      sKeys.put("layout/fragment_invoice_0", AppResources.LayoutIds.fragment_invoice);
      sKeys.put("layout/fragment_kit_info_0", AppResources.LayoutIds.fragment_kit_info);
      sKeys.put("layout/fragment_kit_verified_0", AppResources.LayoutIds.fragment_kit_verified);
      sKeys.put("layout/fragment_lead_listing_0", AppResources.LayoutIds.fragment_lead_listing);
      sKeys.put("layout/fragment_lead_quote_0", AppResources.LayoutIds.fragment_lead_quote);
      sKeys.put("layout/fragment_lead_scoping_0", AppResources.LayoutIds.fragment_lead_scoping);
      sKeys.put("layout/fragment_lead_survey_0", AppResources.LayoutIds.fragment_lead_survey);
      sKeys.put("layout/fragment_leads_summary_0", AppResources.LayoutIds.fragment_leads_summary);
      sKeys.put("layout/fragment_loan_repayments_0", AppResources.LayoutIds.fragment_loan_repayments);
      sKeys.put("layout/fragment_non_booking_ongoing_top_0", AppResources.LayoutIds.fragment_non_booking_ongoing_top);
      sKeys.put("layout/fragment_numbered_0", AppResources.LayoutIds.fragment_numbered);
      sKeys.put("layout/fragment_order_history_0", AppResources.LayoutIds.fragment_order_history);
      sKeys.put("layout/fragment_order_list_0", AppResources.LayoutIds.fragment_order_list);
      sKeys.put("layout/fragment_payment_success_0", AppResources.LayoutIds.fragment_payment_success);
      sKeys.put("layout/fragment_product_detail_0", AppResources.LayoutIds.fragment_product_detail);
      // The tag for local id 100, the last layout of group 1.
      sKeys.put("layout/fragment_product_feedback_0", AppResources.LayoutIds.fragment_product_feedback);
      // The tag for local id 101, the first layout of group 2.
      sKeys.put("layout/fragment_product_list_0", AppResources.LayoutIds.fragment_product_list);
      sKeys.put("layout/fragment_recharge_tax_0", AppResources.LayoutIds.fragment_recharge_tax);
      sKeys.put("layout/fragment_referral_attribution_0", AppResources.LayoutIds.fragment_referral_attribution);
      sKeys.put("layout/fragment_referral_loading_0", AppResources.LayoutIds.fragment_referral_loading);
      sKeys.put("layout/fragment_review_kit_0", AppResources.LayoutIds.fragment_review_kit);
      sKeys.put("layout/fragment_scan_kit_items_0", AppResources.LayoutIds.fragment_scan_kit_items);
      sKeys.put("layout/fragment_schedule_0", AppResources.LayoutIds.fragment_schedule);
      sKeys.put("layout/fragment_schedule_event_0", AppResources.LayoutIds.fragment_schedule_event);
      sKeys.put("layout/fragment_section_view_0", AppResources.LayoutIds.fragment_section_view);
      sKeys.put("layout/fragment_select_items_0", AppResources.LayoutIds.fragment_select_items);
      sKeys.put("layout/fragment_select_refund_type_0", AppResources.LayoutIds.fragment_select_refund_type);
      sKeys.put("layout/fragment_shopping_cart_0", AppResources.LayoutIds.fragment_shopping_cart);
      sKeys.put("layout/fragment_single_select_bottom_sheet_0", AppResources.LayoutIds.fragment_single_select_bottom_sheet);
      sKeys.put("layout/fragment_test_question_0", AppResources.LayoutIds.fragment_test_question);
      sKeys.put("layout/fragment_test_score_card_0", AppResources.LayoutIds.fragment_test_score_card);
      sKeys.put("layout/fragment_training_binge_0", AppResources.LayoutIds.fragment_training_binge);
      sKeys.put("layout/fragment_training_listing_0", AppResources.LayoutIds.fragment_training_listing);
      sKeys.put("layout/fragment_ucgeneric_dialog_0", AppResources.LayoutIds.fragment_ucgeneric_dialog);
      sKeys.put("layout/fragment_ucplayer_0", AppResources.LayoutIds.fragment_ucplayer);
      sKeys.put("layout/fragment_validation_0", AppResources.LayoutIds.fragment_validation);
      sKeys.put("layout/generic_info_bottomsheet_0", AppResources.LayoutIds.generic_info_bottomsheet);
      sKeys.put("layout/head_detail_info_view_0", AppResources.LayoutIds.head_detail_info_view);
      sKeys.put("layout/item_add_detail_card_0", AppResources.LayoutIds.item_add_detail_card);
      sKeys.put("layout/item_alert_notification_0", AppResources.LayoutIds.item_alert_notification);
      sKeys.put("layout/item_attendance_0", AppResources.LayoutIds.item_attendance);
      sKeys.put("layout/item_bullet_list_0", AppResources.LayoutIds.item_bullet_list);
      sKeys.put("layout/item_calendar_confirmation_0", AppResources.LayoutIds.item_calendar_confirmation);
      sKeys.put("layout/item_calendar_slot_0", AppResources.LayoutIds.item_calendar_slot);
      sKeys.put("layout/item_capacity_widget_0", AppResources.LayoutIds.item_capacity_widget);
      sKeys.put("layout/item_carousel_new_lead_0", AppResources.LayoutIds.item_carousel_new_lead);
      sKeys.put("layout/item_category_0", AppResources.LayoutIds.item_category);
      sKeys.put("layout/item_category_seperator_0", AppResources.LayoutIds.item_category_seperator);
      sKeys.put("layout/item_change_language_radio_0", AppResources.LayoutIds.item_change_language_radio);
      sKeys.put("layout/item_chapter_description_0", AppResources.LayoutIds.item_chapter_description);
      sKeys.put("layout/item_chapter_event_0", AppResources.LayoutIds.item_chapter_event);
      sKeys.put("layout/item_chapter_header_0", AppResources.LayoutIds.item_chapter_header);
      sKeys.put("layout/item_chapter_practical_test_0", AppResources.LayoutIds.item_chapter_practical_test);
      sKeys.put("layout/item_chapter_retraining_reason_0", AppResources.LayoutIds.item_chapter_retraining_reason);
      sKeys.put("layout/item_chapter_test_0", AppResources.LayoutIds.item_chapter_test);
      sKeys.put("layout/item_chapter_uclive_0", AppResources.LayoutIds.item_chapter_uclive);
      sKeys.put("layout/item_chapter_video_0", AppResources.LayoutIds.item_chapter_video);
      sKeys.put("layout/item_day_slot_0", AppResources.LayoutIds.item_day_slot);
      sKeys.put("layout/item_default_serarator_layout_0", AppResources.LayoutIds.item_default_serarator_layout);
      sKeys.put("layout/item_dotted_separator_0", AppResources.LayoutIds.item_dotted_separator);
      sKeys.put("layout/item_dotted_separator_layout_0", AppResources.LayoutIds.item_dotted_separator_layout);
      sKeys.put("layout/item_educative_lead_0", AppResources.LayoutIds.item_educative_lead);
      sKeys.put("layout/item_event_card_0", AppResources.LayoutIds.item_event_card);
      sKeys.put("layout/item_event_header_0", AppResources.LayoutIds.item_event_header);
      sKeys.put("layout/item_feedback_tag_0", AppResources.LayoutIds.item_feedback_tag);
      // The tag for local id 150, the end of group 2.
      sKeys.put("layout/item_field_0", AppResources.LayoutIds.item_field);
      // The tag for local id 151, the start of group 3.
      sKeys.put("layout/item_field_calendar_0", AppResources.LayoutIds.item_field_calendar);
      sKeys.put("layout/item_field_radio_0", AppResources.LayoutIds.item_field_radio);
      sKeys.put("layout/item_flat_card_layout_0", AppResources.LayoutIds.item_flat_card_layout);
      sKeys.put("layout/item_generic_text_0", AppResources.LayoutIds.item_generic_text);
      sKeys.put("layout/item_header_flat_bold_card_layout_0", AppResources.LayoutIds.item_header_flat_bold_card_layout);
      sKeys.put("layout/item_header_image_layout_0", AppResources.LayoutIds.item_header_image_layout);
      sKeys.put("layout/item_heading_list_0", AppResources.LayoutIds.item_heading_list);
      sKeys.put("layout/item_helper_0", AppResources.LayoutIds.item_helper);
      sKeys.put("layout/item_icon_text_stack_with_button_0", AppResources.LayoutIds.item_icon_text_stack_with_button);
      sKeys.put("layout/item_image_0", AppResources.LayoutIds.item_image);
      sKeys.put("layout/item_info_0", AppResources.LayoutIds.item_info);
      sKeys.put("layout/item_initial_package_0", AppResources.LayoutIds.item_initial_package);
      sKeys.put("layout/item_inventory_buy_0", AppResources.LayoutIds.item_inventory_buy);
      sKeys.put("layout/item_invoice_component_input_0", AppResources.LayoutIds.item_invoice_component_input);
      sKeys.put("layout/item_invoice_component_spare_part_0", AppResources.LayoutIds.item_invoice_component_spare_part);
      sKeys.put("layout/item_invoice_component_subscription_pitch_0", AppResources.LayoutIds.item_invoice_component_subscription_pitch);
      sKeys.put("layout/item_invoice_component_widget_0", AppResources.LayoutIds.item_invoice_component_widget);
      sKeys.put("layout/item_invoice_dialog_value_input_0", AppResources.LayoutIds.item_invoice_dialog_value_input);
      sKeys.put("layout/item_invoice_summary_0", AppResources.LayoutIds.item_invoice_summary);
      sKeys.put("layout/item_kit_item_0", AppResources.LayoutIds.item_kit_item);
      sKeys.put("layout/item_last_margin_0", AppResources.LayoutIds.item_last_margin);
      sKeys.put("layout/item_lead_summary_0", AppResources.LayoutIds.item_lead_summary);
      sKeys.put("layout/item_lead_summary_new_0", AppResources.LayoutIds.item_lead_summary_new);
      sKeys.put("layout/item_left_middle_right_0", AppResources.LayoutIds.item_left_middle_right);
      sKeys.put("layout/item_load_more_0", AppResources.LayoutIds.item_load_more);
      sKeys.put("layout/item_loki_capacity_widget_0", AppResources.LayoutIds.item_loki_capacity_widget);
      sKeys.put("layout/item_loki_educative_lead_0", AppResources.LayoutIds.item_loki_educative_lead);
      sKeys.put("layout/item_loki_image_0", AppResources.LayoutIds.item_loki_image);
      sKeys.put("layout/item_loki_text_stack_0", AppResources.LayoutIds.item_loki_text_stack);
      sKeys.put("layout/item_low_credits_0", AppResources.LayoutIds.item_low_credits);
      sKeys.put("layout/item_minion_0", AppResources.LayoutIds.item_minion);
      sKeys.put("layout/item_minion_child_0", AppResources.LayoutIds.item_minion_child);
      sKeys.put("layout/item_minion_detail_0", AppResources.LayoutIds.item_minion_detail);
      sKeys.put("layout/item_minion_nested_child_0", AppResources.LayoutIds.item_minion_nested_child);
      sKeys.put("layout/item_new_lead_booking_0", AppResources.LayoutIds.item_new_lead_booking);
      sKeys.put("layout/item_new_lead_non_booking_0", AppResources.LayoutIds.item_new_lead_non_booking);
      sKeys.put("layout/item_next_step_0", AppResources.LayoutIds.item_next_step);
      sKeys.put("layout/item_no_more_lead_0", AppResources.LayoutIds.item_no_more_lead);
      sKeys.put("layout/item_numbered_0", AppResources.LayoutIds.item_numbered);
      sKeys.put("layout/item_ongoing_lead_card_0", AppResources.LayoutIds.item_ongoing_lead_card);
      sKeys.put("layout/item_order_0", AppResources.LayoutIds.item_order);
      sKeys.put("layout/item_order_delay_0", AppResources.LayoutIds.item_order_delay);
      sKeys.put("layout/item_order_deliver_0", AppResources.LayoutIds.item_order_deliver);
      sKeys.put("layout/item_order_history_0", AppResources.LayoutIds.item_order_history);
      sKeys.put("layout/item_order_history_v2_0", AppResources.LayoutIds.item_order_history_v2);
      sKeys.put("layout/item_order_info_0", AppResources.LayoutIds.item_order_info);
      sKeys.put("layout/item_order_placement_0", AppResources.LayoutIds.item_order_placement);
      sKeys.put("layout/item_order_refund_0", AppResources.LayoutIds.item_order_refund);
      sKeys.put("layout/item_order_status_0", AppResources.LayoutIds.item_order_status);
      // The tag for local id 200, the end of group 3.
      sKeys.put("layout/item_pa_description_0", AppResources.LayoutIds.item_pa_description);
      // The tag for local id 201, the start of group 4.
      sKeys.put("layout/item_pa_feedback_0", AppResources.LayoutIds.item_pa_feedback);
      sKeys.put("layout/item_pa_header_0", AppResources.LayoutIds.item_pa_header);
      sKeys.put("layout/item_pa_question_0", AppResources.LayoutIds.item_pa_question);
      sKeys.put("layout/item_pa_tip_0", AppResources.LayoutIds.item_pa_tip);
      sKeys.put("layout/item_package_item_0", AppResources.LayoutIds.item_package_item);
      sKeys.put("layout/item_package_task_0", AppResources.LayoutIds.item_package_task);
      sKeys.put("layout/item_package_tasks_0", AppResources.LayoutIds.item_package_tasks);
      sKeys.put("layout/item_pending_scan_0", AppResources.LayoutIds.item_pending_scan);
      sKeys.put("layout/item_policy_detail_0", AppResources.LayoutIds.item_policy_detail);
      sKeys.put("layout/item_product_0", AppResources.LayoutIds.item_product);
      sKeys.put("layout/item_product_detail_card_0", AppResources.LayoutIds.item_product_detail_card);
      sKeys.put("layout/item_product_detail_info_0", AppResources.LayoutIds.item_product_detail_info);
      sKeys.put("layout/item_question_card_0", AppResources.LayoutIds.item_question_card);
      sKeys.put("layout/item_question_image_0", AppResources.LayoutIds.item_question_image);
      sKeys.put("layout/item_referrer_0", AppResources.LayoutIds.item_referrer);
      sKeys.put("layout/item_refund_type_0", AppResources.LayoutIds.item_refund_type);
      sKeys.put("layout/item_reminder_detail_0", AppResources.LayoutIds.item_reminder_detail);
      sKeys.put("layout/item_scheduled_event_0", AppResources.LayoutIds.item_scheduled_event);
      sKeys.put("layout/item_scope_entry_0", AppResources.LayoutIds.item_scope_entry);
      sKeys.put("layout/item_section_tile_focused_0", AppResources.LayoutIds.item_section_tile_focused);
      sKeys.put("layout/item_section_tile_unfocused_0", AppResources.LayoutIds.item_section_tile_unfocused);
      sKeys.put("layout/item_service_charge_component_input_0", AppResources.LayoutIds.item_service_charge_component_input);
      sKeys.put("layout/item_slot_header_0", AppResources.LayoutIds.item_slot_header);
      sKeys.put("layout/item_slot_item_0", AppResources.LayoutIds.item_slot_item);
      sKeys.put("layout/item_space_0", AppResources.LayoutIds.item_space);
      sKeys.put("layout/item_status_0", AppResources.LayoutIds.item_status);
      sKeys.put("layout/item_step_layout_0", AppResources.LayoutIds.item_step_layout);
      sKeys.put("layout/item_success_card_0", AppResources.LayoutIds.item_success_card);
      sKeys.put("layout/item_survey_0", AppResources.LayoutIds.item_survey);
      sKeys.put("layout/item_task_item_0", AppResources.LayoutIds.item_task_item);
      sKeys.put("layout/item_test_score_question_0", AppResources.LayoutIds.item_test_score_question);
      sKeys.put("layout/item_test_score_video_0", AppResources.LayoutIds.item_test_score_video);
      sKeys.put("layout/item_text_layout_0", AppResources.LayoutIds.item_text_layout);
      sKeys.put("layout/item_title_value_0", AppResources.LayoutIds.item_title_value);
      sKeys.put("layout/item_training_chapter_card_0", AppResources.LayoutIds.item_training_chapter_card);
      sKeys.put("layout/item_triple_text_view_0", AppResources.LayoutIds.item_triple_text_view);
      sKeys.put("layout/item_upsell_card_0", AppResources.LayoutIds.item_upsell_card);
      sKeys.put("layout/layout_calendar_input_freeze_0", AppResources.LayoutIds.layout_calendar_input_freeze);
      sKeys.put("layout/layout_calendar_input_jobs_delivery_0", AppResources.LayoutIds.layout_calendar_input_jobs_delivery);
      sKeys.put("layout/layout_comment_details_0", AppResources.LayoutIds.layout_comment_details);
      sKeys.put("layout/layout_custom_button_0", AppResources.LayoutIds.layout_custom_button);
      sKeys.put("layout/layout_detail_divider_0", AppResources.LayoutIds.layout_detail_divider);
      sKeys.put("layout/layout_feedback_question_text_0", AppResources.LayoutIds.layout_feedback_question_text);
      sKeys.put("layout/layout_feedback_rating_bar_0", AppResources.LayoutIds.layout_feedback_rating_bar);
      sKeys.put("layout/layout_festive_intro_nudge_0", AppResources.LayoutIds.layout_festive_intro_nudge);
      sKeys.put("layout/layout_insurance_helpline_0", AppResources.LayoutIds.layout_insurance_helpline);
      sKeys.put("layout/layout_line_separator_0", AppResources.LayoutIds.layout_line_separator);
      sKeys.put("layout/layout_msg_icon_0", AppResources.LayoutIds.layout_msg_icon);
      sKeys.put("layout/layout_new_lead_non_booking_bottom_0", AppResources.LayoutIds.layout_new_lead_non_booking_bottom);
      // The tag for local id 250, the end of group 4.
      sKeys.put("layout/layout_new_leads_0", AppResources.LayoutIds.layout_new_leads);
      // The tag for local id 251, the start of group 5.
      sKeys.put("layout/layout_new_leads_header_0", AppResources.LayoutIds.layout_new_leads_header);
      sKeys.put("layout/layout_ongoing_lead_state_0", AppResources.LayoutIds.layout_ongoing_lead_state);
      sKeys.put("layout/layout_ongoing_search_0", AppResources.LayoutIds.layout_ongoing_search);
      sKeys.put("layout/layout_order_tickets_0", AppResources.LayoutIds.layout_order_tickets);
      sKeys.put("layout/layout_orders_list_0", AppResources.LayoutIds.layout_orders_list);
      sKeys.put("layout/layout_policy_detail_0", AppResources.LayoutIds.layout_policy_detail);
      sKeys.put("layout/layout_policy_info_0", AppResources.LayoutIds.layout_policy_info);
      sKeys.put("layout/layout_pro_acknowledgement_0", AppResources.LayoutIds.layout_pro_acknowledgement);
      sKeys.put("layout/layout_product_feedback_text_0", AppResources.LayoutIds.layout_product_feedback_text);
      sKeys.put("layout/layout_product_image_0", AppResources.LayoutIds.layout_product_image);
      sKeys.put("layout/layout_product_name_0", AppResources.LayoutIds.layout_product_name);
      sKeys.put("layout/layout_question_item_0", AppResources.LayoutIds.layout_question_item);
      sKeys.put("layout/layout_questions_list_0", AppResources.LayoutIds.layout_questions_list);
      sKeys.put("layout/layout_test_score_card_question_list_0", AppResources.LayoutIds.layout_test_score_card_question_list);
      sKeys.put("layout/layout_test_score_card_video_list_0", AppResources.LayoutIds.layout_test_score_card_video_list);
      sKeys.put("layout/lead_detail_multiple_0", AppResources.LayoutIds.lead_detail_multiple);
      sKeys.put("layout/lead_detail_single_0", AppResources.LayoutIds.lead_detail_single);
      sKeys.put("layout/menu_item_wallet_0", AppResources.LayoutIds.menu_item_wallet);
      sKeys.put("layout/name_head_detail_view_0", AppResources.LayoutIds.name_head_detail_view);
      sKeys.put("layout/new_leads_info_card_0", AppResources.LayoutIds.new_leads_info_card);
      sKeys.put("layout/order_payment_0", AppResources.LayoutIds.order_payment);
      sKeys.put("layout/order_payment_summary_0", AppResources.LayoutIds.order_payment_summary);
      sKeys.put("layout/order_refund_layout_0", AppResources.LayoutIds.order_refund_layout);
      sKeys.put("layout/pku_item_layout_0", AppResources.LayoutIds.pku_item_layout);
      sKeys.put("layout/recharge_credit_layout_0", AppResources.LayoutIds.recharge_credit_layout);
      sKeys.put("layout/rescheduling_fragment_layout_0", AppResources.LayoutIds.rescheduling_fragment_layout);
      sKeys.put("layout/row_bargraphentry_widget_0", AppResources.LayoutIds.row_bargraphentry_widget);
      sKeys.put("layout/row_headertext_widget_0", AppResources.LayoutIds.row_headertext_widget);
      sKeys.put("layout/row_headtablerow_widget_0", AppResources.LayoutIds.row_headtablerow_widget);
      sKeys.put("layout/sku_item_layout_0", AppResources.LayoutIds.sku_item_layout);
      sKeys.put("layout/status_banner_view_0", AppResources.LayoutIds.status_banner_view);
      sKeys.put("layout/subscription_benefit_item_0", AppResources.LayoutIds.subscription_benefit_item);
      sKeys.put("layout/subscription_pitch_cta_item_0", AppResources.LayoutIds.subscription_pitch_cta_item);
      sKeys.put("layout/summary_info_banner_0", AppResources.LayoutIds.summary_info_banner);
      sKeys.put("layout/template_auto_response_0", AppResources.LayoutIds.template_auto_response);
      sKeys.put("layout/template_chamaleon_view_0", AppResources.LayoutIds.template_chamaleon_view);
      sKeys.put("layout/template_heading_action_0", AppResources.LayoutIds.template_heading_action);
      sKeys.put("layout/template_list_detail_0", AppResources.LayoutIds.template_list_detail);
      sKeys.put("layout/template_nav_bar_0", AppResources.LayoutIds.template_nav_bar);
      sKeys.put("layout/template_nav_bar_black_0", AppResources.LayoutIds.template_nav_bar_black);
      sKeys.put("layout/template_survey_scoping_0", AppResources.LayoutIds.template_survey_scoping);
      sKeys.put("layout/time_slot_item_0", AppResources.LayoutIds.time_slot_item);
      sKeys.put("layout/tip_fragment_0", AppResources.LayoutIds.tip_fragment);
      sKeys.put("layout/validation_item_layout_0", AppResources.LayoutIds.validation_item_layout);
      sKeys.put("layout/widget_test_question_check_box_0", AppResources.LayoutIds.widget_test_question_check_box);
      // The tag for local id 296; it differs from the previous key only by its "_list" part, and
      // since HashMap compares whole strings, each key returns its own resource id.
      sKeys.put("layout/widget_test_question_check_box_list_0", AppResources.LayoutIds.widget_test_question_check_box_list);
      // The only value taken from R.layout, matching the R.layout key that layoutIdMap uses for
      // local id 297, so getLayoutId and getDataBinder refer to the same int for this layout.
      sKeys.put("layout/item_pair_bold_0", R.layout.item_pair_bold);
    }
  }
}
