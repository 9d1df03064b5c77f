package com.example;

/**
 * The "enable_payout" widget: one text row and a button that turns on recharging from the
 * payout balance.
 */
public final class RechargeEnablePayoutComponent extends BaseRechargePackageComponent {

    /**
     * Both getters map a widget_data key, "row" or "button", to the class given.
     */
    public final RechargeBottomSheetRowModel getRow() {
        return readData("row", RechargeBottomSheetRowModel.class);
    }

    public final RechargeButtonModel getButton() {
        return readData("button", RechargeButtonModel.class);
    }
}
