package com.example;

/**
 * The "recharge_heading" widget of the recharge page: a heading.
 */
public final class RechargeHeadingComponent extends BaseRechargePackageComponent {
}
