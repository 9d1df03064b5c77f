package com.example;

/**
 * The "recharge_initiation" widget of the recharge page: the start of a recharge.
 */
public final class RechargeInitiationComponent extends BaseRechargePackageComponent {
}
