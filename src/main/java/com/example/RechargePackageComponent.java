package com.example;

/**
 * The "recharge_package" widget of the recharge page: a credit package the user can pick.
 */
public final class RechargePackageComponent extends BaseRechargePackageComponent {
}
