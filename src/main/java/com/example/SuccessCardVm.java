/*
 * Wraps a success card data model so the order success list can hold it as a closable view model.
 */
package com.example;

public final class SuccessCardVm implements ClosableViewModel {
    private final SuccessCardDataModel successCardDataModel;

    public SuccessCardVm(SuccessCardDataModel successCardDataModel) {
        this.successCardDataModel = successCardDataModel;
    }

    public final SuccessCardDataModel getSuccessCardDataModel() {
        return this.successCardDataModel;
    }
}
