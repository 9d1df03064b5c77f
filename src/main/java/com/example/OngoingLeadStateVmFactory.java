/*
 * Gives the ViewModel provider a way to build OngoingLeadStateVm with the lead model, screen,
 * source flags and request id captured when the factory is made.
 */
package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.OngoingLeadStateModel;

public final class OngoingLeadStateVmFactory implements ViewModelProvider.Factory {

    private final OngoingLeadStateModel data;
    private final IOngoingLeadStateVm screen;
    private final boolean fromDb;
    private final boolean fromFreeze;
    private String requestId;

    public OngoingLeadStateVmFactory(OngoingLeadStateModel ongoingLeadStateModel, IOngoingLeadStateVm screen, boolean fromDb, boolean fromFreeze, String requestId) {
        this.data = ongoingLeadStateModel;
        this.screen = screen;
        this.fromDb = fromDb;
        this.fromFreeze = fromFreeze;
        this.requestId = requestId;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Ignores modelClass and always builds this one type; the unchecked cast means asking for
        // any other class fails only where the result is used.
        return (T) new OngoingLeadStateVm(this.data, this.screen, this.fromDb, this.fromFreeze,this.requestId);
    }
}
