package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * Status-detail page state: the page header, a text stack and an optional card.
 */
public class ItemViewModel2 extends ViewModel {
    /**
     * Created once and never replaced, so observers attached to these holders stay valid. Each
     * holds null until a value is set, and the card may stay null.
     */
    private final MutableLiveData<List<LokiTextViewDataModel>> list = new MutableLiveData<>();
    private final MutableLiveData<LokiPageHeaderViewDataModel> state = new MutableLiveData<>();
    private final MutableLiveData<FlatCardViewDataModel> card = new MutableLiveData<>();

    public final MutableLiveData<List<LokiTextViewDataModel>> getList() {
        return this.list;
    }

    public final MutableLiveData<LokiPageHeaderViewDataModel> getState() {
        return this.state;
    }

    public final MutableLiveData<FlatCardViewDataModel> getCard() {
        return this.card;
    }
}
