package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Primary and secondary icon states of a chapter description row; a null state hides its icon.
 */
public class IconViewModel extends ViewModel {
    /**
     * Both start with no value (null), so both icons stay hidden until a state is set.
     */
    private final MutableLiveData<IconState> primaryIconData = new MutableLiveData<>();
    private final MutableLiveData<IconState> secondaryIconData = new MutableLiveData<>();

    public MutableLiveData<IconState> getPrimaryIconData() {
        return primaryIconData;
    }

    public MutableLiveData<IconState> getSecondaryIconData() {
        return secondaryIconData;
    }
}
