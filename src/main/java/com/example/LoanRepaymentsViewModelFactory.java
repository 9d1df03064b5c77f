/*
 * Lets a ViewModelProvider build a LoanRepaymentsViewModel that carries a listener and a repayment
 * entry, which the provider's default construction could not pass in.
 */
package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welbevia.provider.welbevia_android_provider.widgetSection.models.components.HeadComponent;

public final class LoanRepaymentsViewModelFactory implements ViewModelProvider.Factory {
    private final HeadComponent.LoanRepaymentsData loanRepaymentsData;
    private final LoanRepaymentsViewModel.LoanRepaymentsListener screen;

    public LoanRepaymentsViewModelFactory(LoanRepaymentsViewModel.LoanRepaymentsListener loanRepaymentsListener, HeadComponent.LoanRepaymentsData loanRepaymentsData) {
        this.screen = loanRepaymentsListener;
        this.loanRepaymentsData = loanRepaymentsData;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The requested class is not checked and the cast is unchecked, so callers must ask for
        // LoanRepaymentsViewModel; each call builds a new instance sharing the same listener and
        // entry.
        return (T) new LoanRepaymentsViewModel(this.screen, this.loanRepaymentsData);
    }
}
