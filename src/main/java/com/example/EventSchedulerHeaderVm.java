/*
 * Maps a generic flat-card model once in the constructor and exposes the result as the header
 * entry for the event list.
 */
package com.example;

import androidx.lifecycle.MutableLiveData;

import com.welbevia.designcomponents.genericModels.GenericFlatCardViewDataModel;
import kotlin.jvm.internal.Intrinsics;

public final class EventSchedulerHeaderVm implements ClosableViewModel {
    private final MutableLiveData<FlatCardViewDataModel> headerFlatCardLiveData;

    public EventSchedulerHeaderVm(GenericFlatCardViewDataModel genericFlatCardViewDataModel) {
        Intrinsics.checkNotNullParameter(genericFlatCardViewDataModel, "genericFlatCardViewDataModel");
        this.headerFlatCardLiveData = new MutableLiveData<>();
        // The value is set on construction and nothing here changes it later.
        this.headerFlatCardLiveData.setValue(ActionCardMapper.map(genericFlatCardViewDataModel));
    }

    public final MutableLiveData<FlatCardViewDataModel> getHeaderFlatCardLiveData() {
        return this.headerFlatCardLiveData;
    }
}
