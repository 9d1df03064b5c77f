/*
 * Listener that CreditVm's click action notifies when credits are clicked.
 */
package com.example;

public interface ICredit {
    void onCreditClicked();
}
