/*
 * Builds a WidgetDataModel from a page JSON object. It reads the page-level fields first. It then
 * turns each object in the "widgets" array into a component chosen by its widget_type, fills in
 * that component's key and request details, and collects it in array order. getWidgetComponent is
 * the table from type string to component class, and getRequestMethodMapping turns a method name
 * into a numeric code. A null input yields a default model. A missing or empty widgets array
 * yields a model with an error response and no widget list.
 */
package com.example

import com.welbevia.provider.welbevia_android_provider.widgetSection.models.components.HeadComponent
import org.json.JSONObject
import java.util.Locale

class WidgetListParser {

    companion object {

        /**
         * Always returns a new model, never null, even when data is null.
         */
        fun parseWidgetList(data: JSONObject?): WidgetDataModel {
            val model = WidgetDataModel()
            if (data != null) {
                model.pageTitle = data.optString("page_title")
                // A missing or non-numeric total_page gives Int.MAX_VALUE rather than 0.
                model.totalPage = data.optInt("total_page", Int.MAX_VALUE)
                model.helpTitle = data.optString("help_title")
                model.pageKey = data.optString("page_key")
                // When the key is absent, popupDialog keeps the model's default. When the value is
                // not a JSON object, optJSONObject stores null.
                if (data.has("popup_dialog")) {
                    model.popupDialog = data.optJSONObject("popup_dialog")
                }
                val widgetsArray = data.optJSONArray("widgets")
                if (widgetsArray != null && widgetsArray.length() > 0) {

                    val widgetList = ArrayList<BaseComponent?>()
                    // Array entries that are not JSON objects come back as null from optJSONObject
                    // and are skipped.
                    for (k in 0 until widgetsArray.length()) {
                        val jsonWidget = widgetsArray.optJSONObject(k)

                        if (jsonWidget != null) {
                            // An unknown or missing widget_type gives null here. The safe calls
                            // below then do nothing, and the widget is left out of the list.
                            val component = getWidgetComponent(jsonWidget)
                            component?.widgetType = jsonWidget.optString("widget_type")
                            component?.widgetKey = jsonWidget.optString("widget_key")
                            // The fields widgetData, queryParams, sectionType and requestMethod
                            // are only set when widget_data is a JSON object. A missing
                            // section_type becomes the empty string.
                            val widgetData = jsonWidget.optJSONObject("widget_data")
                            widgetData?.also { widget ->
                                component?.widgetData = widget
                                component?.queryParams = widget.optJSONObject("query_params")
                                component?.sectionType = widget.optString("section_type")
                                val request_method = widget.optString("request_method")
                                // Matching ignores case, so "post" gives 1, "Put" gives 2, and a
                                // missing method ("") gives 0.
                                component?.requestMethod = getRequestMethodMapping(request_method)
                            }
                            component?.also { widgetList.add(it) }
                        }

                    }
                    model.widgets = widgetList
                } else {
                    // When the widgets array is empty or absent, model.widgets is never assigned
                    // and this error is set instead. The error is built with code 200 and a
                    // localized no-data message that falls back to the English text.
                    model.errorResponse = UCApiError.create(200, null, false,
                        LocalizedText.create(ProviderCommunications.readString("no_data_available"),"No Data Available"), null)
                }

            }
            return model
        }

        /**
         * Maps Widget Type(String) with Widget Class(with UI Layout)
         */
        fun getWidgetComponent(jsonObj: JSONObject): BaseComponent? {
            // A missing widget_type reads as "", which matches no branch and gives null. Keys are
            // case-sensitive and mix camelCase with snake_case, so "list_action_card_view" would
            // not match "listActionCardView". Each call returns a fresh component instance.
            return when (jsonObj.optString("widget_type")) {
                "head" -> HeadComponent()

                "ledger" -> LedgerComponent()
                "banner" -> BannerComponent()

                "flatBoldCardView" -> FlatBoldCardComponent()
                "flat_navigator_strip" -> FlatNavigatorStripComponent()
                "info_card_with_button" -> InfoCardWithButtonComponent()

                "detail_list_card" -> DetailListCardComponent()
                "detail_card" -> DetailCardComponent()
                "detail_card_line" -> DetailCardLineComponent()



                "info_bar_with_tags" -> InfoBarWithTagsComponent()

                "congratulation" -> CongratulationComponent()


                "secondary_button" -> SecondaryButtonComponent()
                "aligned_button" -> AlignedButtonComponent()

                "image" -> ImageComponent()
                "image_array" -> ImageArrayComponent()
                "image_text_flat" -> ImageTextFlatComponent()
                "image_text_card" -> ImageTextCardComponent()
                "icon" -> IconComponent()

                "textStack" -> TextStackComponent()
                "line_text" -> LineTextComponent()
                "header_text" -> HeaderTextComponent()
                "timer_text" -> TimerTextComponent()



                "strip" -> StripComponent()


                "divider" -> DividerComponent()
                "empty" -> EmptyComponent()
                "title_with_image" -> TitleWithImageComponent()
                "three_highlights" -> ThreeHighlightsComponent()

                "left_right_toggle_select" -> LeftRightToggleSelectComponent()
                "tooltip_progressbar" -> TooltipProgressbarComponent()

                "listCardView" -> ListCardViewComponent()
                "list_item" -> ListItemComponent()
                "rank_list_item" -> RankListItemComponent()

                "bannered_multi_info_cards" -> BanneredMultiInfoCardsComponent()
                "two_box_row" -> TwoBoxRowComponent()
                "profileSecondaryCard" -> ProfileSecondaryCardComponent()
                "primaryCardView" -> ProfilePrimaryCardComponent()
                "heroCardWidget" -> HeroCardComponent()
                "profilePhotoWidget" -> ProfilePhotoComponent()
                "left_text_right_img" -> LeftTextRightImgComponent()
                "listActionCardView" -> ListActionCardComponent()

                "table_header_row" -> TableHeaderRowComponent()
                "summary_table_row" -> SummaryTableRowComponent()
                "table_line_row" -> TableLineRowComponent()
                "tabular_details" -> TabularDetailsComponent()


                "info_card" -> InfoCardComponent()
                "lokiButtonView" -> LokiButtonComponent()
                "lokiSeparator" -> LokiSeparatorComponent()

                "title_value_text" -> TitleValueTextComponent()
                "title_value_pairs" -> TitleValuePairsComponent()

                "videoFaq"-> VideoFaqComponent()
                "video_thumbnail" -> VideoThumbnailComponent()

                "order_heading" -> OrderHeadingComponent()
                "order_status" -> OrderStatusComponent()

                "questionAnswerWidget" -> QuestionAnswerComponent()
                "faq" -> FaqComponent()
                "mapComponent" -> MapComponent()

                else -> null
            }

        }

        // Maps the HTTP method name to its numeric request method code
        fun getRequestMethodMapping(requestMethod: String?): Int = when (requestMethod?.toUpperCase(Locale.getDefault())) {
            "POST" -> 1
            "PUT" -> 2
            "DELETE" -> 3
            else -> 0
        }

    }


}
