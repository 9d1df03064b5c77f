/*
 * Wraps a single flat card for a chapter header in observable LiveData, converting the supplied
 * generic card model once through ActionCardMapper when the object is built.
 */
package com.example;

import androidx.lifecycle.MutableLiveData;

import com.welbevia.designcomponents.genericModels.GenericFlatCardViewDataModel;

public final class ChapterHeaderVm implements ClosableViewModel {
    private final MutableLiveData<FlatCardViewDataModel> headerFlatCardLiveData;

    public ChapterHeaderVm(GenericFlatCardViewDataModel genericFlatCardViewDataModel) {
        super();
        this.headerFlatCardLiveData = new MutableLiveData<>();
        // setValue runs during construction, so observers see the mapped card as soon as they
        // attach.
        this.headerFlatCardLiveData.setValue(ActionCardMapper.map(genericFlatCardViewDataModel));
    }

    public final MutableLiveData<FlatCardViewDataModel> getHeaderFlatCardLiveData() {
        return this.headerFlatCardLiveData;
    }
}
