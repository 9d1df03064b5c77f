package com.example;

/**
 * The "empty_space" widget of the recharge page: a blank gap between widgets.
 */
public final class EmptySpaceComponent extends BaseRechargePackageComponent {
}
