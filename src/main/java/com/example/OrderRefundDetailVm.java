package com.example;

/**
 * The refund card of an order: the refund's title and status over its amount, an optional second
 * label and value under a divider, and a footer note.
 */
public final class OrderRefundDetailVm extends SummaryViewModel {
    private final OrderRefundDetailsModel model;

    public OrderRefundDetailVm(OrderRefundDetailsModel model) {
        // The base fields are all left null; every text comes from the refund model through the
        // overrides below.
        super(null, null, null, null, null);
        this.model = model;
    }

    public final boolean isRefundVisible() {
        // Every getter reads model, so it must not be null.
        return this.model.isVisible();
    }

    @Override
    public String getHeaderText() {
        return model.getTitle();
    }

    @Override
    public String getSubheaderText() {
        return model.getStatus();
    }

    @Override
    public String getDescriptionText() {
        return model.getDescription();
    }

    @Override
    public String getDetailLabelText() {
        return model.getAmountLabel();
    }

    @Override
    public String getDetailValueText() {
        return model.getAmount();
    }

    @Override
    public String getExtraLabelText() {
        return model.getExtraLabel();
    }

    @Override
    public String getExtraValueText() {
        return model.getExtraValue();
    }

    @Override
    public String getFooterText() {
        return model.getFooter();
    }

    /** Without a second label and value there is nothing under the divider. */
    @Override
    public boolean isDividerHidden() {
        // isEmpty treats null as empty, so a missing label and value hide the divider too; either
        // one alone keeps it.
        return android.text.TextUtils.isEmpty(model.getExtraLabel()) && android.text.TextUtils.isEmpty(model.getExtraValue());
    }
}
