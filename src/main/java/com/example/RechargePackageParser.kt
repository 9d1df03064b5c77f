/*
 * Turns the JSON of a recharge page into a RechargePackageDataModel. parseRechargeParser copies
 * the top-level fields, passes bottom sheets to RechargeBottomSheetDataModel and the footer to
 * Gson, then walks the widgets array. For each widget_type it recognises, getWidgetComponent
 * creates a component, and that widget's widget_data is attached to it. A missing or empty widgets
 * array sets an error on the model instead of a widget list. A null input returns a model with
 * nothing filled in.
 */
package com.example

import com.google.gson.Gson
import org.json.JSONObject

class RechargePackageParser {

    companion object {
        fun parseRechargeParser(widgetJson: JSONObject?): RechargePackageDataModel {
            val rechargeParserData = RechargePackageDataModel()
            // Absent keys do not fail: the org.json opt methods return an empty string, 0 or false
            // in their place.
            widgetJson?.let {
                rechargeParserData.pageTitle = it.optString("page_title")
                rechargeParserData.helpButtonTitle = it.optString("help_title")
                rechargeParserData.currentCredits = it.optString("current_credits")
                rechargeParserData.unitPrice = it.optInt("unitPrice")
                rechargeParserData.payoutBalance = it.optInt("payout_balance")
                rechargeParserData.currency = it.optString("currency")
                rechargeParserData.currencyCode = it.optString("currency_code")

                rechargeParserData.gatewayId = it.optInt("gateway_id")
                rechargeParserData.gatewayKey = it.optString("gateway_public_key")
                rechargeParserData.gateway = it.optString("payment_gateway")
                rechargeParserData.isRechargeThroughPayoutEnabled = it.optBoolean("payout_details_summary_breakup")
                rechargeParserData.token = it.optString("token")

                rechargeParserData.bottomSheets = RechargeBottomSheetDataModel.parseBottomSheets(it)

                val bottomGson = Gson()
                val bottomJso = it.optJSONObject("bottom_footer")
                // Gson parses the footer from its string form. When bottom_footer is absent the
                // string is null and Gson returns null.
                rechargeParserData.bottomFooter = bottomGson.fromJson(bottomJso?.toString(), RechargeBottomFooterDataModel::class.java)

                val widgetsJsonArray =  it.optJSONArray("widgets")

                if (widgetsJsonArray != null && widgetsJsonArray.length() > 0) {
                    val widgetComponents = ArrayList<BaseRechargePackageComponent>()
                    // Entries that are not objects, and objects whose widget_type is not
                    // recognised, are skipped. widgetArray therefore keeps only the accepted
                    // widgets, in order. If every entry is skipped the list is empty and no error
                    // is set.
                    for (widgetIndex in 0 until widgetsJsonArray.length()) {
                        val widgetObj = widgetsJsonArray.optJSONObject(widgetIndex)
                        if (widgetObj != null) {
                            val widgetComponent: BaseRechargePackageComponent? = getWidgetComponent(widgetObj)
                            widgetComponent?.widgetType = widgetObj.optString("widget_type")
                            // Only recharge_custom components also receive page-level values read
                            // from the outer object: payout balance, unit price, the payout flag
                            // and the currency code. The cast holds because getWidgetComponent
                            // maps this type to RechargeCustomComponent.
                            if(widgetComponent?.widgetType == "recharge_custom"){
                                val customComponent = widgetComponent as RechargeCustomComponent
                                customComponent.payoutBalance =  it.optInt("payout_balance")
                                customComponent.unitPrice =  it.optInt("unitPrice")
                                customComponent.isRechargeThroughPayoutEnabled = rechargeParserData.isRechargeThroughPayoutEnabled
                                customComponent.currencyCode = it.optString("currency_code")
                            }
                            // widget_data is attached as a raw JSONObject. A widget without it
                            // keeps whatever default its component class has.
                            val widgetDataObj = widgetObj.optJSONObject("widget_data")
                            if (widgetDataObj != null) {
                                widgetComponent?.widgetData = widgetDataObj
                            }
                            if (widgetComponent != null) {
                                widgetComponents.add(widgetComponent)
                            }
                        }
                    }
                    rechargeParserData.widgetArray = widgetComponents
                }else{
                    rechargeParserData.ucApiError = UCApiError.create(
                        200,
                        null,
                        false,
                        LocalizedText.create(
                            ProviderCommunications.readString("no_data_available"),
                            "No Data Available"
                        ),
                        null
                    )
                }
            }
            return rechargeParserData
        }

        fun getWidgetComponent(widgetJson: JSONObject): BaseRechargePackageComponent? {
            // Returns a new component for each known widget_type. Unknown or missing types return
            // null, so the caller drops that entry.
            return when (widgetJson.optString("widget_type")) {
                "recharge_package" -> RechargePackageComponent()
                "recharge_custom" -> RechargeCustomComponent()
                "recharge_heading" -> RechargeHeadingComponent()
                "recharge_initiation" -> RechargeInitiationComponent()
                "payout_recharge_stack" -> PayoutRechargeStackComponent()
                "enable_payout" -> RechargeEnablePayoutComponent()
                "empty_space" -> EmptySpaceComponent()
                else -> null
            }
        }
    }
}
