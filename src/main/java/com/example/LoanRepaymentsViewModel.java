/*
 * Holds one loan repayment entry for a screen and passes pay clicks to a listener given at
 * construction. The view reads the entry through its getter and calls onPay on a click; the
 * listener receives the same entry object the view model was built with.
 */
package com.example;

import android.view.View;

import androidx.lifecycle.ViewModel;

import com.welbevia.provider.welbevia_android_provider.widgetSection.models.components.HeadComponent;

public final class LoanRepaymentsViewModel extends ViewModel {
    private final HeadComponent.LoanRepaymentsData loanRepaymentsData;
    private final LoanRepaymentsListener screen;

    public interface LoanRepaymentsListener {
        void onPayClicked(HeadComponent.LoanRepaymentsData loanRepaymentsData);
    }

    public LoanRepaymentsViewModel(LoanRepaymentsListener loanRepaymentsListener, HeadComponent.LoanRepaymentsData loanRepaymentsData) {
        this.screen = loanRepaymentsListener;
        this.loanRepaymentsData = loanRepaymentsData;
    }

    public final HeadComponent.LoanRepaymentsData getLoanRepaymentsData() {
        return this.loanRepaymentsData;
    }

    /**
     * The clicked view is not read, and with a null listener the click is dropped.
     */
    public final void onPay(View v) {
        LoanRepaymentsListener loanRepaymentsListener = this.screen;
        if (loanRepaymentsListener != null) {
            loanRepaymentsListener.onPayClicked(this.loanRepaymentsData);
        }
    }
}
