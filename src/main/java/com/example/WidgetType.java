/*
 * Holds one static lookup table from widget type strings to integer codes 0 through 59, filled
 * once by the static initializer when the class loads. Callers read it through the static getter
 * or through the Companion instance, whose getter delegates to the same field, so both paths
 * return the same mutable map.
 */
package com.example;

import java.util.HashMap;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WidgetType {
	public static final Companion Companion = new Companion(null);
		/**
		 * No code here replaces this map, so a put made by any caller through a getter is seen by
		 * every later reader.
		 */
		private static final HashMap<String, Integer> widgetTypeMap;
			public WidgetType() {
	}
	/**
	 * The return type is a raw HashMap. A get with an unknown key returns null, and unboxing that
	 * null to int throws NullPointerException.
	 */
	public static final HashMap getWidgetTypeMap() {
		return widgetTypeMap;
	}

	// Maps each widget type key to its numeric view type.
	static {
		// Codes are consecutive and distinct, so each code belongs to one key. Lookups are
		// case-sensitive: "mapComponent" gives 47, but "MapComponent" is absent.
		HashMap<String, Integer> map = new HashMap<>();
		map.put("menu", 0);
		map.put("nav_text", 1);
		map.put("footer_loader", 2);
		map.put("list_item", 3);
		map.put("detail_list_card", 4);
		map.put("head", 5);
		map.put("header_text", 6);
		map.put("empty", 7);
		map.put("summary_table_row", 8);
		map.put("table_header_row", 9);
		map.put("table_line_row", 10);
		map.put("bar_graph", 11);
		map.put("ledger", 12);
		map.put("detail_card", 13);
		map.put("detail_card_line", 14);
		map.put("order_status", 15);
		map.put("order_heading", 16);
		map.put("banner", 17);
		map.put("info_bar_with_tags", 18);
		map.put("two_box_row", 19);
		map.put("left_text_right_img", 20);
		map.put("tooltip_progressbar", 21);
		map.put("secondary_button", 22);
		map.put("rank_list_item", 23);
		map.put("title_value_pairs", 24);
		map.put("image_text_card", 25);
		map.put("info_card", 26);
		map.put("congratulation", 27);
		map.put("strip", 28);
		map.put("icon", 29);
		map.put("info_card_with_button", 30);
		map.put("title_value_text", 31);
		map.put("image_text_flat", 32);
		map.put("tabular_details", 33);
		map.put("left_right_toggle_select", 34);
		map.put("line_text", 35);
		map.put("image_array", 36);
		map.put("title_with_image", 37);
		map.put("timer_text", 38);
		map.put("video_thumbnail", 39);
		map.put("three_highlights", 40);
		map.put("faq", 41);
		map.put("divider", 42);
		map.put("image", 43);
		map.put("bannered_multi_info_cards", 44);
		map.put("aligned_button", 45);
		map.put("flat_navigator_strip", 46);
		map.put("mapComponent", 47);
		map.put("textStack", 48);
		map.put("listCardView", 49);
		map.put("listActionCardView", 50);
		map.put("lokiButtonView", 51);
		map.put("heroCardWidget", 52);
		map.put("videoFaq", 53);
		map.put("profilePhotoWidget", 54);
		map.put("questionAnswerWidget", 55);
		map.put("profileSecondaryCard", 56);
		map.put("primaryCardView", 57);
		map.put("lokiSeparator", 58);
		map.put("flatBoldCardView", 59);
		widgetTypeMap = map;
	}
	public static final class Companion {
		private Companion() {
		}

		/**
		 * The marker is ignored; this constructor only delegates to the private one.
		 */
		public Companion(DefaultConstructorMarker marker) {
			this();
		}

			/**
			 * Returns the same instance as the static getter.
			 */
			public final HashMap<String, Integer> getWidgetTypeMap() {
			return WidgetType.getWidgetTypeMap();
		}
	}
}
