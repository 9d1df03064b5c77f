package com.example;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The "payout_recharge_stack" widget: a card with a title, a header image, text rows and a button
 * that tells more about recharging from the payout balance.
 */
public final class PayoutRechargeStackComponent extends BaseRechargePackageComponent {

    public final String getTitle() {
        // Null when there is no widget data or no title.
        return getWidgetData() != null ? getWidgetData().optString("title", null) : null;
    }

    public final RechargeBottomSheetHeaderModel getHeader() {
        return readData("header", RechargeBottomSheetHeaderModel.class);
    }

    public final ArrayList<RechargeBottomSheetRowModel> getRows() {
        // Missing data or missing rows give null, not an empty list.
        if (getWidgetData() == null || getWidgetData().optJSONArray("rows") == null) {
            return null;
        }
        // The TypeToken keeps the element type, so Gson builds RechargeBottomSheetRowModel rows
        // instead of maps. Rows are parsed anew on each call.
        return new Gson().fromJson(getWidgetData().optJSONArray("rows").toString(),
                new TypeToken<ArrayList<RechargeBottomSheetRowModel>>() { }.getType());
    }

    public final RechargeButtonModel getButton() {
        return readData("button", RechargeButtonModel.class);
    }
}
