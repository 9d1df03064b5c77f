/*
 * Wraps a flat-card data model for a refund card. When the card has a footer with a primary
 * button, it wires that button so that a tap asks the order detail screen to open refund details.
 * The wiring happens once in the constructor, so a footer or button added to the model later gets
 * no callback.
 */
package com.example;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class OrderRefundVm implements ClosableViewModel {

    @NotNull
    private final FlatCardViewDataModel flatCardViewDataModel;

    private final IOrderDetailScreen mIOrderDetailScreen;


    public OrderRefundVm(@NotNull FlatCardViewDataModel flatCardViewDataModel, IOrderDetailScreen iOrderDetailScreen) {
        Intrinsics.checkNotNullParameter(flatCardViewDataModel, "flatCardViewDataModel");
        // Both arguments must be non-null; the screen is needed because the button callback calls
        // it on every tap.
        Intrinsics.checkNotNullParameter(iOrderDetailScreen, "mIOrderDetailScreen");
        this.flatCardViewDataModel = flatCardViewDataModel;
        this.mIOrderDetailScreen = iOrderDetailScreen;

        ActionGroupModel actionGroupModel = flatCardViewDataModel.getFooterData();
        if (actionGroupModel != null) {
            LokiButtonViewDataModel button = actionGroupModel.getPrimaryButton();
            if (button != null) {
                button.setCallback(new Function1<Object, Unit>() {

                    @Override
                    public Unit invoke(Object it) {
                        // The screen is read through the getter at tap time, and since the field
                        // is final it is always the one given to the constructor.
                        getMIOrderDetailScreen().openRefundDetails();
                        return Unit.INSTANCE;
                    }
                });
            }
        }
    }

    @NotNull
    public final FlatCardViewDataModel getFlatCardViewDataModel() {
        return this.flatCardViewDataModel;
    }


    public final IOrderDetailScreen getMIOrderDetailScreen() {
        return this.mIOrderDetailScreen;
    }
}
