package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the order refund help centre's JalneLiaVm for an order and refund type. */
public final class JalneLiaVmFactory implements ViewModelProvider.Factory {
    private final String orderId;
    private final String refundType;
    private final IJalneLiaScreen screen;

    public JalneLiaVmFactory(String orderId, String refundType, IJalneLiaScreen screen) {
        this.orderId = orderId;
        this.refundType = refundType;
        this.screen = screen;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts a supertype of JalneLiaVm; any class outside that line
        // throws below.
        if (modelClass.isAssignableFrom(JalneLiaVm.class)) {
            // cast checks the type at run time, so the generic return needs no unchecked cast.
            return modelClass.cast(new JalneLiaVm(orderId, refundType, screen));
        }
        throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
    }
}
