package com.example;

/**
 * The refund row of an order: title, amount and status as a summary row.
 */
public final class OrderRefundDetailVm extends SummaryViewModel {
    private final OrderRefundDetailsModel model;

    public OrderRefundDetailVm(OrderRefundDetailsModel model) {
        super(model.getTitle(), model.getAmount(), model.getStatus(), null, null);
        this.model = model;
    }

    public final boolean isRefundVisible() {
        return this.model.isVisible();
    }
}
