package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The state of the freeze help pager (activity_freeze): its title, description and icon, the page
 * shown, and the primary and secondary buttons (each visible, enabled, its look as a
 * UCIconTextButton view state and what it is doing as a button state). The host sets the values
 * and hands in what a tap on each button and on the content does.
 */
public class HelpPagerViewModel extends ViewModel {
    /**
     * Every value starts unset: observers receive nothing and getValue returns null until the host
     * sets it.
     */
    private final MutableLiveData<String> title = new MutableLiveData<>();
    private final MutableLiveData<Boolean> titleVisible = new MutableLiveData<>();
    private final MutableLiveData<String> description = new MutableLiveData<>();
    private final MutableLiveData<String> iconUrl = new MutableLiveData<>();
    private final MutableLiveData<Boolean> iconState = new MutableLiveData<>();
    /**
     * The host sets the page index; nothing here checks it against the number of pages.
     */
    private final MutableLiveData<Integer> currentPage = new MutableLiveData<>();
    private final MutableLiveData<Boolean> bottomContainerVisible = new MutableLiveData<>();
    private final MutableLiveData<Boolean> primaryButtonVisible = new MutableLiveData<>();
    private final MutableLiveData<Boolean> primaryButtonEnabled = new MutableLiveData<>();
    /**
     * Integer states take the values UCIconTextButton understands; nothing here checks them.
     */
    private final MutableLiveData<Integer> primaryButtonViewState = new MutableLiveData<>();
    private final MutableLiveData<Integer> primaryButtonState = new MutableLiveData<>();
    private final MutableLiveData<Boolean> secondaryButtonVisible = new MutableLiveData<>();
    private final MutableLiveData<Boolean> secondaryButtonEnabled = new MutableLiveData<>();
    private final MutableLiveData<Integer> secondaryButtonViewState = new MutableLiveData<>();
    private final MutableLiveData<Integer> secondaryButtonState = new MutableLiveData<>();
    /**
     * Fixed at construction, so the default ViewModel factory cannot create this class; a factory
     * must pass them in.
     */
    private final Function0<Unit> primaryClick;
    private final Function0<Unit> secondaryClick;
    private final Function0<Unit> contentClick;

    /**
     * A ViewModel outlives a configuration change, so these functions and whatever they capture
     * are kept across it.
     */
    public HelpPagerViewModel(Function0<Unit> primaryClick, Function0<Unit> secondaryClick, Function0<Unit> contentClick) {
        this.primaryClick = primaryClick;
        this.secondaryClick = secondaryClick;
        this.contentClick = contentClick;
    }

    /**
     * The getters expose the mutable holders, so the host and the layout binding both write
     * through them.
     */
    public MutableLiveData<String> getTitle() {
        return title;
    }

    public MutableLiveData<Boolean> getTitleVisible() {
        return titleVisible;
    }

    public MutableLiveData<String> getDescription() {
        return description;
    }

    public MutableLiveData<String> getIconUrl() {
        return iconUrl;
    }

    public MutableLiveData<Boolean> getIconState() {
        return iconState;
    }

    public MutableLiveData<Integer> getCurrentPage() {
        return currentPage;
    }

    public MutableLiveData<Boolean> getBottomContainerVisible() {
        return bottomContainerVisible;
    }

    public MutableLiveData<Boolean> getPrimaryButtonVisible() {
        return primaryButtonVisible;
    }

    public MutableLiveData<Boolean> getPrimaryButtonEnabled() {
        return primaryButtonEnabled;
    }

    public MutableLiveData<Integer> getPrimaryButtonViewState() {
        return primaryButtonViewState;
    }

    public MutableLiveData<Integer> getPrimaryButtonState() {
        return primaryButtonState;
    }

    public MutableLiveData<Boolean> getSecondaryButtonVisible() {
        return secondaryButtonVisible;
    }

    public MutableLiveData<Boolean> getSecondaryButtonEnabled() {
        return secondaryButtonEnabled;
    }

    public MutableLiveData<Integer> getSecondaryButtonViewState() {
        return secondaryButtonViewState;
    }

    public MutableLiveData<Integer> getSecondaryButtonState() {
        return secondaryButtonState;
    }

    public Function0<Unit> getPrimaryClick() {
        return primaryClick;
    }

    public Function0<Unit> getSecondaryClick() {
        return secondaryClick;
    }

    public Function0<Unit> getContentClick() {
        return contentClick;
    }
}
