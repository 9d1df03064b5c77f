/*
 * Callbacks for choosing a recharge package, toggling payout recharge and requesting details about
 * it.
 */
package com.example;

public interface IRechargePackageClickListener {
    void rechargePackageSelected(int credits, BaseRechargePackageComponent
            model);

    void togglePayoutRecharge(boolean enable);

    void knowMoreAboutPayoutRecharge();

}
